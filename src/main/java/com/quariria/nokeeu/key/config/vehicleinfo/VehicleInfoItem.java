package com.quariria.nokeeu.key.config.vehicleinfo;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * One decoded vehicle condition value (door state, mileage, temperature ...), built by
 * {@link com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation.Item#transformToItem} from
 * the raw condition frame and the regulation entry with the same key.
 */
public class VehicleInfoItem {

    /**
     * State of a part that has on/off values in its regulation entry: NO_STATE when the entry has
     * none, INNER_STATE for a value that is neither.
     */
    public enum PartState {
        NO_STATE,
        ON_STATE,
        OFF_STATE,
        INNER_STATE
    }

    public String key;
    private String name;
    private String unit = "";
    private String description;
    private Object value = 0;
    private boolean valid;
    private boolean support = true;
    private int warnType = -1;
    private int displayOnHome;
    private boolean isPercent;
    private PartState state = PartState.NO_STATE;

    public VehicleInfoItem setKey(String key) {
        this.key = key;
        return this;
    }

    public String getName() {
        return name;
    }

    public VehicleInfoItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public VehicleInfoItem setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public VehicleInfoItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public Object getValue() {
        return value;
    }

    public VehicleInfoItem setValue(Object value) {
        this.value = value;
        return this;
    }

    public boolean getValid() {
        return valid;
    }

    public VehicleInfoItem setValid(boolean valid) {
        this.valid = valid;
        return this;
    }

    public boolean getSupport() {
        return support;
    }

    public VehicleInfoItem setSupport(boolean support) {
        this.support = support;
        return this;
    }

    public int getWarnType() {
        return warnType;
    }

    public VehicleInfoItem setWarnType(int warnType) {
        this.warnType = warnType;
        return this;
    }

    public int getDisplayOnHome() {
        return displayOnHome;
    }

    public VehicleInfoItem setDisplayOnHome(int displayOnHome) {
        this.displayOnHome = displayOnHome;
        return this;
    }

    public boolean isPercent() {
        return isPercent;
    }

    public PartState getState() {
        return state;
    }

    public VehicleInfoItem setState(PartState state) {
        this.state = state;
        return this;
    }

    /**
     * The unit, or defaultUnit when the regulation gives none.
     */
    public String getUnitText(String defaultUnit) {
        return TextUtils.isEmpty(unit) ? defaultUnit : unit;
    }

    /**
     * The value as plain text without trailing zeros (12.50 -> "12.5", 3.0 -> "3"), or
     * defaultText when the part is unsupported or the value is invalid.
     */
    public String getStringValueText(String defaultText) {
        if (!support || !valid || value == null) {
            return defaultText;
        }
        if (value instanceof Number) {
            BigDecimal decimal = new BigDecimal(value.toString()).stripTrailingZeros();
            return decimal.toPlainString();
        }
        return value.toString();
    }

    /**
     * The value with one decimal (21 -> "21.0"), or defaultText when the part is unsupported or
     * the value is invalid.
     */
    public String getFloatValueText(String defaultText) {
        if (!support || !valid || !(value instanceof Number)) {
            return defaultText;
        }
        return String.format(Locale.US, "%.1f", ((Number) value).doubleValue());
    }
}
