/*
 * Shows BackupFile records as thumbnails in the item_album_image layout, loading each getUrl with
 * Glide and centre-cropping it. Selection belongs to the caller, who passes a list through
 * setSelectedList. Only in edit mode does each checkbox show whether that list contains the
 * record, judged by equals. Every tap is forwarded to the optional OnItemClickListener. The
 * adapter itself never changes selection.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import java.util.List;

public class CloudImageAdapter extends RecyclerView.Adapter<com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudImageAdapter.ImageHolder> {

    private final Context mContext;
    private final List<BackupFile> itemList;
    private boolean isEditMode = false;
    private OnItemClickListener listener;
    /**
     * This is the caller's list, not a copy; null counts as empty.
     */
    private List<BackupFile> selectedItems;
    public interface OnItemClickListener {
        void onItemClick(BackupFile bean);
    }

    public CloudImageAdapter(Context mContext, List<BackupFile> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_album_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        BackupFile bean = itemList.get(position);
        // Glide replaces any earlier request on the same ImageView, so a recycled holder does not
        // end up with the previous record's image.
        Glide.with(mContext).load(bean.getUrl()).centerCrop().into(holder.iv_image);
        // Outside edit mode the checked state is left untouched. setEditMode rebinds all rows, so
        // each box is set before it becomes visible.
        if (isEditMode) {
            holder.iv_check.setVisibility(View.VISIBLE);
            // The null check lets the adapter run before any selection list is supplied, with
            // every box unchecked.
            if (selectedItems!=null&&selectedItems.contains(bean)) {
                holder.iv_check.setChecked(true);
            } else {
                holder.iv_check.setChecked(false);
            }
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }

        // The listener is read on each tap, so it may be set after binding; with none set the tap
        // does nothing.
        holder.itemView.setOnClickListener(v->{
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is stored; all rows are rebound so the checks follow the new list.
     */
    public void setSelectedList(List<BackupFile> selectList) {
        this.selectedItems = selectList;
        notifyDataSetChanged();
    }

    /**
     * Holds the thumbnail and checkbox of item_album_image, found once per holder.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        CheckBox iv_check;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
