/*
 * Lists local FileItemBean entries in the item_album_audio layout. Each row shows the name, a
 * yyyy-MM-dd date and the size in KB. Beans other than DOCUMENT also show a duration and get a
 * different icon. Deleted beans stay in the list and keep their positions, but they are bound as
 * GONE rows, and the count helpers skip them. Selection lives on each bean's isSelected flag,
 * which is shared with the caller's list. setEditMode and selectAll rebind everything. In edit
 * mode a tap flips selection and reports onItemSelect; otherwise the tap reports onItemClick.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CCsYYAlbumAdapter extends RecyclerView.Adapter<CCsYYAlbumAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller holds; flag changes made here are visible there.
     */
    private List<FileItemBean> images;
    private OnItemClickListener listener;
    private boolean isEditMode = false;

    public interface OnItemClickListener {
        void onItemClick(FileItemBean image);
        void onItemSelect(FileItemBean image, boolean isSelected);
    }

    public CCsYYAlbumAdapter(Context context, List<FileItemBean> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.isEditMode = false; // 默认关闭编辑模式
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
    /**
     * Only non-deleted selected beans are counted, so a deleted bean left with isSelected true
     * adds nothing.
     */
    public int getSelectedCount() {
        int count = 0;
        for (FileItemBean item : images) {
            if (!item.isDeleted && item.isSelected) {
                count++;
            }
        }
        return count;
    }

    public int getVisibleCount() {
        int count = 0;
        for (FileItemBean item : images) {
            if (!item.isDeleted) {
                count++;
            }
        }
        return count;
    }

    public boolean isAllSelected() {
        int visible = getVisibleCount();
        int selected = getSelectedCount();
        // Returns false for an empty or all-deleted list because of the visible > 0 test.
        return visible > 0 && visible == selected;
    }

    /**
     * Deleted beans are skipped and keep their old flag; every row is then rebound to show the new
     * check state.
     */
    public void selectAll(boolean select) {
        for (FileItemBean item : images) {
            if (!item.isDeleted) {
                item.isSelected = select;
            }
        }
        notifyDataSetChanged();
    }
    // 切换编辑模式
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_audio, viewGroup, false);
        return new ViewHolder(view);
    }

    // 10 位时间戳按秒处理，否则按毫秒处理
    public String timestampToDate(long timestamp) {
        long timestampMillis = (String.valueOf(timestamp).length() == 10) ? timestamp * 1000L : timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(timestampMillis));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileItemBean image = images.get(position);

        // Recycled holders may have been hidden by a deleted bean, so VISIBLE is restored below.
        if (image.isDeleted) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // images.get(position) here and below returns the same bean as image.
        holder.text_name.setText(images.get(position).name);
        if(images.get(position).type.equals(CCdFileType.DOCUMENT)){
            // Documents show date and size only; other types also show duration. size is in bytes
            // and is printed in whole KB.
            holder.text_content.setText(timestampToDate(images.get(position).date)+" | "+images.get(position).size/1024+"KB");
            // The icon is chosen by the same type test as the text line.
            holder.img_1.setImageResource(R.mipmap.img_yy3);
        }else{
            // Integer division truncates: 2500 bytes shows as 2KB, and anything under 1024 bytes
            // shows as 0KB. The duration is printed as stored, with no formatting.
            holder.text_content.setText(timestampToDate(images.get(position).date)+" | "+images.get(position).duration+" | "+images.get(position).size/1024+"KB");
            holder.img_1.setImageResource(R.mipmap.img_yy1);
        }
        // 编辑模式 默认关闭
        holder.ivCheck.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled row drops the previous bean's check.
        holder.ivCheck.setChecked(image.isSelected);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (isEditMode) {
                // 编辑模式：切换选中状态
                image.isSelected = !image.isSelected;
                // Only this row's checkbox is updated; other rows are not rebound.
                holder.ivCheck.setChecked(image.isSelected);
                listener.onItemSelect(image, image.isSelected);
            } else {
                // 非编辑模式：通知点击
                listener.onItemClick(image);
            }
        });
    }

    // ViewHolder内部类
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemView;
        TextView text_name;
        TextView text_content;
        ImageView img_1;
        CheckBox ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            this.itemView = (RelativeLayout) itemView;
            ivCheck = itemView.findViewById(R.id.iv_check);
            text_name = itemView.findViewById(R.id.text_name);
            img_1 = itemView.findViewById(R.id.img_1);
            text_content = itemView.findViewById(R.id.text_content);
        }
    }
}
