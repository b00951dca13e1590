// Stand-in for the month calendar view (com.haibin.calendarview.CalendarView; obfuscated o = showYearSelectLayout,
// k = scrollToCalendar): a month grid (swipe left/right for the next/previous month, tap a day to select it) and a
// year page (‹ year ›, tap a month to go back to the grid at that month), for the years 1900 to 2099.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import calendar.CalendarDay;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    private static final int MIN_YEAR = 1900, MAX_YEAR = 2099;
    private final int curYear, curMonth, curDay;
    private int year, month, pageYear;
    private CalendarDay selected;
    private final LinearLayout monthPage, yearPage;
    private final TextView[] dayCells = new TextView[42];
    private final TextView yearTitle;
    private final GestureDetector swipe;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        // The attribute set only reaches LinearLayout, so XML attributes such as colours and year
        // range are ignored; haibin's CalendarView reads them.
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = year = now.get(java.util.Calendar.YEAR);
        curMonth = month = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = new CalendarDay(curYear, curMonth, curDay);

        monthPage = page();
        LinearLayout week = row(monthPage);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) cell(week, w).setTextColor(Color.GRAY);
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row(monthPage);
            for (int c = 0; c < 7; c++) {
                TextView day = cell(line, "");
                day.setOnClickListener(v -> {
                    if (v.getTag() != null) select(new CalendarDay(year, month, (Integer) v.getTag()), true);
                });
                dayCells[r * 7 + c] = day;
            }
        }

        yearPage = page();
        LinearLayout head = row(yearPage);
        cell(head, "‹").setOnClickListener(v -> changePageYear(-1));
        yearTitle = cell(head, "");
        cell(head, "›").setOnClickListener(v -> changePageYear(1));
        for (int r = 0; r < 4; r++) {
            LinearLayout line = row(yearPage);
            for (int c = 1; c <= 3; c++) {
                int m = r * 3 + c;
                cell(line, m + "月").setOnClickListener(v -> {
                    showMonth(pageYear, m);
                    if (monthListener != null) monthListener.onMonthChange(year, month);
                });
            }
        }
        yearPage.setVisibility(GONE);

        // Months change only on a fling, with no dragging; haibin's CalendarView pages months in a
        // ViewPager that follows the finger.
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy) || monthPage.getVisibility() != VISIBLE) return false;
                int index = year * 12 + month - 1 + (vx < 0 ? 1 : -1);
                if (index / 12 < MIN_YEAR || index / 12 > MAX_YEAR) return false;
                showMonth(index / 12, index % 12 + 1);
                if (monthListener != null) monthListener.onMonthChange(year, month);
                return true;
            }
        });
        render();
    }

    private LinearLayout page() {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(VERTICAL);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return page;
    }

    private LinearLayout row(LinearLayout page) {
        LinearLayout row = new LinearLayout(getContext());
        page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            int d = i - lead + 1;
            boolean inMonth = d >= 1 && d <= days;
            boolean isSelected = inMonth && selected.getYear() == year && selected.getMonth() == month && selected.getDay() == d;
            boolean isToday = inMonth && curYear == year && curMonth == month && curDay == d;
            TextView cell = dayCells[i];
            // Cells outside the month stay blank and cannot be tapped; by default haibin's
            // CalendarView fills them with the neighbouring months' days.
            cell.setText(inMonth ? String.valueOf(d) : "");
            cell.setTag(inMonth ? d : null);
            cell.setBackgroundColor(isSelected ? 0xFF2778F3 : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : isToday ? 0xFFE53935 : 0xFF333333);
        }
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        yearPage.setVisibility(GONE);
        monthPage.setVisibility(VISIBLE);
        render();
    }

    private void changePageYear(int step) {
        if (pageYear + step < MIN_YEAR || pageYear + step > MAX_YEAR) return;
        pageYear += step;
        yearTitle.setText(pageYear + "年");
        if (yearListener != null) yearListener.onYearChange(pageYear);
    }

    private void select(CalendarDay day, boolean isClick) {
        selected = day;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipe.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Shows the year page of the given year. */
    public void o(int year) {
        pageYear = Math.max(MIN_YEAR, Math.min(MAX_YEAR, year));
        yearTitle.setText(pageYear + "年");
        monthPage.setVisibility(GONE);
        yearPage.setVisibility(VISIBLE);
    }

    /** Goes to the month of the date and selects it (not a click). */
    public void k(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setLenient(false);
        date.clear();
        date.set(year, month - 1, day);
        boolean valid = year >= MIN_YEAR && year <= MAX_YEAR;
        try {
            date.getTime();
        } catch (IllegalArgumentException e) {
            valid = false;
        }
        if (!valid) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(new CalendarDay(year, month, day));
            return;
        }
        boolean monthChanged = year != this.year || month != this.month;
        showMonth(year, month);
        if (monthChanged && monthListener != null) monthListener.onMonthChange(year, month);
        select(new CalendarDay(year, month, day), false);
    }
}
