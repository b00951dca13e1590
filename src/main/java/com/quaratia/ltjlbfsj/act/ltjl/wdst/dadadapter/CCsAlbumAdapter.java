/*
 * Shows local FileItemBean entries in the item_album_image layout and loads each picture with
 * Glide. Beans flagged isDeleted stay in the list and keep their adapter position, but they are
 * bound as GONE rows. Because of that, getItemCount counts them while getVisibleCount,
 * getSelectedCount and isAllSelected skip them. Selection is kept on the beans' own isSelected
 * flag, so the caller's list and this adapter share it. selectAll and setEditMode rebind every
 * row. A tap either flips a bean's selection (edit mode) or forwards the bean through
 * OnItemClickListener.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;

import d1.b0;
import d1.k_2;

import java.util.List;

import m1.i_2;

import u0.g;

public class CCsAlbumAdapter extends RecyclerView.Adapter<CCsAlbumAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so isSelected changes made here are visible to
     * the caller.
     */
    private List<FileItemBean> images;
    private OnItemClickListener listener;
    private boolean isEditMode = false;

    /**
     * onItemSelect fires in edit mode after the bean's flag has been flipped; onItemClick fires
     * otherwise.
     */
    public interface OnItemClickListener {
        void onItemClick(FileItemBean image);
        void onItemSelect(FileItemBean image, boolean isSelected);
    }

    public CCsAlbumAdapter(Context context, List<FileItemBean> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.isEditMode = false; // 默认关闭编辑模式
    }

    @Override
    public int getItemCount() {
        // Deleted beans are counted too, since they are still bound (as hidden rows).
        return images.size();
    }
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
        // The visible > 0 test makes an empty or fully deleted list report false: 3 visible with 3
        // selected gives true, while 0 visible with 0 selected gives false.
        return visible > 0 && visible == selected;
    }

    public void selectAll(boolean select) {
        for (FileItemBean item : images) {
            // Deleted beans keep their old flag; this is harmless because getSelectedCount ignores
            // them.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileItemBean image = images.get(position);
        // Holders are recycled, so a holder hidden for a deleted bean must be made VISIBLE again
        // on the normal path.
        if (image.isDeleted) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        Log.d("AlbumAdapter", "加载图片: " + image.path + ", uri=" + image.uri);
        // A new transformation is built on every bind, and both load branches below apply the same
        // one.
        g transformation = new g<>(new k_2(), new b0(10));
        // 加载图片：Android 10 及以上通过 uri 加载，否则通过路径加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Glide.with(holder.itemView.getContext())
                    .load(image.uri)
                    .apply(i_2.bitmapTransform(transformation))
                    .into(holder.ivImage);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(image.path)
                    .apply(i_2.bitmapTransform(transformation))
                    .into(holder.ivImage);
        }
        // 编辑模式 默认关闭
        holder.ivCheck.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled holder never shows the previous bean's check.
        holder.ivCheck.setChecked(image.isSelected);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (isEditMode) {
                // 编辑模式：切换选中状态
                image.isSelected = !image.isSelected;
                // Only this checkbox is updated, without notify, so no other row rebinds.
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
        ImageView ivImage;
        CheckBox ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout root must be a RelativeLayout or this cast throws ClassCastException; the
            // field hides the base itemView but refers to the same view.
            this.itemView = (RelativeLayout) itemView;
            ivImage = itemView.findViewById(R.id.iv_image);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
