/*
 * Shows the converter categories as a grid inside the base activity's middle content area and
 * sends a tap on a category to the screen that converts its units. Two index-aligned arrays, one
 * of drawable ids and one of names, feed the grid adapter. The click listener reads the name at
 * the tapped position and starts UnitActivity with a "unit" extra, or ClothingActivity for
 * clothing. The back key returns to MainActivity and closes this screen, and the other base-class
 * hooks do nothing here.
 */
package com.oblavio.convertrlite.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.MainActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.unit.UnitActivity;
import com.oblavio.convertrlite.utils.SwipeDetector;

public class CategoryList extends BaseActivity implements View.OnClickListener {
    public float downX, upX, downY, upY;
    @SuppressWarnings("unused")
    private static final int MIN_DISTANCE = 100;
    private View view;
    private SwipeDetector swipeDetector;
    private LayoutInflater inflater;
    private TextView txtTemp, txtSpeed, txtVolume, txtMass, txtArea, txtCurrency,
            txtAngle, txtAcceleration, txtEnergy, txtLength, txtTime, txtData,
            txtPower, txtLight;

    private enum Action {
        TB, BT, None, Click
    }

    public Action mSwipeDetected = Action.None;

    /**
     * Thirty entries that must stay index-aligned with mThumbName: even positions hold a category
     * image and odd positions a transparent filler, so index 0 is acceleration and index 1 is a
     * spacer. The grid position of a tap indexes both arrays, so a new category has to be inserted
     * into both at the same index.
     */
    public Integer[] mThumbIds = {R.drawable.acceleration_en,
            R.drawable.transparent, R.drawable.angle_en,
            R.drawable.transparent, R.drawable.area_en, R.drawable.transparent,
            R.drawable.clothing_en, R.drawable.transparent,
            R.drawable.currency_en, R.drawable.transparent,
            R.drawable.data_en, R.drawable.transparent, R.drawable.energy_en,
            R.drawable.transparent, R.drawable.length_en,
            R.drawable.transparent, R.drawable.light_en, R.drawable.transparent,
            R.drawable.mass_en, R.drawable.transparent, R.drawable.power_en,
            R.drawable.transparent, R.drawable.speed_en, R.drawable.transparent,
            R.drawable.temperature_en, R.drawable.transparent,
            R.drawable.time_en, R.drawable.transparent, R.drawable.volume_en,
            R.drawable.transparent};

    /**
     * These names are what the click handler compares, ignoring case. A "transparent" entry
     * matches no branch, so tapping a spacer cell does nothing.
     */
    public String[] mThumbName = {"acceleration", "transparent", "angle",
            "transparent", "area", "transparent", "clothing", "transparent",
            "currency", "transparent", "data", "transparent", "energy",
            "transparent", "length", "transparent", "light", "transparent",
            "mass", "transparent", "power", "transparent", "speed",
            "transparent", "temperature", "transparent", "time", "transparent",
            "volume", "transparent"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        // Inflating with the middle container as root attaches the grid layout to that container
        // and returns the container, not the grid itself.
        view = inflater.inflate(R.layout.layout_category_grid,
                getMiddleContent());
        // Must run after inflation: init looks up R.id.gridview, and before the layout is attached
        // findViewById would return null and setAdapter would throw.
        init();
        swipeDetector = new SwipeDetector();
    }

    private void init() {
        setBackgorund();
        setHeaderVisibility(true);
        setFooterVisibility(false);
        // The header shows the localised categories title and the footer stays hidden on this
        // screen.
        setHeader(getString(R.string.categories));

        GridView gridview = (GridView) findViewById(R.id.gridview);
        // The adapter is given both arrays, so the order of cells on screen follows their shared
        // index order.
        gridview.setAdapter(new CategoryAdapter(this, mThumbIds, mThumbName));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Example: a tap at position 4 reads mThumbName[4], "area", and starts
                // UnitActivity with unit "Area". Each branch passes a capitalised category key and
                // follows startActivity with the same zoom transition, so the next screen animates
                // in from the left.
                if (mThumbName[position].equalsIgnoreCase("acceleration")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Acceleration"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("angle")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Angle"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("area")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Area"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("clothing")) {
                    // Clothing is the one category that opens ClothingActivity instead of
                    // UnitActivity, and its extra value is lowercase.
                    startActivity(new Intent(CategoryList.this, ClothingActivity.class).putExtra("unit", "clothing"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate, R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("currency")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Currency"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("data")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Data"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("energy")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Energy"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("length")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Length"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("light")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Light"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("mass")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Mass"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("power")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Power"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("speed")) {
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Speed"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("temperature")) {
                    // The extra value is "Temp", shorter than the matched name "temperature", so
                    // whatever reads the unit extra must expect that spelling.
                    startActivity(new Intent(CategoryList.this,
                            UnitActivity.class).putExtra("unit", "Temp"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate,
                            R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("time")) {
                    startActivity(new Intent(CategoryList.this, UnitActivity.class).putExtra("unit", "Time"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate, R.anim.zoom_exit);
                } else if (mThumbName[position].equalsIgnoreCase("volume")) {
                    startActivity(new Intent(CategoryList.this, UnitActivity.class).putExtra("unit", "Volume"));
                    overridePendingTransition(R.anim.zoom_enter_left_translate, R.anim.zoom_exit);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Hands the click to the base class's shared click handling.
        onClickEvent();
        v.getId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity explicitly and finishes this screen, so it does not stay on the
        // stack, then fades between the two. The call still falls through to the superclass, so
        // its own key handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(CategoryList.this, MainActivity.class));
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Home, search and the three dialog actions are base-class hooks that have no effect on this
     * screen.
     */
    @Override
    protected void onHome() {
    }

    @Override
    protected void searchBar() {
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

    /**
     * Callback from the Batch library when a URL code fails; this screen ignores the failure.
     */
    @Override
    public void onURLCodeFailed(String batchURL, FailReason reason,
            CodeErrorInfo errorInfo) {
    }

}
