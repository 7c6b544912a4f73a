package com.oblavio.convertrlite.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.oblavio.convertrlite.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists theme backgrounds. Each row's map must hold a "background" entry that names a drawable
 * resource.
 */
public class ThemeAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<HashMap<String, String>> list = new ArrayList<>();

    private Context mContext;

    private int backgroundId = 0;

    /**
     * Constructor
     * @param context Context
     * @param list List which we fill in listview
     * @param backgroundId resource id of the currently selected background
     */
    public ThemeAdapter(Context context, ArrayList<HashMap<String, String>> list, int backgroundId) {
        super();
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.backgroundId = backgroundId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder
    {
        ImageView imageView;
        Button btnSelectedTheme;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled. The holder is kept as the view's tag, so findViewById runs only when
        // a row is first inflated.
        ViewHolder holder = new ViewHolder();
        if(convertView==null)
        {
            convertView = inflater.inflate(R.layout.listitem_theme, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.btnSelectedTheme = (Button) convertView.findViewById(R.id.btnSelectedTheme);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The "background" name is turned into a drawable id each time a row is drawn. A name with
        // no matching drawable gives 0.
        int resid = mContext.getResources().getIdentifier(list.get(position).get("background"), "drawable", mContext.getPackageName());

        // The check button is made visible only on the row whose resolved id equals the selected
        // id given to the constructor, and hidden on every other row, recycled ones included.
        if(resid == backgroundId){
            holder.btnSelectedTheme.setVisibility(View.VISIBLE);
        } else {
            holder.btnSelectedTheme.setVisibility(View.GONE);
        }

        holder.imageView.setBackgroundResource(resid);

        return convertView;
    }
}
