// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; not served by any registry here): a small working option picker on Android's own views.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Collects the picker's settings; build() makes the picker. */
public class OptionsPickerBuilder {

    /** The settings, read by OptionsPickerView. */
    public static final class Options {
        public Context context;
        public OnOptionsSelectListener selectListener;
        public OnOptionsSelectChangeListener changeListener;
        public int layoutRes;
        public CustomListener customListener;
        public int dividerColor = 0xFFD5D5D5;
        public String[] labels = {"", "", ""};
        public int contentTextSize = 18;
        public int outSideColor = 0x60000000;
        public int textColorCenter = 0xFF2A2A2A;
        public int textColorOut = 0xFFA8A8A8;
        public int itemVisibleCount = 9;
        public boolean[] cyclic = {false, false, false};
        public float lineSpacingMultiplier = 1.6f;
        public int bgColor = 0xFFFFFFFF;
        public boolean dialog;
        public int[] selectOptions = {0, 0, 0};
        public int cancelColor = 0xFF057DFF;
        public int titleColor = 0xFF000000;
        public int titleBgColor = 0xFFF5F5F5;
    }

    private final Options options = new Options();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.selectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.changeListener = listener;
        return this;
    }

    /**
     * The view takes the custom layout whenever layoutRes is non-zero, even with a null listener,
     * while the library decides by whether a CustomListener was given and expects its own wheel
     * ids in that layout.
     */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.labels = new String[] {label1, label2, label3};
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        options.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        options.itemVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic = new boolean[] {cyclic1, cyclic2, cyclic3};
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean dialog) {
        options.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.selectOptions = new int[] {option1, 0, 0};
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.selectOptions = new int[] {option1, option2, 0};
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.selectOptions = new int[] {option1, option2, option3};
        return this;
    }

    /**
     * In this stub's top bar this colours both cancel and confirm, while the library colours
     * confirm with its own submit colour.
     */
    public OptionsPickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
