/*
 * Immutable value for one calendar cell: its Gregorian day number, lunar-day label, whether it
 * falls in the shown month and whether it is today. CalendarAdapter's view holder reads it.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd;

public class DayInfo {
    private final int gregorianDay; // 公历日
    private final String lunarDay;  // 农历日
    private final boolean inCurrentMonth; // 是否当前月
    private final boolean isToday;  // 是否今天

    /**
     * The arguments come in a different order from the fields: day, in-month flag, lunar label,
     * today flag.
     */
    public DayInfo(int gregorianDay, boolean inCurrentMonth, String lunarDay, boolean isToday) {
        this.gregorianDay = gregorianDay;
        this.inCurrentMonth = inCurrentMonth;
        this.lunarDay = lunarDay;
        this.isToday = isToday;
    }

    // 获取公历日
    public int getGregorianDay() {
        return gregorianDay;
    }

    // 获取农历日
    public String getLunarDay() {
        return lunarDay;
    }

    // 是否当前月
    public boolean isInCurrentMonth() {
        return inCurrentMonth;
    }

    // 是否今天
    public boolean isToday() {
        return isToday;
    }
}
