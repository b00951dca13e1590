// Stand-in for the calendar view's day class (com.haibin.calendarview's Calendar, under the name the code imports):
// a date with a 1-based month.
package calendar;

public class CalendarDay {
    private final int year, month, day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
