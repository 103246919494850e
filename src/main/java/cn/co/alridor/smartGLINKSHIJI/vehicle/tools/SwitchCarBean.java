/*
 * Gson mapping for a car-list response whose JSON uses upper-case keys; @SerializedName binds each
 * key to a camel-case Java field. The root holds one SPML object, which contains a RESULT code and
 * a CAR_LIST array. Each array entry splits its cars into an owner list and an auth list, and each
 * of these holds a CAR_ITEM array. Every leaf value is kept as a String, so callers must parse or
 * compare the text themselves. Any key missing from the JSON leaves its field null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.tools;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwitchCarBean {

    /**
     * If the response has no SPML key, this field is null, so callers must check it before reading
     * result or carList.
     */
    @SerializedName("SPML")
    public SPMLDTO spml;

    public static class SPMLDTO {
        @SerializedName("RESULT")
        public RESULTDTO result;
        /**
         * A missing CAR_LIST key gives null, not an empty list, so check for null before
         * iterating.
         */
        @SerializedName("CAR_LIST")
        public List<CARLISTDTO> carList;

        public static class RESULTDTO {
            /**
             * The code is compared as text, so checks must use string literals, not integers.
             */
            @SerializedName("CODE")
            public String code;
        }

        /**
         * One array entry can carry both lists, and either one is null when its key is absent.
         */
        public static class CARLISTDTO {
            @SerializedName("OWNER_CAR_LIST")
            public OWNERCARLISTDTO ownerCarList;
            @SerializedName("AUTH_CAR_LIST")
            public AUTHCARLISTDTO authCarList;

            public static class OWNERCARLISTDTO {
                @SerializedName("CAR_ITEM")
                public List<CARITEMDTO> carItem;

                /**
                 * This class has the same seventeen keys as the auth CARITEMDTO but is a separate
                 * type, so a mapping change must be copied to both to keep owner and auth cars
                 * readable alike.
                 */
                public static class CARITEMDTO {
                    @SerializedName("IDENTIFICATION")
                    public String identification;
                    @SerializedName("POWER_TRAIN")
                    public String powerTrain;
                    @SerializedName("GUID")
                    public String guid;
                    @SerializedName("DPCCARTYP")
                    public String dpccartyp;
                    /**
                     * Flag-like keys such as IS_FIRSTCAR and ISEVCAR are declared as String, so
                     * Gson keeps the raw value as text instead of a boolean.
                     */
                    @SerializedName("IS_FIRSTCAR")
                    public String isFirstcar;
                    @SerializedName("DCMTYPE")
                    public String dcmtype;
                    @SerializedName("OWNERS_ID")
                    public String ownersId;
                    @SerializedName("CARREGNO")
                    public String carregno;
                    @SerializedName("SERVICE_NAME_DVS")
                    public String serviceNameDvs;
                    @SerializedName("CAR_NAME")
                    public String carName;
                    @SerializedName("NAVI_STATUS")
                    public String naviStatus;
                    @SerializedName("BINGDINGCAR_DATE")
                    public String bingdingcarDate;
                    @SerializedName("BDYCLR_CD")
                    public String bdyclrCd;
                    @SerializedName("VIN")
                    public String vin;
                    @SerializedName("NAVI_PLAN")
                    public String naviPlan;
                    @SerializedName("DCMMODELYEAR")
                    public String dcmmodelyear;
                    @SerializedName("ISEVCAR")
                    public String isevcar;
                }
            }

            /**
             * Same structure as OWNERCARLISTDTO, but read from AUTH_CAR_LIST.
             */
            public static class AUTHCARLISTDTO {
                @SerializedName("CAR_ITEM")
                public List<CARITEMDTO> carItem;

                /**
                 * Both item classes are named CARITEMDTO and are told apart only by their
                 * enclosing class, so outside code must write AUTHCARLISTDTO.CARITEMDTO or
                 * OWNERCARLISTDTO.CARITEMDTO.
                 */
                public static class CARITEMDTO {
                    @SerializedName("IDENTIFICATION")
                    public String identification;
                    @SerializedName("POWER_TRAIN")
                    public String powerTrain;
                    @SerializedName("GUID")
                    public String guid;
                    @SerializedName("DPCCARTYP")
                    public String dpccartyp;
                    @SerializedName("IS_FIRSTCAR")
                    public String isFirstcar;
                    @SerializedName("DCMTYPE")
                    public String dcmtype;
                    @SerializedName("OWNERS_ID")
                    public String ownersId;
                    @SerializedName("CARREGNO")
                    public String carregno;
                    @SerializedName("SERVICE_NAME_DVS")
                    public String serviceNameDvs;
                    @SerializedName("CAR_NAME")
                    public String carName;
                    @SerializedName("NAVI_STATUS")
                    public String naviStatus;
                    @SerializedName("BINGDINGCAR_DATE")
                    public String bingdingcarDate;
                    @SerializedName("BDYCLR_CD")
                    public String bdyclrCd;
                    @SerializedName("VIN")
                    public String vin;
                    @SerializedName("NAVI_PLAN")
                    public String naviPlan;
                    @SerializedName("DCMMODELYEAR")
                    public String dcmmodelyear;
                    @SerializedName("ISEVCAR")
                    public String isevcar;
                }
            }
        }
    }
}
