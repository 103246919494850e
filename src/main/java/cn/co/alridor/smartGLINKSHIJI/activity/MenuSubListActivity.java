/*
 * Lists a menu item's child forms as tappable text rows. resetControls builds the rows from the
 * FormItem list passed in formParams under PARAM_FORMITEM_CHILD_LIST, and each row keeps its
 * FormItem as its tag. onClick opens a tagged row's action through gotoNextForm unless
 * isProcessing is set, and the close button finishes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;

/**
 * 子菜单（"sub-menu"）
 * <p>
 * The entries under one menu item: formParams "formItemChildList" (ArrayList of FormItem, the
 * value is the label and the action the form to open), one row each in LinearLayoutSubMenu. A row
 * opens its action with gotoNextForm.
 */
public class MenuSubListActivity extends BaseFormActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.authorize_other_users_delete).setOnClickListener(this);
        LinearLayout subMenu = (LinearLayout) findViewById(R.id.LinearLayoutSubMenu);
        subMenu.setOrientation(LinearLayout.VERTICAL);
        // Cleared first, so a second resetControls does not stack the rows twice.
        subMenu.removeAllViews();
        ArrayList<FormItem> children = formParams != null
                ? (ArrayList<FormItem>) formParams.getSerializable(PARAM_FORMITEM_CHILD_LIST) : null;
        // Without a child list the menu stays empty.
        if (children == null) {
            return;
        }
        int padding = DisplayUtil.dip2px(this, 16);
        for (FormItem child : children) {
            // Children without an action are skipped because a tap would have no form to open; a
            // missing value falls back to the action as the label.
            if (child == null || child.getAction() == null || child.getAction().equals("")) {
                continue;
            }
            TextView row = new TextView(this);
            row.setText(child.getValue() != null ? child.getValue() : child.getAction());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            // The tag is how onClick finds the form to open for this row.
            row.setTag(child);
            row.setOnClickListener(this);
            subMenu.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.authorize_other_users_delete) {
            finish();
        } else if (view.getTag() instanceof FormItem) {
            // A row tap is ignored while isProcessing is set.
            if (!isProcessing) {
                gotoNextForm((FormItem) view.getTag());
            }
        } else {
            super.onClick(view);
        }
    }
}
