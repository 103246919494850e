/*
 * Models bookable times as a three-level tree: a list of YearTime entries, each with a list of
 * DayWeekTime days, each with a list of TIMES slots. A caller walks it year by year, then day by
 * day, then slot by slot; every list is held by reference and is null until set, so each level
 * needs a null check before iteration.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class NewReservationTimeBean implements Serializable {

    private List<NewReservationTimeBean.YearTime> yearTimeList;

    public List<NewReservationTimeBean.YearTime> getYearTimeList() {
        return yearTimeList;
    }

    public void setYearTimeList(List<NewReservationTimeBean.YearTime> yearTimeList) {
        this.yearTimeList = yearTimeList;
    }

    /**
     * The nested classes are static, so each can be built and serialized on its own without an
     * outer instance, and each implements Serializable so the whole tree can be written out
     * together.
     */
    public static class YearTime implements Serializable {
        /** the year, e.g. 2024 */
        private String YEAR_VALUE;
        private List<DayWeekTime> dayWeekTimeList;

        public String getYEAR_VALUE() {
            return YEAR_VALUE;
        }

        public void setYEAR_VALUE(String YEAR_VALUE) {
            this.YEAR_VALUE = YEAR_VALUE;
        }

        public List<DayWeekTime> getDayWeekTimeList() {
            return dayWeekTimeList;
        }

        public void setDayWeekTimeList(List<DayWeekTime> dayWeekTimeList) {
            this.dayWeekTimeList = dayWeekTimeList;
        }

        /** One day that can be booked: weekday, month.day and its time slots. */
        public static class DayWeekTime implements Serializable {
            /**
             * A second YEAR_VALUE, separate from the one in the enclosing YearTime; nothing here
             * copies one into the other or checks that they agree.
             */
            private String YEAR_VALUE;
            private String DAY_OF_WEEK;
            /**
             * Month and day are kept together in one String, which is not parsed here.
             */
            private String MONTH_DAY_VALUE;
            private List<TIMES> timesList;

            public String getYEAR_VALUE() {
                return YEAR_VALUE;
            }

            public void setYEAR_VALUE(String YEAR_VALUE) {
                this.YEAR_VALUE = YEAR_VALUE;
            }

            public String getDAY_OF_WEEK() {
                return DAY_OF_WEEK;
            }

            public void setDAY_OF_WEEK(String DAY_OF_WEEK) {
                this.DAY_OF_WEEK = DAY_OF_WEEK;
            }

            public String getMONTH_DAY_VALUE() {
                return MONTH_DAY_VALUE;
            }

            public void setMONTH_DAY_VALUE(String MONTH_DAY_VALUE) {
                this.MONTH_DAY_VALUE = MONTH_DAY_VALUE;
            }

            public List<TIMES> getTimesList() {
                return timesList;
            }

            public void setTimesList(List<TIMES> timesList) {
                this.timesList = timesList;
            }

            /** One time slot of the day; IS_RESERVED "1" when it is taken. */
            public static class TIMES implements Serializable {
                /**
                 * The slot's time is held as text with no format check, so the order within
                 * timesList is just the order in which the caller added the slots.
                 */
                private String TIME;
                private String IS_RESERVED;

                public String getTIME() {
                    return TIME;
                }

                public void setTIME(String TIME) {
                    this.TIME = TIME;
                }

                public String getIS_RESERVED() {
                    return IS_RESERVED;
                }

                public void setIS_RESERVED(String IS_RESERVED) {
                    this.IS_RESERVED = IS_RESERVED;
                }

            }
        }
    }
}
