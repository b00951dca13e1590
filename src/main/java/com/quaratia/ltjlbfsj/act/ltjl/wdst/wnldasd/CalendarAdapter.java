/*
 * Turns a list of DayInfo into calendar day cells that show the Gregorian day, a lunar-day label
 * and a today marker. A tap on a cell passes that cell's DayInfo to the OnDayClickListener. All
 * text, colours and marker visibility come from each DayInfo through DayViewHolder.bind.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.ltjlbfsj.R;

import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {

    private final List<DayInfo> days;
    private final Calendar currentDate;
    private final OnDayClickListener listener;

    /**
     * Receives the tapped cell's DayInfo itself, not its position.
     */
    public interface OnDayClickListener {
        void onDayClick(DayInfo day);
    }

    public CalendarAdapter(List<DayInfo> days, Calendar currentDate, OnDayClickListener listener) {
        this.days = days;
        this.currentDate = currentDate;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        DayInfo day = days.get(position);
        holder.bind(day);

        // 点击事件
        holder.itemView.setOnClickListener(v -> listener.onDayClick(day));
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_calendar_day, parent, false);
        return new DayViewHolder(view);
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvGregorian;
        private final TextView tvLunar;
        private final View viewTodayMarker;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGregorian = itemView.findViewById(R.id.tv_gregorian);
            tvLunar = itemView.findViewById(R.id.tv_lunar);
            viewTodayMarker = itemView.findViewById(R.id.view_today_marker);
        }

        /**
         * Sets every view on each call, so a recycled holder carries nothing over from the day it
         * showed before.
         */
        public void bind(DayInfo day) {
            // 设置公历日（上月/下月日期灰色）
            if (day.isInCurrentMonth()) {
                tvGregorian.setText(String.valueOf(day.getGregorianDay()));
                tvGregorian.setTextColor(itemView.getResources().getColor(android.R.color.black));
            } else {
                tvGregorian.setText(String.valueOf(day.getGregorianDay()));
                tvGregorian.setTextColor(itemView.getResources().getColor(android.R.color.darker_gray));
            }

            // 设置农历日
            tvLunar.setText(day.getLunarDay());
            if (!day.isInCurrentMonth()) {
                tvLunar.setTextColor(itemView.getResources().getColor(android.R.color.darker_gray));
            } else {
                tvLunar.setTextColor(itemView.getResources().getColor(android.R.color.darker_gray));
            }

            // 显示今日标记
            viewTodayMarker.setVisibility(day.isToday() ? View.VISIBLE : View.GONE);
        }
    }
}
