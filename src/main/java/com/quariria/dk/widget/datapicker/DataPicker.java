/*
 * Builds the whole sheet in code: a title row of three texts above a NumberPicker whose values are
 * row indexes and whose displayed values are the item names. The BottomSheet is created after the
 * views so the left and right click handlers can close it. The done handler reads the wheel's
 * index and uses it for both the name and the item.
 */
package com.quariria.dk.widget.datapicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quariria.dk.widget.datapicker.widget.PickString;

import java.util.List;

/**
 * Shows a wheel of items in a bottom sheet. "Done" hands the item under the wheel to the
 * listener and closes the sheet; "cancel" only closes it.
 */
public class DataPicker {

    private DataPicker() {
    }

    /**
     * @param selected the item the wheel starts on (null or not in the list: the first)
     * @return the sheet shown, or null when there is nothing to pick
     */
    public static <T extends PickString> BottomSheet pickData(Context context, T selected, List<T> items,
                                                              PickOption option, OnDataPickListener<T> listener) {
        if (context == null || items == null || items.isEmpty()) {
            return null;
        }
        String[] names = new String[items.size()];
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).pickDisplayName();
            // Items with a null name show as an empty row.
            names[i] = name == null ? "" : name;
            // Matching is by identity, not equals, so an equal but different object leaves the
            // wheel on the first row. If the same object appears twice, the later row wins.
            if (items.get(i) == selected) {
                start = i;
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout title = new FrameLayout(context);
        title.setBackgroundColor(option.titleBackground);
        // Padding comes from itemSpace: the default 60 gives 15 px above and below each title text
        // and 30 px at each side.
        int pad = option.itemSpace / 4;
        TextView left = text(context, option.leftTitleText, option.leftTitleColor, option.itemTextSize, pad);
        TextView middle = text(context, option.middleTitleText, option.middleTitleColor, option.itemTextSize, pad);
        TextView right = text(context, option.rightTitleText, option.rightTitleColor, option.itemTextSize, pad);
        title.addView(left, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        title.addView(middle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        title.addView(right, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        // Values run from 0 to size - 1, so the wheel value equals the list index.
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(start);
        // No wrapping: the wheel stops at the first and last rows.
        wheel.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's inner edit field from taking focus and
        // opening the keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        BottomSheet sheet = new BottomSheet(context, root);
        left.setOnClickListener(v -> sheet.dismiss());
        right.setOnClickListener(v -> {
            int index = wheel.getValue();
            // The index is read before the sheet is dismissed, and the listener runs only after
            // the sheet is closed.
            sheet.dismiss();
            // With a null listener, done acts just like cancel.
            if (listener != null) {
                listener.onDataPick(index, names[index], items.get(index));
            }
        });
        sheet.show();
        return sheet;
    }

    private static TextView text(Context context, String text, int color, int sizePx, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, sizePx);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        return view;
    }
}
