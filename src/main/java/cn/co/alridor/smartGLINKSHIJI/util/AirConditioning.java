/*
 * Represents an air-conditioning setting as two serializable parts: a Temperature block and an
 * Option block of defogger and heater switches, all stored as strings. Each class's toString
 * builds JSON-like text by concatenation. The outer object embeds the two inner results under
 * TEMPERATURE and OPTION, and the inner ones quote every field under an upper-case key.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;

/**
 * 空调对象
 */
public class AirConditioning implements Serializable {
    /**
     * The fields share their type names, so in expressions inside this class the bare names
     * Temperature and Option refer to these fields, while in declarations such as the getter
     * return types they still name the nested classes.
     */
    private Temperature Temperature;
    private Option Option;

    public Temperature getTemperature() {
        return Temperature;
    }

    public void setTemperature(Temperature value){
        this.Temperature = value;
    }
    public Option getOption() {
        return Option;
    }

    public void setOption(Option value){
        this.Option = value;
    }

    @Override
    public String toString() {
        // Embeds each inner toString without quotes, so a part that is set appears as a nested
        // object, and a part never set prints as the bare word null, e.g. {"TEMPERATURE":null,
        // "OPTION":{...}} when only setOption was called.
        return "{" +
                "\"TEMPERATURE\":" + Temperature +
                ", \"OPTION\":" + Option +
                '}';
    }

    /**
     * 温度对象
     */
    public static class Temperature implements Serializable {

        /**
         * Setting type, unit and target temperature are kept as text, so a value and its unit are
         * stored exactly as given, with no range or unit check here.
         */
        private String SettingType;
        private String TemperatureUnit;
        private String SettingTemperature;

        public String getSettingType() {
            return SettingType;
        }

        public void setSettingType(String value) {
            this.SettingType = value;
        }

        public String getTemperatureUnit() {
            return TemperatureUnit;
        }

        public void setTemperatureUnit(String value) {
            this.TemperatureUnit = value;
        }

        public String getSettingTemperature() {
            return SettingTemperature;
        }

        public void setSettingTemperature(String value) {
            this.SettingTemperature = value;
        }

        @Override
        public String toString() {
            // Wraps every field in quotes, so an unset field yields the quoted text "null" rather
            // than a bare null, unlike the outer object's handling of a missing part.
            return "{" +
                    "\"SETTINGTYPE\":\"" + SettingType + '\"' +
                    ", \"TEMPERATUREUNIT\":\"" + TemperatureUnit + '\"' +
                    ", \"SETTINGTEMPERATURE\":\"" + SettingTemperature + '\"'+
                    '}';
        }
    }

    /**
     * 控制项
     */
    public static class Option implements Serializable {

        /**
         * Each of the eight switches is a String whose allowed values are not defined in this
         * class; it only stores them and prints them under matching upper-case keys.
         */
        private String FrontDefogger;
        private String RearDefogger;
        private String MirrorHeater;
        private String FrontDriverSeatHeater;
        private String FrontPassengerSeatHeater;
        private String RearDriverSeatHeater;
        private String RearPassengerSeatHeater;
        private String SteeringHeater;

        public String getFrontDefogger() {
            return FrontDefogger;
        }

        public void setFrontDefogger(String value) {
            this.FrontDefogger = value;
        }

        public String getRearDefogger() {
            return RearDefogger;
        }

        public void setRearDefogger(String value) {
            this.RearDefogger = value;
        }

        public String getMirrorHeater() {
            return MirrorHeater;
        }

        public void setMirrorHeater(String value) {
            this.MirrorHeater = value;
        }

        public String getFrontDriverSeatHeater() {
            return FrontDriverSeatHeater;
        }

        public void setFrontDriverSeatHeater(String value) {
            this.FrontDriverSeatHeater = value;
        }

        public String getFrontPassengerSeatHeater() {
            return FrontPassengerSeatHeater;
        }

        public void setFrontPassengerSeatHeater(String value) {
            this.FrontPassengerSeatHeater = value;
        }

        public String getRearDriverSeatHeater() {
            return RearDriverSeatHeater;
        }

        public void setRearDriverSeatHeater(String value) {
            this.RearDriverSeatHeater = value;
        }

        public String getRearPassengerSeatHeater() {
            return RearPassengerSeatHeater;
        }

        public void setRearPassengerSeatHeater(String value) {
            this.RearPassengerSeatHeater = value;
        }

        public String getSteeringHeater() {
            return SteeringHeater;
        }

        public void setSteeringHeater(String value) {
            this.SteeringHeater = value;
        }

        @Override
        public String toString() {
            // Keys follow field order and the upper-cased field name, e.g. FrontDefogger becomes
            // FRONTDEFOGGER. Adding or renaming a field needs a matching line here, or its value
            // will not appear in the text.
            return "{" +
                    "\"FRONTDEFOGGER\":\"" + FrontDefogger + '\"' +
                    ", \"REARDEFOGGER\":\"" + RearDefogger + '\"' +
                    ", \"MIRRORHEATER\":\"" + MirrorHeater + '\"' +
                    ", \"FRONTDRIVERSEATHEATER\":\"" + FrontDriverSeatHeater + '\"' +
                    ", \"FRONTPASSENGERSEATHEATER\":\"" + FrontPassengerSeatHeater + '\"' +
                    ", \"REARDRIVERSEATHEATER\":\"" + RearDriverSeatHeater + '\"' +
                    ", \"REARPASSENGERSEATHEATER\":\"" + RearPassengerSeatHeater + '\"' +
                    ", \"STEERINGHEATER\":\"" + SteeringHeater + '\"' +
                    '}';
        }
    }

}
