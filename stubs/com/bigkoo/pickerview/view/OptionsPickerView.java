// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; not served by any registry here): a small working option picker on Android's own views.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of up to three independent lists. The content is the custom layout (when set, handed
 * to the CustomListener) or a bar with cancel and confirm, above a row of wheels; WheelViews
 * found in the custom layout are used as the wheels. Each wheel stop goes to the
 * OnOptionsSelectChangeListener; confirm (or returnData()) hands the chosen indexes to the
 * OnOptionsSelectListener. show() puts it at the bottom of the activity's content (or in a
 * dialog when isDialog was set).
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder.Options options;
    private final Context context;
    private final FrameLayout root;
    private final View content;
    private final List<WheelView> wheels = new ArrayList<>();
    private final List<List<T>> lists = new ArrayList<>();
    private OnDismissListener onDismissListener;
    private Dialog dialog;
    private boolean showing;

    public OptionsPickerView(OptionsPickerBuilder.Options options) {
        this.options = options;
        this.context = options.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(options.bgColor);
        column.setClickable(true);
        View custom = null;
        // The custom layout is used here whenever layoutRes is non-zero, unlike the library, which
        // inflates the custom layout only when a CustomListener was given.
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, column, false);
            column.addView(custom);
            // Any WheelView in the custom layout becomes a wheel, in tree order, whereas the
            // library looks up its three wheels by its own view ids inside that layout.
            collectWheels(custom);
        } else {
            column.addView(makeTopBar());
        }
        if (wheels.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 3; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            wheel.setTextSize(options.contentTextSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setItemsVisibleCount(options.itemVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setCyclic(i < options.cyclic.length && options.cyclic[i]);
            wheel.setLabel(i < options.labels.length ? options.labels[i] : "");
            wheel.setOnItemSelectedListener(index -> notifyChanged());
            wheel.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(column, params);
        content = column;
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    private View makeTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(options.cancelColor);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    /** One list. */
    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** Up to three independent lists; null lists hide their wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        lists.clear();
        lists.add(options1);
        lists.add(options2);
        lists.add(options3);
        for (int i = 0; i < wheels.size(); i++) {
            List<T> list = i < lists.size() ? lists.get(i) : null;
            WheelView wheel = wheels.get(i);
            if (list == null) {
                wheel.setVisibility(View.GONE);
            } else {
                wheel.setAdapter(new ArrayWheelAdapter<>(list));
                wheel.setCurrentItem(i < options.selectOptions.length ? options.selectOptions[i] : 0);
                wheel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.selectOptions = new int[] {option1, option2, option3};
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            wheels.get(i).setCurrentItem(options.selectOptions[i]);
        }
    }

    /** The wheels, first list first. */
    public List<WheelView> getWheels() {
        return new ArrayList<>(wheels);
    }

    /** The index each wheel stands on (0 for a wheel without a list). */
    public int[] getCurrentItems() {
        int[] items = new int[3];
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            items[i] = wheels.get(i).getVisibility() == View.VISIBLE ? wheels.get(i).getCurrentItem() : 0;
        }
        return items;
    }

    private void notifyChanged() {
        if (options.changeListener != null) {
            int[] items = getCurrentItems();
            options.changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    /** Hands the current indexes to the OnOptionsSelectListener given to the builder. */
    public void returnData() {
        returnData(content);
    }

    private void returnData(View clicked) {
        if (options.selectListener != null) {
            int[] items = getCurrentItems();
            options.selectListener.onOptionsSelect(items[0], items[1], items[2], clicked);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void show() {
        if (showing) {
            return;
        }
        if (options.dialog || !(context instanceof Activity)) {
            dialog = new Dialog(context);
            dialog.setContentView(root);
            dialog.setOnDismissListener(d -> onDismissed());
            dialog.show();
        } else {
            // Added to the content view at once with no slide-in animation, whereas the library
            // animates the picker in from the bottom.
            ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            decor.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
            return;
        }
        // Removed at once with no slide-out animation, unlike the library, which removes the view
        // only after its exit animation ends.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        onDismissed();
    }

    private void onDismissed() {
        showing = false;
        dialog = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
