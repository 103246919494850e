/*
 * Shows the menu forms as a grid and records "menu-table" as the menu mode in AppMain on first
 * creation. resetControls builds a FormItem for each action in MENU_ACTIONS and keeps only those
 * for which ActivityFactory returns a non-empty title. It binds the titles to the grid in that
 * same order, so a cell's position indexes menuItems. The list button stores "menu" as the mode
 * before opening that form, and the close button finishes.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 菜单（表格形式，"menu-table"）
 * <p>
 * The G-Link menu as a grid: one cell per menu form, labelled with the form's title from
 * ActivityFactory (forms without a title are left out). A cell opens its form; the list button
 * switches the menu mode back to the list ("menu") and opens it.
 */
public class MenuTableActivity extends BaseFormActivity {

    /** The menu forms, in menu order. */
    private static final String[] MENU_ACTIONS = {
            "mycar-info-Top", "mycar-setting", "mydeal-Top", "dlrsearch-top", "information",
            "spot", "g-memory", "toolbox-top", "owners-desk", "setting-top"};

    /**
     * Runs parallel to the grid labels and is rebuilt on each resetControls.
     */
    private final List<FormItem> menuItems = new ArrayList<FormItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance neither sets the menu mode nor marks the tab again.
        if (savedInstanceState != null) {
            return;
        }
        AppMain.setMenuMode("menu-table");
        if (formParams != null) {
            ActivityFactory.getInstance().setTabMenuSelected(this, formParams.getString(PARAM_FORMID));
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.authorize_other_users_delete).setOnClickListener(this);
        Button buttonList = (Button) findViewById(R.id.ButtonList);
        buttonList.setOnClickListener(this);

        menuItems.clear();
        List<String> labels = new ArrayList<String>();
        for (String action : MENU_ACTIONS) {
            FormItem item = new FormItem(action);
            String title = ActivityFactory.getInstance().getNextFormTitle(item);
            // For example, if "spot" has no title it is skipped: the grid then has 9 cells, and
            // position 5 opens g-memory.
            if (title.equals("")) {
                continue;
            }
            item.setValue(title);
            menuItems.add(item);
            labels.add(title);
        }
        GridView grid = (GridView) findViewById(R.id.GridViewMenu);
        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A fresh FormItem carrying only the action is passed on, not the titled one; the
                // size check ignores positions beyond the list.
                if (!isProcessing && position < menuItems.size()) {
                    gotoNextForm(new FormItem(menuItems.get(position).getAction()));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.authorize_other_users_delete) {
            finish();
        } else if (id == R.id.ButtonList) {
            // The mode is stored in AppMain before the list form is opened.
            AppMain.setMenuMode("menu");
            gotoNextForm(new FormItem("menu"));
        } else {
            super.onClick(view);
        }
    }
}
