/*
 * Language picker screen built on BaseActivity. It inflates layout_unit into the base's middle
 * content and hides the header, footer and list dividers. It then fills a list of eight language
 * maps, each holding a "language_name" and a "select" flag that is "1" only for English. The list
 * is shown through LanguageAdapter. Tapping any row simply closes the screen, and this class
 * records no choice. The BaseActivity hooks for dialog actions, home, search bar and URL code
 * failure are all empty here.
 */
package com.oblavio.convertrlite.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.customview.SwipeToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

public class Language extends BaseActivity {
	private LayoutInflater inflater;
	private LanguageAdapter adapter;
	private SwipeToRefreshListView listView;
	private LinearLayout ll_header;
	private View view;
	private ArrayList<HashMap<String, String>> languageList = new ArrayList<HashMap<String, String>>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater=LayoutInflater.from(this);
		// With a non-null root, inflate attaches the layout to it and returns that root, so view
		// holds the middle-content container and findViewById below can reach the inflated list.
		view=inflater.inflate(R.layout.layout_unit, getMiddleContent());
		listView=(SwipeToRefreshListView)findViewById(R.id.listView);
		ll_header=(LinearLayout)findViewById(R.id.ll_header);
		ll_header.setVisibility(View.GONE);
		setBackgorund();
		setFooterVisibility(false);
		languageList.clear();
		
		HashMap<String, String> data=new HashMap<String, String>();
		// Every map needs a "select" entry because LanguageAdapter calls equalsIgnoreCase on it;
		// "1" marks the highlighted row.
		data.put("select", "1");
		data.put("language_name", "English");
		languageList.add(data);
		
		HashMap<String, String> data1=new HashMap<String, String>();
		data1.put("select", "0");
		data1.put("language_name", "French");
		languageList.add(data1);
		
		HashMap<String, String> data2=new HashMap<String, String>();
		data2.put("select", "0");
		data2.put("language_name", "Spanish");
		languageList.add(data2);
		
		HashMap<String, String> data3=new HashMap<String, String>();
		data3.put("select", "0");
		data3.put("language_name", "Italian");
		languageList.add(data3);
		
		HashMap<String, String> data4=new HashMap<String, String>();
		data4.put("select", "0");
		data4.put("language_name", "Dutch");
		languageList.add(data4);
		
		HashMap<String, String> data5=new HashMap<String, String>();
		data5.put("select", "0");
		data5.put("language_name", "Portuguese");
		languageList.add(data5);
		
		HashMap<String, String> data6=new HashMap<String, String>();
		data6.put("select", "0");
		data6.put("language_name", "German");
		languageList.add(data6);
		
		HashMap<String, String> data7=new HashMap<String, String>();
		data7.put("select", "0");
		data7.put("language_name", "Russian");
		languageList.add(data7);
		
		adapter=new LanguageAdapter(this, languageList);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Every position closes the activity the same way; position and id are ignored.
				finish();
				
			}
		});
	}

	@Override
	protected void diaLogAction1() {
	}

	@Override
	protected void diaLogAction2() {
	}

	@Override
	protected void diaLogAction3() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Back finishes the activity, then the key still goes to super.onKeyDown.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onHome() {
	}


	@Override
	public void onURLCodeFailed(String URL, FailReason reason,
			CodeErrorInfo errorInfo) {
	}


	@Override
	protected void searchBar() {
	}

}
