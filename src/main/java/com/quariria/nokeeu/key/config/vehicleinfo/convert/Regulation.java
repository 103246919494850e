/*
 * Holds a decoding rule set: a Meta header describing the frame and an ordered list of Items, each
 * describing one field's width, scaling and valid range. For one field an Item reads raw bits
 * through BytesSplitter and turns them into a number, either with an EvalEx expression in x or
 * with a single arithmetic operator and factor. It then checks the result against minValue and
 * maxValue and fills a VehicleInfoItem with the value, warning type and on/off state. Items hold
 * no position of their own; the caller passes the starting bit for each one.
 */
package com.quariria.nokeeu.key.config.vehicleinfo.convert;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem;
import com.udojava.evalex.Expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Regulation {
    private Meta meta;
    private ArrayList<Item> items;

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Scans the whole list without stopping, so when several items share a key the last one is
     * returned; null when nothing matches or the list is empty.
     */
    public Item getItemFromKey(String key) {
        if (this.items == null || this.items.size() == 0) {
            return null;
        }

        Item resultItem = null;
        for (Item item : this.items) {
            if (item.key.equals(key)) {
                resultItem = item;
            }
        }
        return resultItem;
    }

    public boolean isValid() {
        return this.meta != null && this.items != null && this.items.size() > 0;
    }

    /**
     * Looks only at the first item keyed positionP; gear counts as supported when that item's
     * support field is 0, and is false when no such item exists.
     */
    public boolean supportGear() {
        boolean isSupportP = false;
        for (Item item : getItems()) {
            if (item.key.equals("positionP")) {
                isSupportP = !item.notSupport();
                break;
            }
        }

        return isSupportP;
    }

    public static class Item {
        public String key;
        public String name;
        public String comment;
        public String type;
        public int length;
        public String unit;
        public String operator;
        public double factor;
        public String expression;
        public int minValue;
        public int maxValue;
        /**
         * Reported by the warning methods when the decoded integer value appears in warnValues.
         */
        public int warnType;
        public int[] warnValues;
        public boolean isPercent;
        /**
         * Non-zero enables on/off state matching against onValue and offValue.
         */
        public int multiState;
        public int onValue;
        public int offValue;
        public int displayOnHome;
        /**
         * 0 means supported; any other value marks the item as not supported.
         */
        public int support;

        /**
         * Decodes this field at a bit position with the little-endian flag fixed at 1. Returns a
         * map with optional desc and unit plus the value, or null when the length is not positive
         * or the value is outside the valid range.
         */
        public Map<String, Object> transform(byte[] bytes, int startIndex) {
            if (this.length <= 0) {
                return null;
            }
            Map<String, Object> vehicleMap = new HashMap<>();
            if (!TextUtils.isEmpty(this.comment)) {
                vehicleMap.put("desc", this.comment);
            }
            if (!TextUtils.isEmpty(this.unit)) {
                vehicleMap.put("unit", this.unit);
            }
            Object transformValue = getTransformValue(bytes, startIndex, this.length, 1);
            if (this.valueValidity(transformValue)) {
                vehicleMap.put("value", transformValue);
                return vehicleMap;
            }

            return null;
        }

        public VehicleInfoItem transformToItem(byte[] rawBytes, int headSubBits, int littleEndian) {
            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
            // The item starts as invalid with value 0 and an empty unit, so every early return
            // below yields an invalid entry rather than null.
            vehicleInfoItem.setKey(this.key).setName(this.name).setUnit("").setDisplayOnHome(this.displayOnHome);
            vehicleInfoItem.setValue(0);
            vehicleInfoItem.setValid(false);

            if (notSupport()) {
                vehicleInfoItem.setSupport(false);
                return vehicleInfoItem;
            }

            if (this.length <= 0) {
                return vehicleInfoItem;
            }
            int startIndexBits = headSubBits;
            // rawBytes.length << 3 is the frame size in bits and the field must fit entirely, e.g.
            // a 16-bit field at bit 40 needs at least 56 bits, i.e. 7 bytes.
            if (startIndexBits >= (rawBytes.length << 3)) {
                return vehicleInfoItem;
            }

            if (startIndexBits + this.length > (rawBytes.length << 3)) {
                return vehicleInfoItem;
            }

            if (!TextUtils.isEmpty(this.unit)) {
                vehicleInfoItem.setUnit(this.unit);
            }

            if (!TextUtils.isEmpty(this.comment)) {
                vehicleInfoItem.setDescription(this.comment);
            }

            Object transformValue = getTransformValue(rawBytes, startIndexBits, this.length, littleEndian);
            if (this.valueValidity(transformValue)) {
                // Warning type and on/off state are derived only for values that pass the range
                // check.
                vehicleInfoItem.setValid(true)
                        .setValue(transformValue)
                        .setWarnType(this.matchWarnType(transformValue))
                        .setState(matchState(transformValue));
            } else {
                vehicleInfoItem.setValid(false).setValue(0);
            }

            return vehicleInfoItem;
        }

        public boolean notSupport() {
            return this.support != 0;
        }

        /**
         * Same decoding as transform, with the little-endian flag fixed at 1. Returns warnType
         * when the integer part of the value is one of warnValues, and -1 otherwise, including
         * when decoding throws.
         */
        public int getWarnResult(byte[] bytes, int startIndex) {
            if (this.length <= 0) {
                return -1;
            }
            int warnResult = -1;
            try {
                Object transformValue = getTransformValue(bytes, startIndex, this.length, 1);
                int value = -1;
                if (transformValue instanceof Float) {
                    value = ((Float)transformValue).intValue();
                } else if (transformValue instanceof Double) {
                    value = ((Double)transformValue).intValue();
                } else if (transformValue instanceof Integer) {
                    value = (Integer)transformValue;
                }

                boolean needWarn = needWarn(value);

                if (needWarn) {
                    warnResult = this.warnType;
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return warnResult;
        }

        private boolean valueValidity(Object value) {
            // minValue and maxValue both 0 means no range is set and every value is accepted;
            // otherwise the bounds are inclusive. Types other than Float, Double and Integer, such
            // as the Long that an expression of type long yields, are accepted without a check.
            if (minValue == 0 && minValue == maxValue) {
                return true;
            }

            if (value instanceof Float) {
                Float floatValue = (Float)value;
                return floatValue >= this.minValue && floatValue <= this.maxValue;
            } else if (value instanceof Double) {
                Double doubleValue = (Double)value;
                return doubleValue >= this.minValue && doubleValue <= this.maxValue;
            } else if (value instanceof Integer) {
                Integer intValue = (Integer)value;
                return intValue >= this.minValue && intValue <= this.maxValue;
            }

            return true;
        }

        private int matchWarnType(Object value) {
            int warnResult = -1;
            try {
                // Fractions are truncated toward zero before the lookup, and value types other
                // than the three handled stay at -1, so they warn only if -1 is listed.
                int transformValue = -1;
                if (value instanceof Float) {
                    transformValue = ((Float)value).intValue();
                } else if (value instanceof Double) {
                    transformValue = ((Double)value).intValue();
                } else if (value instanceof Integer) {
                    transformValue = (Integer) value;
                }

                boolean needWarn = needWarn(transformValue);

                if (needWarn) {
                    warnResult = this.warnType;
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return warnResult;
        }

        private VehicleInfoItem.PartState matchState(Object value) {
            if (this.multiState == 0) {
                return VehicleInfoItem.PartState.NO_STATE;
            }
            int transformValue = -1;
            try {
                if (value instanceof Float) {
                    transformValue = ((Float)value).intValue();
                } else if (value instanceof Double) {
                    transformValue = ((Double)value).intValue();
                } else if (value instanceof Integer) {
                    transformValue = (Integer) value;
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // onValue is tested before offValue, so when both are equal the state is ON; a value
            // matching neither gives INNER_STATE.
            if (transformValue == onValue) {
                return VehicleInfoItem.PartState.ON_STATE;
            }

            if (transformValue == offValue) {
                return VehicleInfoItem.PartState.OFF_STATE;
            }

            return VehicleInfoItem.PartState.INNER_STATE;
        }

        private Object getTransformValue(byte[] rawBytes, int bitIndex, int length, int littleEndian) {
            int originalObj = readValue(rawBytes, bitIndex, length, littleEndian);

            return operateValue(originalObj);
        }

        private int readValue(byte[] rawBytes, int bitIndex, int length, int littleEndian) {
            // Widths 32, 16 and 8 are read from the rounded-up byte position, widths 1 to 7 from
            // within a single byte; any other width decodes as 0.
            switch (length) {
                case 32:
                    return BytesSplitter.getIntFromBitIndex(rawBytes, bitIndex, littleEndian);
                case 16:
                    return BytesSplitter.getShortFromBitIndex(rawBytes, bitIndex, littleEndian);
                case 8:
                    return BytesSplitter.getByteIntFromBitIndex(rawBytes, bitIndex);
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    return BytesSplitter.getBitValueFromBitIndex(rawBytes, bitIndex, length);
                default:
                    return 0;
            }
        }

        private Object operateValue(int sourceValue) {
            // An expression takes priority over operator and factor, with x bound to the raw
            // value, e.g. expression x*0.5-40 with raw 100 evaluates to 10.
            if (!TextUtils.isEmpty(this.expression)) {
                Expression exp = new Expression(this.expression);

                Number result = exp.with("x", String.valueOf(sourceValue)).eval();
                // type chooses the boxed result class; an unknown type yields Integer 0.
                switch (this.type.toLowerCase()) {
                    case "int":
                        return result.intValue();
                    case "float":
                        return result.floatValue();
                    case "double":
                        return result.doubleValue();
                    case "long":
                        return result.longValue();
                    default:
                        return 0;
                }
            } else if (TextUtils.isEmpty(this.operator)) {
                return sourceValue;
            } else {
                // An unrecognised operator, or division with factor 0, leaves the result at 0;
                // e.g. raw 130 with operator - and factor 40 gives 90.0.
                double result = 0;
                switch (this.operator) {
                    case "+":
                        result = sourceValue + this.factor;
                        break;
                    case "-":
                        result = sourceValue - this.factor;
                        break;
                    case "*":
                        result = sourceValue * this.factor;
                        break;
                    case "/":
                        if (this.factor != 0) {
                            result = sourceValue / this.factor;
                        }
                        break;
                }

                // The value is returned as a Float unless it exceeds Float.MAX_VALUE, in which
                // case the Double is kept rather than being narrowed to float.
                if (result > Float.MAX_VALUE) {
                    return result;
                } else {
                    return (float)result;
                }

            }
        }

        /**
         * Linear membership test of value in warnValues; false when no warn values are configured.
         */
        private boolean needWarn(int value) {
            if (this.warnValues == null || this.warnValues.length == 0) {
                return false;
            }

            boolean needWarn = false;
            for (int checkValue : this.warnValues) {
                if (checkValue == value) {
                    needWarn = true;
                    break;
                }
            }
            return needWarn;
        }

        public boolean isPlaceholder() {
            // Placeholder items decode nothing; callers only advance the bit position by their
            // length.
            return "placeholder".equalsIgnoreCase(this.type);
        }
    }

    /**
     * Frame-level settings: the convertor compares length and minLength with the frame size in
     * bits and uses headerLength as a bit count. littleEndian is 1 for little-endian byte order.
     */
    public static class Meta {
        public int version;
        public int length;
        public int minLength;
        public int headerLength;
        public int littleEndian;
    }
}
