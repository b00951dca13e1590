/*
 * Shows a month calendar and fills almanac fields for today and for each selected date: zodiac,
 * lunar year and date, and the suitable and unsuitable activities. The calendar view drives the
 * state. Month changes update currentYear, currentMonth and the title, and date selections request
 * data through OkHttpUtils.getHuangLi, whose callback writes into the bound text views. A
 * bottom-sheet picker built from DateItem and DateAdapter lists the 1st, 15th and last day of 48
 * consecutive months and jumps the calendar to the chosen one.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.databinding.ActivityCalendarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.CalendarDay;

public class CalendarActivity extends AppCompatActivity {
    private ActivityCalendarBinding binding;
    private int currentYear;
    private int currentMonth;
    /**
     * Holds 1 until initView reads the calendar's current day.
     */
    private int currentDay = 1;
    /**
     * Sent unchanged with every almanac request.
     */
    private static final String JUHE_API_KEY = "YOUR_JUHE_API_KEY";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .k0(true)
                .H();

        initView();
        // Runs after initView, re-reads the current year and month, and sets the title once at
        // startup.
        initCalendarDefault();
    }

    private void initCalendarDefault() {
        // 初始化当前年月
        currentYear = binding.calendarView.getCurYear();
        currentMonth = binding.calendarView.getCurMonth();
        updateYearMonthTitle(currentYear, currentMonth);
    }

    private void initView() {

        // 初始化当前年月+日期
        currentYear = binding.calendarView.getCurYear();
        currentMonth = binding.calendarView.getCurMonth();
        currentDay = binding.calendarView.getCurDay();

        // 请求黄历数据
        String today = String.format("%d-%d-%d", currentYear, currentMonth, currentDay);
        getHuangLiData(today);

        // 日历月份切换监听
        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            // Keeps the fields in step with the shown month, because the year-change title and the
            // dropdown read them.
            currentYear = year;
            currentMonth = month;
            updateYearMonthTitle(year, month);
        });
        binding.ivBack.setOnClickListener(v -> finish());
        // 年月下拉框点击
        binding.ivDropdown.setOnClickListener(v -> {
            binding.calendarView.o(currentYear);
        });

        binding.calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Only the year comes from the callback. The month is whatever currentMonth last
                // recorded.
                binding.tvYearMonth.setText(String.format("%d年%d月", year, currentMonth));
            }
        });

        // 日历日期选择监听
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(CalendarDay calendar, boolean isClick) {
                // 选择日期后调用接口获取黄历数据
                String searchDate = String.format("%d-%d-%d",
                        calendar.getYear(), calendar.getMonth(), calendar.getDay());
                // Every selection, whether or not isClick is set, starts a new request. Nothing
                // cancels an earlier one, so whichever callback arrives last sets the text views.
                getHuangLiData(searchDate);
            }

            @Override
            public void onCalendarOutOfRange(CalendarDay calendar) {

            }
        });
    }

    /**
     * 显示自定义日期选择器
     */
    private void showDatePickerBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.layout_date_picker_custom, null);
        dialog.setContentView(view);

        // 取消/确定按钮
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The adapter is read back from the RecyclerView that is set up below, before show(),
            // so it is in place by the time the button can be tapped.
            DateAdapter adapter = (DateAdapter) ((RecyclerView) view.findViewById(R.id.rv_dates)).getAdapter();
            DateItem selectedDate = adapter.getSelectedDate();
            if (selectedDate != null) {
                // 跳转日历到选中日期
                binding.calendarView.k(selectedDate.year, selectedDate.month, selectedDate.day);
                // 更新当前日期变量和标题
                currentYear = selectedDate.year;
                currentMonth = selectedDate.month;
                updateYearMonthTitle(currentYear, currentMonth);
                dialog.dismiss();
            } else {
                // Reached when today is not a listed day and no row has been tapped, because the
                // adapter then starts with no selection.
                Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
            }
        });

        // RecyclerView 初始化
        RecyclerView rvDates = view.findViewById(R.id.rv_dates);
        rvDates.setLayoutManager(new LinearLayoutManager(this));

        // 生成日期数据（每月1号、15号、最后一天）
        List<DateItem> dateItems = generateDateItems();
        DateAdapter dateAdapter = new DateAdapter(dateItems);
        rvDates.setAdapter(dateAdapter);

        dialog.show();

    }

    /**
     * 生成日期列表：往前1年 + 往后2年，每月1号、15号、最后一天
     */
    private List<DateItem> generateDateItems() {
        List<DateItem> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Captured before the loop, which reuses this Calendar instance for each listed date.
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        // 循环：当前年份 -1 到 当前年份 +2
        for (int yearOffset = -1; yearOffset <= 2; yearOffset++) {
            for (int monthOffset = 0; monthOffset < 12; monthOffset++) {
                int year = currentYear + yearOffset;
                int month = currentMonth + monthOffset;
                // For example, March with monthOffset 10 gives month 13, which wraps to January of
                // the next year.
                if (month > 12) {
                    month -= 12;
                    year += 1;
                } else if (month < 1) {
                    month += 12;
                    year -= 1;
                }

                // 关键：每月添加3个日期 1号、15号、最后一天
                int[] dayList = {1, 15, getLastDayOfMonth(year, month)};
                for (int day : dayList) {
                    calendar.set(year, month - 1, day);
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weeks, which
                    // starts with Sunday.
                    String week = weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];

                    // 只精准匹配当前年月日，才设置今天
                    boolean isToday = (year == currentYear && month == currentMonth && day == currentDay);

                    items.add(new DateItem(year, month, day, week, isToday));
                }
            }
        }
        return items;
    }

    /**
     * 工具方法：获取指定年月的最后一天
     */
    private int getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Converts the 1-based month to Calendar's 0-based month and pins the day to 1, so
        // getActualMaximum reports that month's length, for example 28 for February 2023.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 更新年月标题
     */
    private void updateYearMonthTitle(int year, int month) {
        String title = String.format("%d年%d月", year, month);
        binding.tvYearMonth.setText(title);
    }

    /**
     * 调用黄历接口获取数据
     */
    private void getHuangLiData(String date) {
        OkHttpUtils.getHuangLi(date, JUHE_API_KEY, new OkHttpUtils.HuangLiCallback() {
            @Override
            public void onSuccess(HuangLiBean.Result result) {
                // Leaves the earlier values in all four fields.
                if (result == null || result.getData() == null) {
                    Toast.makeText(CalendarActivity.this, "黄历数据为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                HuangLiBean.Data data = result.getData();
                // 1. 生肖（提取 animalsYear）
                String animals = data.getAnimalsYear() == null ? "" : data.getAnimalsYear();
                binding.tvShengxiao.setText("生肖：" + animals);
                // 2. 岁次（拼接农历年 + 农历日期，无数据显示“无”）
                String jubi = "";
                // For example, lunarYear A and lunar B give "A年 B", and if both are null the field
                // shows "无".
                if (data.getLunarYear() != null) jubi += data.getLunarYear() + "年 ";
                if (data.getLunar() != null) jubi += data.getLunar();
                binding.tvSuici.setText("岁次：" + (jubi.isEmpty() ? "无" : jubi));
                // 3. 宜（无数据显示“无”）
                String suit = data.getSuit();
                binding.tvYi.setText("宜：" + (suit == null || suit.isEmpty() ? "无" : suit));
                // 4. 忌（无数据显示“无”）
                String avoid = data.getAvoid();
                binding.tvJi.setText("忌：" + (avoid == null || avoid.isEmpty() ? "无" : avoid));
            }

            @Override
            public void onFailure(String error) {
                // 网络/接口异常
                Toast.makeText(CalendarActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 日期数据类
     */
    public static class DateItem {
        /**
         * month is 1-based, and day is 1, 15 or the month's last day in lists from
         * generateDateItems.
         */
        int year, month, day;
        /**
         * Short weekday label taken from generateDateItems' weeks array.
         */
        String week;
        boolean isToday;

        public DateItem(int year, int month, int day, String week, boolean isToday) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.week = week;
            this.isToday = isToday;
        }
    }

    /**
     * 日期Adapter
     */
    public static class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
        private List<DateItem> dateItems;
        // 当前选中的日期位置
        private int selectedPosition = RecyclerView.NO_POSITION;

        public DateAdapter(List<DateItem> dateItems) {
            this.dateItems = dateItems;

            // 生成数据时，自动选中与系统当前日期匹配的位置
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            // 找到与系统当前日期匹配的位置
            for (int i = 0; i < dateItems.size(); i++) {
                DateItem item = dateItems.get(i);
                if (item.year == currentYear
                        && item.month == currentMonth
                        && item.day == currentDay) {
                    selectedPosition = i;
                    break;
                }
            }

        }

        // 获取选中的日期项
        public DateItem getSelectedDate() {
            if (selectedPosition != RecyclerView.NO_POSITION) {
                return dateItems.get(selectedPosition);
            }
            return null;
        }

        @NonNull
        @Override
        public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_date_picker, parent, false);
            return new DateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DateViewHolder holder, @SuppressLint("RecyclerView") int position) {

            DateItem item = dateItems.get(position);
            holder.tvYear.setText(item.year + "年");
            holder.tvMonth.setText(item.month + "月");
            holder.tvWeek.setText(item.week);


            // 选中态设置：如果是今天一直显示选中，否则按点击选中
            if (item.isToday) {
                // 今天始终选中
                holder.itemView.setSelected(true);
                holder.tvDay.setTextColor(Color.RED);
                holder.tvDay.setText("今天");
            } else {

                // Rows are recycled, so selection and colour are set on every bind, not only when
                // true.
                holder.itemView.setSelected(position == selectedPosition);
                holder.tvDay.setTextColor(Color.BLACK);

                holder.tvDay.setText(item.day + "日");
            }

            // Uses the position captured at bind time. Rebinding the old and new rows moves the
            // highlight to the new one.
            holder.itemView.setOnClickListener(v -> {
                int oldPos = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPos);
                notifyItemChanged(selectedPosition);
            });
        }

        @Override
        public int getItemCount() {
            return dateItems.size();
        }

        /**
         * 日期ViewHolder
         */
        public static class DateViewHolder extends RecyclerView.ViewHolder {
            TextView tvYear, tvMonth, tvDay, tvWeek;

            public DateViewHolder(@NonNull View itemView) {
                super(itemView);
                tvYear = itemView.findViewById(R.id.tv_year);
                tvMonth = itemView.findViewById(R.id.tv_month);
                tvDay = itemView.findViewById(R.id.tv_day);
                tvWeek = itemView.findViewById(R.id.tv_week);
            }
        }
    }

}
