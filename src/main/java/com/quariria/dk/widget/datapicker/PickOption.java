/*
 * A plain holder of the picker's looks, filled only through Builder and read directly by
 * DataPicker in this package. getPickDefaultOptionBuilder gives a builder preset with standard
 * values, which callers can override before build.
 */
package com.quariria.dk.widget.datapicker;

import android.content.Context;
import android.graphics.Color;

/**
 * Looks of the picker: the title row (cancel on the left, title in the middle, done on the right)
 * and the rows.
 */
public class PickOption {
    /**
     * Package-private so DataPicker reads these fields without getters; the colors are ARGB ints.
     */
    int leftTitleColor;
    int rightTitleColor;
    int middleTitleColor;
    int titleBackground;
    String leftTitleText;
    String rightTitleText;
    String middleTitleText;
    int itemTextColor;
    int itemLineColor;
    int itemTextSize;
    int itemSpace;

    /**
     * Private, so instances come only from Builder.
     */
    private PickOption() {
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        // scaledDensity follows the user's font size setting, so 16 here means 16 sp; at a
        // scaledDensity of 3.0 the size is 48 px.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // The middle title starts empty; set it to label the sheet.
        return new Builder()
                .setLeftTitleColor(Color.GRAY)
                .setRightTitleColor(Color.BLUE)
                .setMiddleTitleColor(Color.BLACK)
                .setTitleBackground(Color.LTGRAY)
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setMiddleTitleText("")
                .setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.LTGRAY)
                .setItemTextSize((int) (16 * density))
                .setItemSpace(60);
    }

    public static class Builder {
        /**
         * Each Builder owns one PickOption; every setter writes into it and returns the builder
         * for chaining.
         */
        private final PickOption option = new PickOption();

        public Builder setLeftTitleColor(int color) {
            option.leftTitleColor = color;
            return this;
        }

        public Builder setRightTitleColor(int color) {
            option.rightTitleColor = color;
            return this;
        }

        public Builder setMiddleTitleColor(int color) {
            option.middleTitleColor = color;
            return this;
        }

        public Builder setTitleBackground(int color) {
            option.titleBackground = color;
            return this;
        }

        public Builder setLeftTitleText(String text) {
            option.leftTitleText = text;
            return this;
        }

        public Builder setRightTitleText(String text) {
            option.rightTitleText = text;
            return this;
        }

        public Builder setMiddleTitleText(String text) {
            option.middleTitleText = text;
            return this;
        }

        public Builder setItemTextColor(int color) {
            option.itemTextColor = color;
            return this;
        }

        public Builder setItemLineColor(int color) {
            option.itemLineColor = color;
            return this;
        }

        /**
         * @param size text size in pixels
         */
        public Builder setItemTextSize(int size) {
            option.itemTextSize = size;
            return this;
        }

        /**
         * @param space height of a row in pixels
         */
        public Builder setItemSpace(int space) {
            option.itemSpace = space;
            return this;
        }

        public PickOption build() {
            // Returns the builder's own object, not a copy, so setters called after build still
            // change options already handed out.
            return option;
        }
    }
}
