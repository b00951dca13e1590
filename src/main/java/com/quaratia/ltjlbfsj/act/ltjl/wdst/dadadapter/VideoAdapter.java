/*
 * Binds a list of FileItemBean entries to RecyclerView rows, each showing a Glide-loaded
 * thumbnail, the name, a formatted time and a formatted size. Entries flagged isDeleted stay in
 * the list but are bound as GONE rows, and the counting and select-all methods skip them, so
 * adapter positions still match list indexes. The edit-mode flag, switched by setEditMode, decides
 * what a tap does: it either toggles the entry's isSelected flag and reports it through
 * onItemSelect, or passes the entry to onItemClick. Each change of mode or bulk selection rebinds
 * every row, so the check icons follow.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.utils.DateUtils;

import d1.b0;
import d1.k_2;

import java.util.List;

import m1.i_2;

import u0.g;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference, and selection flags are written onto its entries, so
     * the caller sees every change.
     */
    private List<FileItemBean> images;
    private boolean isEditMode;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FileItemBean item);
        void onItemSelect(FileItemBean item, boolean isSelected);
    }

    public VideoAdapter(Context context, List<FileItemBean> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.isEditMode = false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileItemBean img = images.get(position);

        // Deleted entries keep their slot and are hidden rather than removed, so positions and
        // getItemCount stay aligned with the list. The VISIBLE reset below is needed because a
        // recycled holder may have been hidden by an earlier deleted entry.
        if (img.isDeleted) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        Log.d("AlbumAdapter", "加载图片: " + img.path + ", uri=" + img.uri);

        g transformationRadius = new g<>(new k_2(), new b0(10));

        // From Android 10 (Q) on, the thumbnail is loaded from the entry's uri; on older versions
        // it is loaded from its file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Glide.with(context).load((img.uri)).apply(i_2.bitmapTransform(transformationRadius)).into(holder.ivImage);
        } else {
            Glide.with(context).load(img.path).apply(i_2.bitmapTransform(transformationRadius)).into(holder.ivImage);
        }
        holder.tvTitle.setText(img.name);
        holder.tvTime.setText(DateUtils.formatTime( img.date));
        holder.tvsize.setText(DateUtils.formatSize( img.size));
        holder.ivCheck.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        holder.ivCheck.setSelected(img.isSelected);

        // The lambda captures this row's entry. In edit mode it flips the flag and updates the
        // check icon directly, without notifying the adapter, then reports the new state.
        holder.itemView.setOnClickListener(v -> {
            if (isEditMode) {
                img.isSelected = !img.isSelected;
                holder.ivCheck.setSelected(img.isSelected);
                listener.onItemSelect(img, img.isSelected);
            } else {
                listener.onItemClick(img);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public int getSelectedCount() {
        int count = 0;
        for (FileItemBean img : images) {
            if (!img.isDeleted && img.isSelected) count++;
        }
        return count;
    }

    public int getVisibleCount() {
        int count = 0;
        for (FileItemBean img : images) {
            if (!img.isDeleted) count++;
        }
        return count;
    }

    /**
     * An empty or all-deleted list gives false, because 0 visible and 0 selected must not count as
     * all selected. For example, 3 visible and 3 selected gives true.
     */
    public boolean isAllSelected() {
        int visibleCount = getVisibleCount();
        int selectedCount = getSelectedCount();
        return visibleCount > 0 && visibleCount == selectedCount;
    }

    // 通用：选中或取消选中所有未删除项
    public void selectAll(boolean select) {
        for (FileItemBean img : images) {
            if (!img.isDeleted) img.isSelected = select;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row is what shows or hides each check icon.
     */
    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage, ivCheck;
        TextView tvTitle, tvTime,tvsize;
        /**
         * This field shadows the base class field of the same name. The constructor casts the root
         * view to it, so the root of item_video must be a LinearLayout or construction throws
         * ClassCastException.
         */
        LinearLayout itemView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (LinearLayout) itemView;

            ivImage = itemView.findViewById(R.id.iv_image);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvTitle =itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvsize = itemView.findViewById(R.id.tv_size);


        }
    }
}
