/*
 * Maps one nested JSON reply onto plain Java objects with Gson. The root holds a single SPML
 * object, and that object holds five independent sections: vehicle info, vehicle status,
 * authorized users, driving monitor data and the car picture. Each section pairs its own payload
 * with its own RESULT object that carries a CODE string. Gson fills the private fields by
 * reflection using the @SerializedName keys, so the getters and setters only serve the app's own
 * code. No field has an initializer, so any key missing from the reply leaves its field null, and
 * callers have to null-check every level on the way down. Every scalar value is kept as a String,
 * and nothing here validates or converts it.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type handed to Gson for the whole reply. A reply with no top-level "SPML" key still parses,
 * but it yields an instance whose spml is null. Every other accessor in the tree is therefore
 * reached only after that first null check, for example
 * getSpml().getApiGetvehiclestatus().getEML().getVehicleInfo().getChargeInfo().
 */
public class CarVehicleDetailBean {
    /**
     * Gson matches keys case-sensitively, so only "SPML" fills this field. "Spml" or "spml" would
     * be skipped as an unknown key and leave the field null without raising any error.
     */
    @SerializedName("SPML")
    private SPMLDTO spml;

    /**
     * Returns the same object Gson built, not a copy. Changes made through it are seen by every
     * other holder of this bean.
     */
    public SPMLDTO getSpml() { return spml; }

    /**
     * Replaces the whole SPML tree in one step. Passing null drops all five sections at once.
     */
    public void setSpml(SPMLDTO spml) {
        this.spml = spml;
    }

    /**
     * Holds the five sections side by side. Gson fills each one only when its key is present, so a
     * reply may carry any subset of them. A missing section does not stop the others from parsing.
     */
    public static class SPMLDTO {
        /**
         * Two of these keys carry an "API_" prefix and three do not. Each key must be copied
         * exactly as the server spells it, because a mismatch silently leaves the section null.
         */
        @SerializedName("API_GETVEHICLEINFO")
        private APIGETVEHICLEINFODTO apiGetvehicleinfo;
        @SerializedName("API_GETVEHICLESTATUS")
        private APIGETVEHICLESTATUSDTO apiGetvehiclestatus;
        @SerializedName("GETAUTHORIZEDUSERLIST")
        private GETAUTHORIZEDUSERLISTDTO getauthorizeduserlist;
        @SerializedName("GETDRIVINGMONITORINFO")
        private GETDRIVINGMONITORINFODTO getdrivingmonitorinfo;
        @SerializedName("MYPICTURE")
        private MYPICTUREDTO mypicture;

        /**
         * The accessors follow a different order from the field declarations. Gson binds by key
         * rather than by position, so this order can be rearranged freely.
         */
        public MYPICTUREDTO getMypicture() {
            return mypicture;
        }

        public void setMypicture(MYPICTUREDTO mypicture) {
            this.mypicture = mypicture;
        }

        public GETDRIVINGMONITORINFODTO getGetdrivingmonitorinfo() {
            return getdrivingmonitorinfo;
        }

        public void setGetdrivingmonitorinfo(GETDRIVINGMONITORINFODTO getdrivingmonitorinfo) {
            this.getdrivingmonitorinfo = getdrivingmonitorinfo;
        }

        public APIGETVEHICLESTATUSDTO getApiGetvehiclestatus() {
            return apiGetvehiclestatus;
        }

        public void setApiGetvehiclestatus(APIGETVEHICLESTATUSDTO apiGetvehiclestatus) {
            this.apiGetvehiclestatus = apiGetvehiclestatus;
        }

        /**
         * The doubled "Get" comes from the field name getauthorizeduserlist. Renaming that field
         * renames this accessor, but it leaves the JSON key alone, since the key comes only from
         * the annotation.
         */
        public GETAUTHORIZEDUSERLISTDTO getGetauthorizeduserlist() {
            return getauthorizeduserlist;
        }

        public void setGetauthorizeduserlist(GETAUTHORIZEDUSERLISTDTO getauthorizeduserlist) {
            this.getauthorizeduserlist = getauthorizeduserlist;
        }

        public APIGETVEHICLEINFODTO getApiGetvehicleinfo() {
            return apiGetvehicleinfo;
        }

        public void setApiGetvehicleinfo(APIGETVEHICLEINFODTO apiGetvehicleinfo) {
            this.apiGetvehicleinfo = apiGetvehicleinfo;
        }

        /**
         * Pairs the picture data with a RESULT object. Gson fills the two independently, so a
         * reply can carry a CODE without MY_CAR_PICTURE or the reverse. Code that shows the
         * picture needs its own null check on getMyCarPicture() even after reading the CODE.
         */
        public static class MYPICTUREDTO {
            @SerializedName("MY_CAR_PICTURE")
            private MYCARPICTUREDTO myCarPicture;
            @SerializedName("RESULT")
            private RESULTDTO result;

            public MYCARPICTUREDTO getMyCarPicture() {
                return myCarPicture;
            }

            public void setMyCarPicture(MYCARPICTUREDTO myCarPicture) {
                this.myCarPicture = myCarPicture;
            }

            public RESULTDTO getResult() {
                return result;
            }

            public void setResult(RESULTDTO result) {
                this.result = result;
            }

            /**
             * Holds the image size and location exactly as the server sent them. Gson's String
             * adapter turns a JSON number into its text, so "IMAGE_HEIGHT": 480 arrives as "480"
             * and 480.0 arrives as "480.0". Integer.parseInt accepts the first form and throws
             * NumberFormatException on the second.
             */
            public static class MYCARPICTUREDTO {
                @SerializedName("IMAGE_HEIGHT")
                private String imageHeight;
                @SerializedName("IMAGE_URL")
                private String imageUrl;
                @SerializedName("IMAGE_WIDTH")
                private String imageWidth;

                /**
                 * Returns null when IMAGE_HEIGHT is absent. Integer.parseInt(null) throws
                 * NumberFormatException, so a caller sizing a view has to check for null first.
                 */
                public String getImageHeight() {
                    return imageHeight;
                }

                public void setImageHeight(String imageHeight) {
                    this.imageHeight = imageHeight;
                }

                public String getImageWidth() {
                    return imageWidth;
                }

                public void setImageWidth(String imageWidth) {
                    this.imageWidth = imageWidth;
                }

                /**
                 * The URL is returned as raw text with no parsing or checking. It is null when
                 * IMAGE_URL is missing from the reply.
                 */
                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }

            /**
             * Each section declares its own RESULTDTO with the same single CODE field, but they
             * are five distinct types and cannot be assigned to one another. Outside this class,
             * refer to this one by its full nesting, SPMLDTO.MYPICTUREDTO.RESULTDTO.
             */
            public static class RESULTDTO {
                @SerializedName("CODE")
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

        /**
         * Carries a timestamp string, a LIST wrapper and a RESULT. The actual entries sit two
         * levels down, so code reaches them with getList().getItem(), and either step can return
         * null.
         */
        public static class GETDRIVINGMONITORINFODTO {
            @SerializedName("DATETIME")
            private String datetime;
            /**
             * LIST maps to an object, not an array. The array lives one level lower under ITEM. If
             * LIST arrived as a bare JSON array, Gson would fail the whole parse with a
             * JsonSyntaxException instead of leaving this null.
             */
            @SerializedName("LIST")
            private LISTDTO list;
            @SerializedName("RESULT")
            private RESULTDTO result;

            /**
             * DATETIME is kept as raw text. Nothing here parses it or fixes its format, so any
             * date handling belongs to the caller.
             */
            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public RESULTDTO getResult() {
                return result;
            }

            public void setResult(RESULTDTO result) {
                this.result = result;
            }

            public LISTDTO getList() {
                return list;
            }

            public void setList(LISTDTO list) {
                this.list = list;
            }

            /**
             * A separate RESULTDTO type from the other sections' versions, even though the shape
             * is the same.
             */
            public static class RESULTDTO {
                @SerializedName("CODE")
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            /**
             * Exists only to mirror the JSON nesting, in which ITEM sits inside LIST.
             */
            public static class LISTDTO {
                /**
                 * Gson builds this list in JSON order. A missing ITEM key leaves it null, while
                 * "ITEM": [] gives an empty list, so callers must handle both. Two objects in the
                 * array give a list of size 2, with element 0 taken from the first object. A
                 * single object sent in place of an array fails the parse.
                 */
                @SerializedName("ITEM")
                private List<ITEMDTO> item;

                /**
                 * Returns the stored list itself. Sorting or removing entries through it changes
                 * what every other reader of this bean sees.
                 */
                public List<ITEMDTO> getItem() {
                    return item;
                }

                public void setItem(List<ITEMDTO> item) {
                    this.item = item;
                }

                /**
                 * One entry of the monitor list. It holds five independent strings, and nothing
                 * here ties one field to another or checks that any of them is present.
                 */
                public static class ITEMDTO {
                    /**
                     * DATA and UNIT are separate keys. Showing a value with its unit needs both
                     * fields, and either one can be null on its own.
                     */
                    @SerializedName("DATA")
                    private String data;
                    /**
                     * DISP_SEQ is held as text. Sorting entries by this String puts "10" before
                     * "9", so an ordering that should follow the number has to parse it first.
                     */
                    @SerializedName("DISP_SEQ")
                    private String dispSeq;
                    @SerializedName("TYPE")
                    private String type;
                    @SerializedName("TYPE_NAME")
                    private String typeName;
                    @SerializedName("UNIT")
                    private String unit;

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public String getData() {
                        return data;
                    }

                    public void setData(String data) {
                        this.data = data;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getTypeName() {
                        return typeName;
                    }

                    public void setTypeName(String typeName) {
                        this.typeName = typeName;
                    }

                    public String getDispSeq() {
                        return dispSeq;
                    }

                    public void setDispSeq(String dispSeq) {
                        this.dispSeq = dispSeq;
                    }
                }
            }
        }

        /**
         * Wraps the e-ML payload together with its own RESULT. A reply can carry a RESULT CODE
         * even when e-ML is absent, and in that case getEML() returns null.
         */
        public static class APIGETVEHICLESTATUSDTO {
            /**
             * The key contains a hyphen and cannot be a Java identifier, so this annotation is the
             * only link between "e-ML" and the field. Without it, Gson would look for a key named
             * "eML" and never find it.
             */
            @SerializedName("e-ML")
            private EMLDTO eML;
            @SerializedName("RESULT")
            private RESULTDTO result;

            /**
             * The accessor name follows the field eML, not the hyphenated key.
             */
            public EMLDTO getEML() {
                return eML;
            }

            public void setEML(EMLDTO eML) {
                this.eML = eML;
            }

            public RESULTDTO getResult() {
                return result;
            }

            public void setResult(RESULTDTO result) {
                this.result = result;
            }

            /**
             * The largest node in the tree. It mixes flat string flags with four nested objects:
             * PositionInfo, RealtimeStatusResult, RemoteControlResult and VehicleInfo. Its keys
             * use mixed-case spelling, unlike the upper-case keys of the outer sections, and each
             * key must keep the server's exact casing.
             */
            public static class EMLDTO {
                @SerializedName("AppRequestNo")
                private String appRequestNo;
                /**
                 * ChargingTimerFlag and NextChargeTimerFlag here are separate keys from
                 * ChargingTimer and NextChargeTimerReservation inside VehicleInfo.OperationItems.
                 * Gson fills all four independently, and nothing here keeps them consistent.
                 */
                @SerializedName("ChargingTimerFlag")
                private String chargingTimerFlag;
                /**
                 * HeatedFrontSeats, HeatedRearSeats and SteeringWheelHeated at this level are
                 * separate keys from FrontSeatHeaterStatus, RearSeatHeaterStatus and
                 * SteeringHeaterStatus inside RemoteHvacInfo. Reading one set tells nothing about
                 * the other.
                 */
                @SerializedName("HeatedFrontSeats")
                private String heatedFrontSeats;
                @SerializedName("HeatedRearSeats")
                private String heatedRearSeats;
                @SerializedName("NextChargeTimerFlag")
                private String nextChargeTimerFlag;
                @SerializedName("PositionInfo")
                private PositionInfoDTO positionInfo;
                @SerializedName("RealtimeStatusResult")
                private RealtimeStatusResultDTO realtimeStatusResult;
                @SerializedName("RemoteControlResult")
                private RemoteControlResultDTO remoteControlResult;
                /**
                 * The key and the field differ only in the case of the first letter. The
                 * annotation is what makes the capitalized key match.
                 */
                @SerializedName("Resultnine")
                private String resultnine;
                /**
                 * ReturnCode inside e-ML is independent of the CODE in the enclosing section's
                 * RESULT. Gson parses each from its own place, so the two can disagree or one can
                 * be null while the other is set.
                 */
                @SerializedName("ReturnCode")
                private String returnCode;
                @SerializedName("SpecialCode")
                private String specialCode;
                @SerializedName("SteeringWheelHeated")
                private String steeringWheelHeated;
                @SerializedName("VehicleInfo")
                private VehicleInfoDTO vehicleInfo;

                /**
                 * The accessors are listed in no particular order relative to the fields. Each one
                 * returns or replaces its field directly, with no side effects.
                 */
                public String getReturnCode() {
                    return returnCode;
                }

                public void setReturnCode(String returnCode) {
                    this.returnCode = returnCode;
                }

                public String getNextChargeTimerFlag() {
                    return nextChargeTimerFlag;
                }

                public void setNextChargeTimerFlag(String nextChargeTimerFlag) {
                    this.nextChargeTimerFlag = nextChargeTimerFlag;
                }

                public String getSpecialCode() {
                    return specialCode;
                }

                public void setSpecialCode(String specialCode) {
                    this.specialCode = specialCode;
                }

                public String getSteeringWheelHeated() {
                    return steeringWheelHeated;
                }

                public void setSteeringWheelHeated(String steeringWheelHeated) {
                    this.steeringWheelHeated = steeringWheelHeated;
                }

                public VehicleInfoDTO getVehicleInfo() {
                    return vehicleInfo;
                }

                public void setVehicleInfo(VehicleInfoDTO vehicleInfo) {
                    this.vehicleInfo = vehicleInfo;
                }

                public String getResultnine() {
                    return resultnine;
                }

                public void setResultnine(String resultnine) {
                    this.resultnine = resultnine;
                }

                public String getHeatedFrontSeats() {
                    return heatedFrontSeats;
                }

                public void setHeatedFrontSeats(String heatedFrontSeats) {
                    this.heatedFrontSeats = heatedFrontSeats;
                }

                public RealtimeStatusResultDTO getRealtimeStatusResult() {
                    return realtimeStatusResult;
                }

                public void setRealtimeStatusResult(RealtimeStatusResultDTO realtimeStatusResult) {
                    this.realtimeStatusResult = realtimeStatusResult;
                }

                public String getAppRequestNo() {
                    return appRequestNo;
                }

                public void setAppRequestNo(String appRequestNo) {
                    this.appRequestNo = appRequestNo;
                }

                public String getHeatedRearSeats() {
                    return heatedRearSeats;
                }

                public void setHeatedRearSeats(String heatedRearSeats) {
                    this.heatedRearSeats = heatedRearSeats;
                }

                /**
                 * Null when the reply has no PositionInfo object, in which case no coordinates are
                 * available through this bean.
                 */
                public PositionInfoDTO getPositionInfo() {
                    return positionInfo;
                }

                public void setPositionInfo(PositionInfoDTO positionInfo) {
                    this.positionInfo = positionInfo;
                }

                public RemoteControlResultDTO getRemoteControlResult() {
                    return remoteControlResult;
                }

                public void setRemoteControlResult(RemoteControlResultDTO remoteControlResult) {
                    this.remoteControlResult = remoteControlResult;
                }

                public String getChargingTimerFlag() {
                    return chargingTimerFlag;
                }

                public void setChargingTimerFlag(String chargingTimerFlag) {
                    this.chargingTimerFlag = chargingTimerFlag;
                }

                /**
                 * Groups charge, climate, solar and operation data, plus a list of timer
                 * schedules. Each nested object is optional and fills independently of the others.
                 */
                public static class VehicleInfoDTO {
                    /**
                     * AcquisitionDatetime and V_AcquisitionDatetime are two distinct keys kept in
                     * two fields. PositionInfo carries its own separate pair of timestamps, and
                     * nothing here compares or merges any of them.
                     */
                    @SerializedName("AcquisitionDatetime")
                    private String acquisitionDatetime;
                    @SerializedName("ChargeInfo")
                    private ChargeInfoDTO chargeInfo;
                    @SerializedName("OperationItems")
                    private OperationItemsDTO operationItems;
                    @SerializedName("RemoteHvacInfo")
                    private RemoteHvacInfoDTO remoteHvacInfo;
                    @SerializedName("SolarPowerGenerationInfo")
                    private SolarPowerGenerationInfoDTO solarPowerGenerationInfo;
                    /**
                     * Each array element becomes one TimerChargeInfoDTO, in JSON order. An absent
                     * key gives null and an empty array gives an empty list. A single object in
                     * place of an array fails the parse.
                     */
                    @SerializedName("TimerChargeInfo")
                    private List<TimerChargeInfoDTO> timerChargeInfo;
                    @SerializedName("V_AcquisitionDatetime")
                    private String vAcquisitiondatetime;

                    public ChargeInfoDTO getChargeInfo() {
                        return chargeInfo;
                    }

                    public void setChargeInfo(ChargeInfoDTO chargeInfo) {
                        this.chargeInfo = chargeInfo;
                    }

                    public RemoteHvacInfoDTO getRemoteHvacInfo() {
                        return remoteHvacInfo;
                    }

                    public void setRemoteHvacInfo(RemoteHvacInfoDTO remoteHvacInfo) {
                        this.remoteHvacInfo = remoteHvacInfo;
                    }

                    /**
                     * Returns the stored list rather than a copy, so changes made through it show
                     * up for every holder.
                     */
                    public List<TimerChargeInfoDTO> getTimerChargeInfo() {
                        return timerChargeInfo;
                    }

                    public void setTimerChargeInfo(List<TimerChargeInfoDTO> timerChargeInfo) {
                        this.timerChargeInfo = timerChargeInfo;
                    }

                    public String getAcquisitionDatetime() {
                        return acquisitionDatetime;
                    }

                    public void setAcquisitionDatetime(String acquisitionDatetime) {
                        this.acquisitionDatetime = acquisitionDatetime;
                    }

                    public SolarPowerGenerationInfoDTO getSolarPowerGenerationInfo() {
                        return solarPowerGenerationInfo;
                    }

                    public void setSolarPowerGenerationInfo(SolarPowerGenerationInfoDTO solarPowerGenerationInfo) {
                        this.solarPowerGenerationInfo = solarPowerGenerationInfo;
                    }

                    public OperationItemsDTO getOperationItems() {
                        return operationItems;
                    }

                    public void setOperationItems(OperationItemsDTO operationItems) {
                        this.operationItems = operationItems;
                    }

                    /**
                     * The accessor name comes from the field vAcquisitiondatetime. It is not
                     * derived from the key.
                     */
                    public String getVAcquisitiondatetime() {
                        return vAcquisitiondatetime;
                    }

                    public void setVAcquisitiondatetime(String vAcquisitiondatetime) {
                        this.vAcquisitiondatetime = vAcquisitiondatetime;
                    }

                    /**
                     * Charge data with many near-duplicate keys. The fields are declared in three
                     * groups with accessors between them, and Gson reads all of them wherever they
                     * sit in the class. Within one class, no two fields may share a serialized
                     * name, or Gson throws IllegalArgumentException when it first builds the
                     * adapter for this type.
                     */
                    public static class ChargeInfoDTO {
                        // "Remaining_charge_time" is a separate key from "RemainingChargeTime"
                        @SerializedName("Remaining_charge_time")
                        private String Remaining_charge_time ;

                        /**
                         * The trailing 1 in this accessor pair is all that separates it from
                         * getRemainingChargeTime. The two pairs read different fields, so code
                         * showing a remaining time must call the pair that matches the key the
                         * server actually sends.
                         */
                        public String getRemainingChargeTime1() {
                            return Remaining_charge_time ;
                        }

                        /**
                         * The parameter name differs from the field name, so the assignment needs
                         * no this. qualifier to reach the field.
                         */
                        public void setRemainingChargeTime1(String remainingChargeTime1) {
                            Remaining_charge_time  = remainingChargeTime1;
                        }

                        /**
                         * Like every value in this class, it is kept as the server's text with no
                         * unit or range checking.
                         */
                        @SerializedName("BatteryPowerSupplyPossibleTime")
                        private String batteryPowerSupplyPossibleTime;
                        @SerializedName("ChargeEndTime")
                        private String chargeEndTime;
                        @SerializedName("ChargeRemainingAmount")
                        private String chargeRemainingAmount;
                        @SerializedName("ChargeStartTime")
                        private String chargeStartTime;
                        @SerializedName("ChargeType")
                        private String chargeType;
                        /**
                         * ConnectorStatus is a different key from Charge_ConnectorStatus further
                         * down. Gson fills the two fields separately, and each may be null while
                         * the other holds a value.
                         */
                        @SerializedName("ConnectorStatus")
                        private String connectorStatus;
                        /**
                         * EvTravelableDistance is separate from EV_Distance_AC. The two keys fill
                         * two fields, and nothing here chooses between them.
                         */
                        @SerializedName("EvTravelableDistance")
                        private String evTravelableDistance;
                        @SerializedName("EvTravelableDistanceSubtractionRate")
                        private String evTravelableDistanceSubtractionRate;
                        @SerializedName("GasolinePowerSupplyPossibleTime")
                        private String gasolinePowerSupplyPossibleTime;
                        /**
                         * The distance and its unit arrive under two keys,
                         * GasolineTravelableDistance and GasolineTravelableDistanceUnit.
                         * Displaying the distance needs both, and either may be missing.
                         */
                        @SerializedName("GasolineTravelableDistance")
                        private String gasolineTravelableDistance;
                        @SerializedName("GasolineTravelableDistanceUnit")
                        private String gasolineTravelableDistanceUnit;
                        @SerializedName("PlugInHistory")
                        private String plugInHistory;
                        /**
                         * Backs getRemainingChargeTime. It is distinct from the field behind
                         * getRemainingChargeTime1.
                         */
                        @SerializedName("RemainingChargeTime")
                        private String remainingChargeTime;
                        @SerializedName("SettingChangeAcceptanceStatus")
                        private String settingChangeAcceptanceStatus;
                        /**
                         * FuelGageStatus is a different key from FuelGage, which is declared lower
                         * down. The two map to separate fields.
                         */
                        @SerializedName("FuelGageStatus")
                        private String fuelGageStatus;
                        /**
                         * This key uses underscores, unlike the camel-case keys around it. Only
                         * the annotation must keep that spelling, and the Java field stays in
                         * camel case.
                         */
                        @SerializedName("Next_charging_time")
                        private String nextChargingTime;

                        public String getGasolinePowerSupplyPossibleTime() {
                            return gasolinePowerSupplyPossibleTime;
                        }

                        public void setGasolinePowerSupplyPossibleTime(String gasolinePowerSupplyPossibleTime) {
                            this.gasolinePowerSupplyPossibleTime = gasolinePowerSupplyPossibleTime;
                        }

                        public String getFuelGageStatus() {
                            return fuelGageStatus;
                        }

                        public void setFuelGageStatus(String fuelGageStatus) {
                            this.fuelGageStatus = fuelGageStatus;
                        }

                        public String getNextChargingTime() {
                            return nextChargingTime;
                        }

                        public void setNextChargingTime(String nextChargingTime) {
                            this.nextChargingTime = nextChargingTime;
                        }

                        public String getEvTravelableDistance() {
                            return evTravelableDistance;
                        }

                        public void setEvTravelableDistance(String evTravelableDistance) {
                            this.evTravelableDistance = evTravelableDistance;
                        }

                        public String getConnectorStatus() {
                            return connectorStatus;
                        }

                        public void setConnectorStatus(String connectorStatus) {
                            this.connectorStatus = connectorStatus;
                        }

                        /**
                         * Battery_level is stored as text. A JSON number such as 80 becomes "80",
                         * which must be parsed before any arithmetic and checked for null first.
                         */
                        @SerializedName("Battery_level")
                        private String batteryLevel;
                        @SerializedName("EV_Distance_AC")
                        private String evDistanceAc;
                        /**
                         * PlugStatus is a different key from Charge_PlugStatus. Gson fills the two
                         * independently, so both fields may be set and may disagree.
                         */
                        @SerializedName("PlugStatus")
                        private String plugStatus;
                        /**
                         * The weekday value is raw text. Nothing here fixes how days are encoded.
                         */
                        @SerializedName("ChargeWeek")
                        private String chargeWeek;
                        /**
                         * Holds Charge_PlugStatus. It is separate from the field filled by
                         * PlugStatus.
                         */
                        @SerializedName("Charge_PlugStatus")
                        private String chargePlugstatus;
                        /**
                         * Holds Charge_ConnectorStatus. It is separate from the field filled by
                         * ConnectorStatus.
                         */
                        @SerializedName("Charge_ConnectorStatus")
                        private String chargeConnectorstatus;

                        public String getBatteryLevel() {
                            return batteryLevel;
                        }

                        public void setBatteryLevel(String batteryLevel) {
                            this.batteryLevel = batteryLevel;
                        }

                        public String getChargeEndTime() {
                            return chargeEndTime;
                        }

                        public void setChargeEndTime(String chargeEndTime) {
                            this.chargeEndTime = chargeEndTime;
                        }

                        public String getBatteryPowerSupplyPossibleTime() {
                            return batteryPowerSupplyPossibleTime;
                        }

                        public void setBatteryPowerSupplyPossibleTime(String batteryPowerSupplyPossibleTime) {
                            this.batteryPowerSupplyPossibleTime = batteryPowerSupplyPossibleTime;
                        }

                        public String getEvDistanceAc() {
                            return evDistanceAc;
                        }

                        public void setEvDistanceAc(String evDistanceAc) {
                            this.evDistanceAc = evDistanceAc;
                        }

                        public String getPlugStatus() {
                            return plugStatus;
                        }

                        public void setPlugStatus(String plugStatus) {
                            this.plugStatus = plugStatus;
                        }

                        public String getChargeWeek() {
                            return chargeWeek;
                        }

                        public void setChargeWeek(String chargeWeek) {
                            this.chargeWeek = chargeWeek;
                        }

                        public String getChargePlugstatus() {
                            return chargePlugstatus;
                        }

                        public void setChargePlugstatus(String chargePlugstatus) {
                            this.chargePlugstatus = chargePlugstatus;
                        }

                        public String getChargeConnectorstatus() {
                            return chargeConnectorstatus;
                        }

                        public void setChargeConnectorstatus(String chargeConnectorstatus) {
                            this.chargeConnectorstatus = chargeConnectorstatus;
                        }

                        public String getPlugInHistory() {
                            return plugInHistory;
                        }

                        public void setPlugInHistory(String plugInHistory) {
                            this.plugInHistory = plugInHistory;
                        }

                        public String getEvTravelableDistanceSubtractionRate() {
                            return evTravelableDistanceSubtractionRate;
                        }

                        public void setEvTravelableDistanceSubtractionRate(String evTravelableDistanceSubtractionRate) {
                            this.evTravelableDistanceSubtractionRate = evTravelableDistanceSubtractionRate;
                        }

                        public String getGasolineTravelableDistance() {
                            return gasolineTravelableDistance;
                        }

                        public void setGasolineTravelableDistance(String gasolineTravelableDistance) {
                            this.gasolineTravelableDistance = gasolineTravelableDistance;
                        }

                        /**
                         * Returns the value from the RemainingChargeTime key only. The
                         * underscore-spelled key goes to getRemainingChargeTime1 instead.
                         */
                        public String getRemainingChargeTime() {
                            return remainingChargeTime;
                        }

                        public void setRemainingChargeTime(String remainingChargeTime) {
                            this.remainingChargeTime = remainingChargeTime;
                        }

                        public String getChargeType() {
                            return chargeType;
                        }

                        public void setChargeType(String chargeType) {
                            this.chargeType = chargeType;
                        }

                        public String getChargeStartTime() {
                            return chargeStartTime;
                        }

                        public void setChargeStartTime(String chargeStartTime) {
                            this.chargeStartTime = chargeStartTime;
                        }

                        /**
                         * These accessors appear before their field is declared. Java resolves
                         * fields across the whole class body, so the order has no effect.
                         */
                        public String getFuelGage() {
                            return fuelGage;
                        }

                        public void setFuelGage(String fuelGage) {
                            this.fuelGage = fuelGage;
                        }

                        /**
                         * Placed after its accessors. Gson picks it up like any other annotated
                         * field.
                         */
                        @SerializedName("FuelGage")
                        private String fuelGage;

                        public String getSettingChangeAcceptanceStatus() {
                            return settingChangeAcceptanceStatus;
                        }

                        public void setSettingChangeAcceptanceStatus(String settingChangeAcceptanceStatus) {
                            this.settingChangeAcceptanceStatus = settingChangeAcceptanceStatus;
                        }

                        public String getChargeRemainingAmount() {
                            return chargeRemainingAmount;
                        }

                        public void setChargeRemainingAmount(String chargeRemainingAmount) {
                            this.chargeRemainingAmount = chargeRemainingAmount;
                        }

                        public String getGasolineTravelableDistanceUnit() {
                            return gasolineTravelableDistanceUnit;
                        }

                        public void setGasolineTravelableDistanceUnit(String gasolineTravelableDistanceUnit) {
                            this.gasolineTravelableDistanceUnit = gasolineTravelableDistanceUnit;
                        }
                    }

                    /**
                     * Climate-control status for the remote HVAC view. All values are text, and
                     * each key fills independently of the rest.
                     */
                    public static class RemoteHvacInfoDTO {
                        @SerializedName("FrontDefoggerStatus")
                        private String frontDefoggerStatus;
                        @SerializedName("FrontSeatHeaterStatus")
                        private String frontSeatHeaterStatus;
                        @SerializedName("RearDefoggerStatus")
                        private String rearDefoggerStatus;
                        @SerializedName("RearSeatHeaterStatus")
                        private String rearSeatHeaterStatus;
                        /**
                         * This key has a letter-and-underscore prefix. It must stay exactly as
                         * written for Gson to match it.
                         */
                        @SerializedName("R_LatestAcStartTime")
                        private String rLatestacstarttime;
                        @SerializedName("RemoteHvacMode")
                        private String remoteHvacMode;
                        /**
                         * Passed through as raw text. Nothing here interprets it or blocks any
                         * other field based on its value.
                         */
                        @SerializedName("RemoteHvacProhibitionSignal")
                        private String remoteHvacProhibitionSignal;
                        @SerializedName("SettingTemperature") //设定温度
                        private String settingTemperature;
                        /**
                         * Temperaturelevel and SettingTemperature are separate keys. This key
                         * spells "level" in lower case, and a capital L from the server would not
                         * match.
                         */
                        @SerializedName("Temperaturelevel")
                        private String temperaturelevel;
                        @SerializedName("BlowerStatus")
                        private String blowerStatus;
                        @SerializedName("SteeringHeaterStatus")
                        private String steeringHeaterStatus;

                        public String getRemoteHvacProhibitionSignal() {
                            return remoteHvacProhibitionSignal;
                        }

                        public void setRemoteHvacProhibitionSignal(String remoteHvacProhibitionSignal) {
                            this.remoteHvacProhibitionSignal = remoteHvacProhibitionSignal;
                        }

                        public String getRearDefoggerStatus() {
                            return rearDefoggerStatus;
                        }

                        public void setRearDefoggerStatus(String rearDefoggerStatus) {
                            this.rearDefoggerStatus = rearDefoggerStatus;
                        }

                        public String getRemoteHvacMode() {
                            return remoteHvacMode;
                        }

                        public void setRemoteHvacMode(String remoteHvacMode) {
                            this.remoteHvacMode = remoteHvacMode;
                        }

                        public String getRLatestacstarttime() {
                            return rLatestacstarttime;
                        }

                        public void setRLatestacstarttime(String rLatestacstarttime) {
                            this.rLatestacstarttime = rLatestacstarttime;
                        }

                        public String getFrontSeatHeaterStatus() {
                            return frontSeatHeaterStatus;
                        }

                        public void setFrontSeatHeaterStatus(String frontSeatHeaterStatus) {
                            this.frontSeatHeaterStatus = frontSeatHeaterStatus;
                        }

                        public String getFrontDefoggerStatus() {
                            return frontDefoggerStatus;
                        }

                        public void setFrontDefoggerStatus(String frontDefoggerStatus) {
                            this.frontDefoggerStatus = frontDefoggerStatus;
                        }

                        public String getRearSeatHeaterStatus() {
                            return rearSeatHeaterStatus;
                        }

                        public void setRearSeatHeaterStatus(String rearSeatHeaterStatus) {
                            this.rearSeatHeaterStatus = rearSeatHeaterStatus;
                        }

                        public String getTemperaturelevel() {
                            return temperaturelevel;
                        }

                        public void setTemperaturelevel(String temperaturelevel) {
                            this.temperaturelevel = temperaturelevel;
                        }

                        public String getSettingTemperature() {
                            return settingTemperature;
                        }

                        public void setSettingTemperature(String settingTemperature) {
                            this.settingTemperature = settingTemperature;
                        }

                        public String getBlowerStatus() {
                            return blowerStatus;
                        }

                        public void setBlowerStatus(String blowerStatus) {
                            this.blowerStatus = blowerStatus;
                        }

                        public String getSteeringHeaterStatus() {
                            return steeringHeaterStatus;
                        }

                        public void setSteeringHeaterStatus(String steeringHeaterStatus) {
                            this.steeringHeaterStatus = steeringHeaterStatus;
                        }
                    }

                    /**
                     * Solar data arrives as three independent strings.
                     */
                    public static class SolarPowerGenerationInfoDTO {
                        @SerializedName("SolarCumulativeEvTravelableDistance")
                        private String solarCumulativeEvTravelableDistance;
                        @SerializedName("SolarCumulativePowerGeneration")
                        private String solarCumulativePowerGeneration;
                        /**
                         * Kept as a String even though it reads like a flag. Gson's String adapter
                         * turns a JSON true into "true", so a caller testing it has to compare
                         * text, for example "true".equals(getSolarInfoAvailable()), which is also
                         * null-safe.
                         */
                        @SerializedName("SolarInfoAvailable")
                        private String solarInfoAvailable;

                        public String getSolarCumulativePowerGeneration() {
                            return solarCumulativePowerGeneration;
                        }

                        public void setSolarCumulativePowerGeneration(String solarCumulativePowerGeneration) {
                            this.solarCumulativePowerGeneration = solarCumulativePowerGeneration;
                        }

                        public String getSolarInfoAvailable() {
                            return solarInfoAvailable;
                        }

                        public void setSolarInfoAvailable(String solarInfoAvailable) {
                            this.solarInfoAvailable = solarInfoAvailable;
                        }

                        public String getSolarCumulativeEvTravelableDistance() {
                            return solarCumulativeEvTravelableDistance;
                        }

                        public void setSolarCumulativeEvTravelableDistance(String solarCumulativeEvTravelableDistance) {
                            this.solarCumulativeEvTravelableDistance = solarCumulativeEvTravelableDistance;
                        }
                    }

                    /**
                     * Holds four string entries and one nested RemoteHvac object. A missing
                     * OperationItems key leaves getOperationItems() null, and every value below it
                     * is then unreachable.
                     */
                    public static class OperationItemsDTO {
                        @SerializedName("NextChargeTimerReservation")
                        private String nextChargeTimerReservation;
                        @SerializedName("ChargingTimer")
                        private String chargingTimer;
                        /**
                         * RemoteHvac must arrive as an object. If the server sent a plain string
                         * under this key, Gson would fail the whole parse.
                         */
                        @SerializedName("RemoteHvac")
                        private RemoteHvacDTO remoteHvac;
                        @SerializedName("ImmediatelyCharge")
                        private String immediatelyCharge;
                        @SerializedName("StopPowerSupply")
                        private String stopPowerSupply;

                        public String getNextChargeTimerReservation() {
                            return nextChargeTimerReservation;
                        }

                        public void setNextChargeTimerReservation(String nextChargeTimerReservation) {
                            this.nextChargeTimerReservation = nextChargeTimerReservation;
                        }

                        public String getChargingTimer() {
                            return chargingTimer;
                        }

                        public void setChargingTimer(String chargingTimer) {
                            this.chargingTimer = chargingTimer;
                        }

                        public RemoteHvacDTO getRemoteHvac() {
                            return remoteHvac;
                        }

                        public void setRemoteHvac(RemoteHvacDTO remoteHvac) {
                            this.remoteHvac = remoteHvac;
                        }

                        public String getImmediatelyCharge() {
                            return immediatelyCharge;
                        }

                        public void setImmediatelyCharge(String immediatelyCharge) {
                            this.immediatelyCharge = immediatelyCharge;
                        }

                        public String getStopPowerSupply() {
                            return stopPowerSupply;
                        }

                        public void setStopPowerSupply(String stopPowerSupply) {
                            this.stopPowerSupply = stopPowerSupply;
                        }

                        /**
                         * StartupEnable and StopEnable are read independently. Nothing here
                         * requires that only one of them holds a given value.
                         */
                        public static class RemoteHvacDTO {
                            @SerializedName("StartupEnable")
                            private String startupEnable;
                            @SerializedName("StopEnable")
                            private String stopEnable;

                            public String getStartupEnable() {
                                return startupEnable;
                            }

                            public void setStartupEnable(String startupEnable) {
                                this.startupEnable = startupEnable;
                            }

                            public String getStopEnable() {
                                return stopEnable;
                            }

                            public void setStopEnable(String stopEnable) {
                                this.stopEnable = stopEnable;
                            }
                        }
                    }

                    /**
                     * One element of the TimerChargeInfo list. Its values are raw text, and the
                     * start and stop times are not checked against each other.
                     */
                    public static class TimerChargeInfoDTO {
                        @SerializedName("SetDayOfTheWeek")
                        private String setDayOfTheWeek; //重复一周时间
                        @SerializedName("StartTime")
                        private String startTime; //开始时间
                        @SerializedName("SettingType")
                        private String settingType;
                        /**
                         * SettingId and NextSettingId are plain strings. Any matching between
                         * entries is done by string comparison, so "01" and "1" count as different
                         * ids.
                         */
                        @SerializedName("NextSettingId")
                        private String nextSettingId;
                        @SerializedName("SettingId")
                        private String settingId;
                        @SerializedName("SwitchStatus")
                        private String switchStatus;
                        @SerializedName("StopTime")
                        private String stopTime;

                        public String getSetDayOfTheWeek() {
                            return setDayOfTheWeek;
                        }

                        public void setSetDayOfTheWeek(String setDayOfTheWeek) {
                            this.setDayOfTheWeek = setDayOfTheWeek;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }

                        public String getSettingType() {
                            return settingType;
                        }

                        public void setSettingType(String settingType) {
                            this.settingType = settingType;
                        }

                        public String getNextSettingId() {
                            return nextSettingId;
                        }

                        public void setNextSettingId(String nextSettingId) {
                            this.nextSettingId = nextSettingId;
                        }

                        public String getSettingId() {
                            return settingId;
                        }

                        public void setSettingId(String settingId) {
                            this.settingId = settingId;
                        }

                        public String getSwitchStatus() {
                            return switchStatus;
                        }

                        public void setSwitchStatus(String switchStatus) {
                            this.switchStatus = switchStatus;
                        }

                        public String getStopTime() {
                            return stopTime;
                        }

                        public void setStopTime(String stopTime) {
                            this.stopTime = stopTime;
                        }
                    }
                }

                /**
                 * Wraps the single Status key. A null object and a null Status are two different
                 * cases, and callers must check both.
                 */
                public static class RealtimeStatusResultDTO {
                    @SerializedName("Status")
                    private String status;

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * Coordinates and two timestamps, all kept as text with no range checks on the
                 * coordinates.
                 */
                public static class PositionInfoDTO {
                    @SerializedName("AcquisitionDatetime")
                    private String acquisitionDatetime;
                    /**
                     * To get numbers, parse these with Double.parseDouble. It throws
                     * NullPointerException on null and NumberFormatException on non-numeric text,
                     * so a reply without coordinates has to be handled before parsing.
                     */
                    @SerializedName("Latitude")
                    private String latitude;
                    @SerializedName("Longitude")
                    private String longitude;
                    /**
                     * P_AcquisitionDatetime is a separate key from AcquisitionDatetime above it.
                     * Both are kept, and neither replaces the other.
                     */
                    @SerializedName("P_AcquisitionDatetime")
                    private String pAcquisitiondatetime;

                    public String getPAcquisitiondatetime() {
                        return pAcquisitiondatetime;
                    }

                    public void setPAcquisitiondatetime(String pAcquisitiondatetime) {
                        this.pAcquisitiondatetime = pAcquisitiondatetime;
                    }

                    public String getAcquisitionDatetime() {
                        return acquisitionDatetime;
                    }

                    public void setAcquisitionDatetime(String acquisitionDatetime) {
                        this.acquisitionDatetime = acquisitionDatetime;
                    }

                    public String getLatitude() {
                        return latitude;
                    }

                    public void setLatitude(String latitude) {
                        this.latitude = latitude;
                    }

                    public String getLongitude() {
                        return longitude;
                    }

                    public void setLongitude(String longitude) {
                        this.longitude = longitude;
                    }
                }

                /**
                 * Status, Result and ErrorCode are three separate keys. Gson fills each on its
                 * own, so any of them may be null while the others are set.
                 */
                public static class RemoteControlResultDTO {
                    @SerializedName("ChargePopupDisplayFactor")
                    private String chargePopupDisplayFactor;
                    @SerializedName("ErrorCode")
                    private String errorCode;
                    @SerializedName("Result")
                    private String result;
                    @SerializedName("Status")
                    private String status;

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getChargePopupDisplayFactor() {
                        return chargePopupDisplayFactor;
                    }

                    public void setChargePopupDisplayFactor(String chargePopupDisplayFactor) {
                        this.chargePopupDisplayFactor = chargePopupDisplayFactor;
                    }

                    public String getErrorCode() {
                        return errorCode;
                    }

                    public void setErrorCode(String errorCode) {
                        this.errorCode = errorCode;
                    }

                    public String getResult() {
                        return result;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }
                }
            }

            /**
             * The vehicle-status section's own RESULTDTO. It is a separate type from the RESULTDTO
             * classes in the other sections.
             */
            public static class RESULTDTO {
                @SerializedName("CODE")
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

        /**
         * Authorized-user data plus a RESULT. DETAILS and RESULT fill independently.
         */
        public static class GETAUTHORIZEDUSERLISTDTO {
            @SerializedName("DETAILS")
            private DETAILSDTO details;
            @SerializedName("RESULT")
            private RESULTDTO result;

            public DETAILSDTO getDetails() {
                return details;
            }

            public void setDetails(DETAILSDTO details) {
                this.details = details;
            }

            public RESULTDTO getResult() {
                return result;
            }

            public void setResult(RESULTDTO result) {
                this.result = result;
            }

            /**
             * MEMBERSHIP is a single string shared by the whole DETAIL list. It is not repeated
             * for each element.
             */
            public static class DETAILSDTO {
                @SerializedName("MEMBERSHIP")
                private String membership;
                /**
                 * Each array element becomes one DETAILDTO, in JSON order. An absent key gives
                 * null, an empty array gives an empty list, and the getter returns the stored list
                 * itself.
                 */
                @SerializedName("DETAIL")
                private List<DETAILDTO> detail;

                public String getMembership() {
                    return membership;
                }

                public void setMembership(String membership) {
                    this.membership = membership;
                }

                public List<DETAILDTO> getDetail() {
                    return detail;
                }

                public void setDetail(List<DETAILDTO> detail) {
                    this.detail = detail;
                }

                /**
                 * One element of the DETAIL list, holding only strings. Nothing here checks that
                 * any field is present or that AUTHORIZED_GUID values are unique across the list.
                 */
                public static class DETAILDTO {
                    @SerializedName("COMMUNITY_AVATAR")
                    private String communityAvatar;
                    @SerializedName("COMMUNITY_NICKNAME")
                    private String communityNickname;
                    @SerializedName("USER_PHONE")
                    private String userPhone;
                    @SerializedName("AUTHORIZED_GUID")
                    private String authorizedGuid;
                    @SerializedName("USER_NAME")
                    private String userName;
                    /**
                     * The three RULE keys are declared in reverse order. Gson binds by key, so
                     * their order in the class has no effect.
                     */
                    @SerializedName("RULE3")
                    private String rule3;
                    @SerializedName("RULE2")
                    private String rule2;
                    @SerializedName("RULE1")
                    private String rule1;

                    public String getCommunityAvatar() {
                        return communityAvatar;
                    }

                    public void setCommunityAvatar(String communityAvatar) {
                        this.communityAvatar = communityAvatar;
                    }

                    public String getCommunityNickname() {
                        return communityNickname;
                    }

                    public void setCommunityNickname(String communityNickname) {
                        this.communityNickname = communityNickname;
                    }

                    public String getUserPhone() {
                        return userPhone;
                    }

                    public void setUserPhone(String userPhone) {
                        this.userPhone = userPhone;
                    }

                    public String getAuthorizedGuid() {
                        return authorizedGuid;
                    }

                    public void setAuthorizedGuid(String authorizedGuid) {
                        this.authorizedGuid = authorizedGuid;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }

                    public String getRule3() {
                        return rule3;
                    }

                    public void setRule3(String rule3) {
                        this.rule3 = rule3;
                    }

                    public String getRule2() {
                        return rule2;
                    }

                    public void setRule2(String rule2) {
                        this.rule2 = rule2;
                    }

                    public String getRule1() {
                        return rule1;
                    }

                    public void setRule1(String rule1) {
                        this.rule1 = rule1;
                    }
                }
            }

            /**
             * The authorized-user section's own RESULTDTO. It is not interchangeable with the
             * other RESULTDTO types.
             */
            public static class RESULTDTO {
                @SerializedName("CODE")
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

        /**
         * Car and owner details under CAR_INFO, with a RESULT alongside. Either may be null when
         * its key is missing.
         */
        public static class APIGETVEHICLEINFODTO {
            @SerializedName("CAR_INFO")
            private CARINFODTO carInfo;
            @SerializedName("RESULT")
            private RESULTDTO result;

            public CARINFODTO getCarInfo() {
                return carInfo;
            }

            public void setCarInfo(CARINFODTO carInfo) {
                this.carInfo = carInfo;
            }

            public RESULTDTO getResult() {
                return result;
            }

            public void setResult(RESULTDTO result) {
                this.result = result;
            }

            /**
             * A long, flat set of string fields, declared in several blocks with accessors in
             * between. Finding a field is easier by searching for its key than by reading top to
             * bottom. Every accessor reads or writes its field directly. Gson's toJson writes back
             * every non-null field under the same keys.
             */
            public static class CARINFODTO {
                @SerializedName("UPDATE_DATE")
                private String updateDate;
                @SerializedName("CAR_NAME")
                private String carName;
                @SerializedName("BDYCLR_CD")
                private String bdyclrCd;
                @SerializedName("SEX")
                private String sex;
                /**
                 * Raw flag text, passed through unchanged. Compare it as a string.
                 */
                @SerializedName("GBOOKCONTRACTFLG")
                private String gbookcontractflg;
                @SerializedName("MEMREGSTATUS")
                private String memregstatus;
                @SerializedName("BRANCHCODE")
                private String branchcode;
                @SerializedName("CARFRM_NO")
                private String carfrmNo;
                @SerializedName("INSURANCE_DATE")
                private String insuranceDate;
                /**
                 * NAME_MIDDLE, NAME_FAMILY, NAME_FIRST and NAME_CORP fill four separate fields.
                 * Nothing here combines them, so any display name is built by the caller, and any
                 * part may be null.
                 */
                @SerializedName("NAME_MIDDLE")
                private String nameMiddle;

                /**
                 * These accessors come before their field. Java allows this, and Gson does not
                 * depend on it.
                 */
                public String getNameCorp() {
                    return nameCorp;
                }

                public void setNameCorp(String nameCorp) {
                    this.nameCorp = nameCorp;
                }

                //法人名字
                @SerializedName("NAME_CORP")
                private String nameCorp;

                public String getUpdateDate() {
                    return updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }

                public String getCarName() {
                    return carName;
                }

                public void setCarName(String carName) {
                    this.carName = carName;
                }

                public String getBdyclrCd() {
                    return bdyclrCd;
                }

                public void setBdyclrCd(String bdyclrCd) {
                    this.bdyclrCd = bdyclrCd;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getGbookcontractflg() {
                    return gbookcontractflg;
                }

                public void setGbookcontractflg(String gbookcontractflg) {
                    this.gbookcontractflg = gbookcontractflg;
                }

                public String getMemregstatus() {
                    return memregstatus;
                }

                public void setMemregstatus(String memregstatus) {
                    this.memregstatus = memregstatus;
                }

                public String getBranchcode() {
                    return branchcode;
                }

                public void setBranchcode(String branchcode) {
                    this.branchcode = branchcode;
                }

                public String getCarfrmNo() {
                    return carfrmNo;
                }

                public void setCarfrmNo(String carfrmNo) {
                    this.carfrmNo = carfrmNo;
                }

                public String getInsuranceDate() {
                    return insuranceDate;
                }

                public void setInsuranceDate(String insuranceDate) {
                    this.insuranceDate = insuranceDate;
                }

                public String getNameMiddle() {
                    return nameMiddle;
                }

                public void setNameMiddle(String nameMiddle) {
                    this.nameMiddle = nameMiddle;
                }

                public String getDealercode() {
                    return dealercode;
                }

                public void setDealercode(String dealercode) {
                    this.dealercode = dealercode;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getIdentId() {
                    return identId;
                }

                public void setIdentId(String identId) {
                    this.identId = identId;
                }

                /**
                 * Declared after their accessors. Like all fields here, they stay null when their
                 * key is absent.
                 */
                @SerializedName("DEALERCODE")
                private String dealercode;
                @SerializedName("BIRTHDAY")
                private String birthday;
                @SerializedName("IDENT_ID")
                private String identId;
                /**
                 * OWNERS_ID and OWNERS_PW, which is declared further down, are separate keys with
                 * separate fields.
                 */
                @SerializedName("OWNERS_ID")
                private String ownersId;


                public String getOwnersId() {
                    return ownersId;
                }

                public void setOwnersId(String ownersId) {
                    this.ownersId = ownersId;
                }

                public String getNewMidDvs() {
                    return newMidDvs;
                }

                public void setNewMidDvs(String newMidDvs) {
                    this.newMidDvs = newMidDvs;
                }

                public String getNameFamily() {
                    return nameFamily;
                }

                public void setNameFamily(String nameFamily) {
                    this.nameFamily = nameFamily;
                }

                public String getIndiCorpDvs() {
                    return indiCorpDvs;
                }

                public void setIndiCorpDvs(String indiCorpDvs) {
                    this.indiCorpDvs = indiCorpDvs;
                }

                public String getDpccartyp() {
                    return dpccartyp;
                }

                public void setDpccartyp(String dpccartyp) {
                    this.dpccartyp = dpccartyp;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getInspectionDate() {
                    return inspectionDate;
                }

                public void setInspectionDate(String inspectionDate) {
                    this.inspectionDate = inspectionDate;
                }

                public String getCarregno() {
                    return carregno;
                }

                public void setCarregno(String carregno) {
                    this.carregno = carregno;
                }

                public String getOwnersPw() {
                    return ownersPw;
                }

                public void setOwnersPw(String ownersPw) {
                    this.ownersPw = ownersPw;
                }

                public String getCarNmCd() {
                    return carNmCd;
                }

                public void setCarNmCd(String carNmCd) {
                    this.carNmCd = carNmCd;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                @SerializedName("NEW_MID_DVS")
                private String newMidDvs;
                @SerializedName("NAME_FAMILY")
                private String nameFamily;
                @SerializedName("INDI_CORP_DVS")
                private String indiCorpDvs;
                @SerializedName("DPCCARTYP")
                private String dpccartyp;
                @SerializedName("CREATE_DATE")
                private String createDate;
                @SerializedName("INSPECTION_DATE")
                private String inspectionDate;
                /**
                 * CARREGNO, CARFRM_NO and VIN are three distinct keys. Each is kept as given, with
                 * no formatting or check on length.
                 */
                @SerializedName("CARREGNO")
                private String carregno;
                @SerializedName("OWNERS_PW")
                private String ownersPw;
                @SerializedName("CAR_NM_CD")
                private String carNmCd;
                @SerializedName("ADDRESS")
                private String address;
                /**
                 * The VIN is raw text. Any comparison against another value is a plain,
                 * case-sensitive string comparison.
                 */
                @SerializedName("VIN")
                private String vin;

                public String getVin() {
                    return vin;
                }

                public void setVin(String vin) {
                    this.vin = vin;
                }

                public String getPostNo() {
                    return postNo;
                }

                public void setPostNo(String postNo) {
                    this.postNo = postNo;
                }

                public String getCarfrmdvs() {
                    return carfrmdvs;
                }

                public void setCarfrmdvs(String carfrmdvs) {
                    this.carfrmdvs = carfrmdvs;
                }

                public String getEngineNo() {
                    return engineNo;
                }

                public void setEngineNo(String engineNo) {
                    this.engineNo = engineNo;
                }

                public String getModelsfx() {
                    return modelsfx;
                }

                public void setModelsfx(String modelsfx) {
                    this.modelsfx = modelsfx;
                }

                public String getNameFirst() {
                    return nameFirst;
                }

                public void setNameFirst(String nameFirst) {
                    this.nameFirst = nameFirst;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * The last block of fields. Their accessors appear above them, and Gson reads them
                 * the same way as the others.
                 */
                @SerializedName("POST_NO")
                private String postNo;
                @SerializedName("CARFRMDVS")
                private String carfrmdvs;
                @SerializedName("ENGINE_NO")
                private String engineNo;
                @SerializedName("MODELSFX")
                private String modelsfx;
                @SerializedName("NAME_FIRST")
                private String nameFirst;
                @SerializedName("MOBILE")
                private String mobile;

            }

            /**
             * The vehicle-info section's own RESULTDTO, with the same single CODE shape as the
             * other four.
             */
            public static class RESULTDTO {
                @SerializedName("CODE")
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
