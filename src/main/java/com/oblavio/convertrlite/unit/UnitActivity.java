/*
 * Lets the user pick two units of one measurement type, then opens the ruler screen to convert
 * between them. The type comes from the launching intent's "unit" extra. fillUnitList maps that
 * type to its unit list, and setAdapter rebuilds unitList with recently converted units first.
 * Typing in the search box filters unitList into searchList, and the search flag decides which of
 * the two lists a tapped row position indexes. The first tap stores selectedText1, tapping that
 * unit again clears it, and tapping any other unit launches RulerListView with both units and
 * finishes this screen.
 */
package com.oblavio.convertrlite.unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.utils.AllUnits;

import java.util.ArrayList;

public class UnitActivity extends BaseActivity implements View.OnClickListener{

    private ListView listView;
    private EditText edtSearch;
    private TextView txtCancel;
    private LinearLayout ll_header;
    private UnitAdapter adapter;
    /**
     * List shown when not searching: recent units first, then the rest of the type's units;
     * setAdapter rebuilds it on each reload.
     */
    private ArrayList<String> unitList = new ArrayList<String>();
    /**
     * Units of unitList that match the search text; it is meaningful only while search is true.
     */
    private ArrayList<String> searchList = new ArrayList<String>();
    /**
     * First chosen unit; an empty string means nothing is chosen yet, which is how the click
     * handler tells a first tap from a second.
     */
    private String selectedText1="";
    private String selectedText2="";
    /**
     * First visible row saved before a reload so that setAdapter can restore the scroll position;
     * zero is treated as nothing to restore.
     */
    private int selection = 0;
    private LayoutInflater inflater;
    private String unitType = "";
    View view;
    /**
     * True while the search box holds text; tapped row positions then index searchList instead of
     * unitList.
     */
    private boolean search = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(this);
        view = inflater.inflate(R.layout.layout_unit, getMiddleContent());
        listView = (ListView) findViewById(R.id.listView);
        ll_header=(LinearLayout)findViewById(R.id.ll_header);
        txtCancel=(TextView)findViewById(R.id.txtCancel);
        edtSearch = (EditText)findViewById(R.id.edtSearch);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        txtCancel.setOnClickListener(this);

        txtSearch.setVisibility(View.VISIBLE);

        setBackgorund();

        setHeaderVisibility(true);
        setFooterVisibility(false);
        setHeader(getString(R.string.select_any_two_units));

        // Fills the list once at start; later reloads happen after each tap and whenever the
        // search text is emptied.
        fillUnitList();

        edtSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                search = true;

                // Any change that leaves text refilters from unitList with a case-insensitive
                // substring match, so typing "me" keeps "Meter" and "Centimeter" but drops "Inch".
                // The match reads edtSearch directly rather than s.
                if(s.toString().length() > 0)
                {
                    searchList.clear();

                    for (int i = 0; i < unitList.size(); i++) {
                        if(unitList.get(i).toUpperCase().contains(edtSearch.getText().toString().toUpperCase())){
                            searchList.add(unitList.get(i));
                        }
                    }

                    search = true;

                    adapter = null;
                    searchAdapter();
                }
                else
                {
                    // Emptying the box, including the programmatic clears in onClick and
                    // isScrollCompleted, leaves search mode and reloads the full list.
                    search = false;
                    fillUnitList();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                onClickEvent();

                // No unit is chosen yet, so this tap becomes the first unit, and the list is
                // rebuilt so that the adapter receives the new selection.
                if (selectedText1.length() <= 0) {

                    // Saved before the reload so that the rebuilt list scrolls back to where the
                    // user tapped.
                    selection = listView.getFirstVisiblePosition();

                    if(search){
                        selectedText1 = searchList.get(position);
                        searchAdapter();
                    }else{
                        selectedText1 = unitList.get(position);
                        fillUnitList();
                    }

                } else {

                    // Tapping the unit that is already chosen, compared ignoring case, clears the
                    // selection instead of choosing a second unit.
                    if (selectedText1.equalsIgnoreCase((search ? searchList : unitList)
                            .get(position))) {

                        if(search){
                            selectedText1 = "";
                            searchAdapter();
                        }else{
                            selectedText1 = "";
                            fillUnitList();
                        }

                        listView.setSelection(position);

                    } else {
                        if (!selectedText1.equalsIgnoreCase((search ? searchList : unitList).get(position))) {

                            selection = listView.getFirstVisiblePosition();

                            if(search){
                                // Calling on Ruler Screen
                                searchAdapter();
                                selectedText2 = searchList.get(position);

                                // The ruler screen receives both units, the stored initPoint ("1"
                                // when none is saved), the incoming type passed through, and fixed
                                // rulerSide and from markers.
                                Intent intent = new Intent(UnitActivity.this, RulerListView.class);
                                intent.putExtra("unit1", selectedText1);
                                intent.putExtra("unit2", searchList.get(position));
                                intent.putExtra("initPoint", SharedPreferenceUtil.getString("initPoint", "1"));
                                intent.putExtra("unit", getIntent().getStringExtra("unit"));
                                intent.putExtra("rulerSide", "left");
                                intent.putExtra("from", "unitActivity");
                                startActivity(intent);
                                // This screen is finished before the transition, so it no longer
                                // sits under the ruler screen.
                                finish();
                                overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
                            }else{

                                // setAdapter posts its rebuild to handler, so the next line reads
                                // unitList as it stood before that rebuild runs.
                                fillUnitList();
                                selectedText2 = unitList.get(position);

                                Intent intent = new Intent(UnitActivity.this, RulerListView.class);
                                intent.putExtra("unit1", selectedText1);
                                intent.putExtra("unit2", unitList.get(position));
                                intent.putExtra("initPoint", SharedPreferenceUtil.getString("initPoint", "1"));
                                intent.putExtra("unit", getIntent().getStringExtra("unit"));
                                intent.putExtra("rulerSide", "left");
                                intent.putExtra("from", "unitActivity");
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Set Adapter if user has been search unit
     */
    protected void searchAdapter() {
        // Passes the last index of searchList where setAdapter passes the count of recent units,
        // and true where setAdapter passes false.
        adapter = new UnitAdapter(this, searchList, unitType, searchList.size()-1, selectedText1, selectedText2,true);
        listView.setAdapter(adapter);
    }


    /**
     * Filling unit list according to convert unit type
     */
    private void fillUnitList() {

        // Runs only when the intent has extras; a unit value that matches none of the types,
        // compared ignoring case, leaves unitType and the list as they were.
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("unit").equalsIgnoreCase("Angle")) {
                unitType = "Angle";
                setAdapter("Angle" ,AllUnits.angleList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Acceleration")) {
                unitType = "Acceleration";
                setAdapter("Acceleration" ,AllUnits.accelerationList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Speed")) {
                unitType = "Speed";
                setAdapter("Speed" ,AllUnits.speedList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Light")) {
                unitType = "Light";
                setAdapter("Light" ,AllUnits.lightList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Area")) {
                unitType = "Area";
                setAdapter("Area" ,AllUnits.areaList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Currency")) {
                unitType = "Currency";
                setAdapter("Currency" ,AllUnits.currencyList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Data")) {
                unitType = "Data";
                setAdapter("Data" ,AllUnits.dataList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Energy")) {
                unitType = "Energy";
                setAdapter("Energy" ,AllUnits.energyList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Length")) {
                unitType = "Length";
                setAdapter("Length" ,AllUnits.lengthList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Mass")) {
                unitType = "Mass";
                setAdapter("Mass" ,AllUnits.massList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Power")) {
                unitType = "Power";
                setAdapter("Power" ,AllUnits.powerList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Temp")) {
                unitType = "Temp";
                setAdapter("Temp" ,AllUnits.tempatureList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Time")) {
                unitType = "Time";
                setAdapter("Time" ,AllUnits.timeList(), selectedText1);
            } else if (getIntent().getStringExtra("unit").equalsIgnoreCase("Volume")) {
                unitType = "Volume";
                setAdapter("Volume" ,AllUnits.volumeList(), selectedText1);
            }

        }
    }

    /**
     * The selectedText1 parameter shadows the field of the same name, and callers pass the field
     * itself. The rebuild is posted to handler rather than run inline, so it happens after this
     * method returns.
     */
    private void setAdapter(final String type, final ArrayList<String> arrayList, final String selectedText1) {

        handler.post(new Runnable() {

            @Override
            public void run() {

                try {

                    // The list is rebuilt from empty each time, so repeated reloads never pile up
                    // duplicate entries.
                    unitList.clear();
                    ArrayList<String> newList=new ArrayList<String>();

                    /*
                     * Add recently used unit at top of the unit list
                     */
                    for (int i = 0; i < ConvertrDAO.getRecentConversion_Units(type).size(); i++) {

                        // For each recent conversion, its from_unit and then its to_unit are
                        // appended unless already present, ignoring case; the recent list is
                        // fetched from ConvertrDAO again at each access.
                        boolean found = false;
                        for (int j = 0; j < unitList.size(); j++) {

                            if (ConvertrDAO.getRecentConversion_Units(type).get(i).get("from_unit")
                                    .equalsIgnoreCase(unitList.get(j))) {
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            unitList.add(ConvertrDAO.getRecentConversion_Units(type).get(i).get("from_unit"));
                        }

                        found = false;

                        for (int j = 0; j < unitList.size(); j++) {

                            if (ConvertrDAO.getRecentConversion_Units(type).get(i).get("to_unit")
                                    .equalsIgnoreCase(unitList.get(j))) {
                                found = true;
                                break;
                            }

                        }

                        if (!found) {
                            unitList.add(ConvertrDAO.getRecentConversion_Units(type).get(i).get("to_unit"));
                        }
                    }

                    // Every entry before this index is a recent unit, and the adapter receives
                    // this count. For example, recent conversions m to cm and cm to km give [m,
                    // cm, km] and a count of 3.
                    int totalRecentItem = unitList.size();

                    // Next, the type's full list is appended, skipping units already listed. With
                    // [mm, cm, m, km, mi], only mm and mi are added, giving [m, cm, km, mm, mi].
                    for (int i = 0; i < arrayList.size(); i++) {

                        boolean found = false;

                        for (int j = 0; j < unitList.size(); j++) {

                            if (arrayList.get(i).equalsIgnoreCase(unitList.get(j))) {
                                found = true;
                                break;
                            }
                        }
                        if(!found){
                            newList.add(arrayList.get(i));
                        }

                    }

                    for (int i = 0; i < newList.size(); i++) {
                        unitList.add(newList.get(i));
                    }

                    adapter = new UnitAdapter(UnitActivity.this, unitList, type, totalRecentItem,selectedText1, selectedText2,false);
                    listView.setAdapter(adapter);

                    // A saved position of zero is skipped, which leaves the new list at its top.
                    if(!(selection == 0)){
                        listView.setSelection(selection);
                    }

                } catch (Exception e) {
                    // A failure while rebuilding is printed and not rethrown, so the posted task
                    // ends without surfacing it.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Finishes with a fade, then still hands the key event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the search header when the list is scrolled to the top, hides it otherwise
     */
    private void isScrollCompleted() {

        // The header is shown only when the first row sits flush at the top of the list. Otherwise
        // it is hidden and the search text is cleared, which through the text watcher leaves
        // search mode and reloads the full list.
        if (listView.getChildCount() > 0 && listView.getChildAt(0).getTop() == 0
                && listView.getFirstVisiblePosition() == 0) {
            ll_header.setVisibility(View.VISIBLE);
            Animation animationFalling = AnimationUtils.loadAnimation(UnitActivity.this,
                    R.anim.zoom_enter_left_translate);
            ll_header.startAnimation(animationFalling);

        } else {
            ll_header.setVisibility(View.GONE);
            edtSearch.setText("");
        }
    }

    /**
     * Catching the click perform by user
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.txtCancel:
                // Clearing the text already makes the watcher reload the full list; fillUnitList
                // below reloads it again after the header is hidden.
                edtSearch.setText("");
                onClickEvent();
                ll_header.setVisibility(View.GONE);
                fillUnitList();
                // Hides the soft keyboard that the search field may have opened.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                break;
        }

    }

    /**
     * The three dialog hooks do nothing on this screen.
     */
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
    protected void searchBar() {

        // isScrollCompleted may hide the header and clear the text, but the lines below show the
        // header again regardless of scroll position, so the search bar always opens focused.
        isScrollCompleted();
        fillUnitList();
        ll_header.setVisibility(View.VISIBLE);
        Animation animationFalling = AnimationUtils.loadAnimation(UnitActivity.this,
                R.anim.zoom_enter_left_translate);
        ll_header.startAnimation(animationFalling);
        edtSearch.requestFocus();
        edtSearch.setCursorVisible(true);
    }

    /**
     * onHome and onURLCodeFailed are also left empty here.
     */
    @Override
    protected void onHome() {

    }

    @Override
    public void onURLCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo) {

    }

}
