/*
 * Holds an almanac lookup response as nested types: an error code and reason at the top, then a
 * Result that wraps the Data fields CalendarActivity shows. No constructor or setter assigns any
 * field, so each keeps its default (0 or null) unless filled reflectively, and any getter may
 * return null.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd;

public class HuangLiBean {
    private int error_code;
    private String reason;
    private Result result;

    // 结构：Result → Data
    public static class Result {

        private Data data;

        public Data getData() {
            return data;
        }
    }

    /**
     * CalendarActivity reads animalsYear, lunarYear, lunar, suit and avoid from here, and treats
     * null as missing.
     */
    public static class Data {

        private String animalsYear; // 生肖
        private String weekday; // 星期

        private String holiday; // 节假日
        private String lunarYear; // 农历年
        private String lunar; // 农历日期
        private String date; // 公历日期
        private String suit; // 宜
        private String avoid; // 忌

        public String getAnimalsYear() {
            return animalsYear;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getHoliday() {
            return holiday;
        }

        public String getLunarYear() {
            return lunarYear;
        }

        public String getLunar() {
            return lunar;
        }

        public String getDate() {
            return date;
        }

        public String getSuit() {
            return suit;
        }

        public String getAvoid() {
            return avoid;
        }
    }

    // 外层getter
    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public Result getResult() {
        return result;
    }
}
