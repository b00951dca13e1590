/*
 * Shows BackupFile records as thumbnails in the item_album_image layout, loading getUrl with Glide
 * and centre-cropping it. Checkbox visibility follows setEditMode. The checked state is set on
 * every bind from the caller's selection list, which is passed through setSelectedList and matched
 * by List.contains, so equals decides. The adapter never changes selection. Each tap is forwarded
 * to the optional OnItemClickListener.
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

public class CloudVideoAdapter extends RecyclerView.Adapter<com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudVideoAdapter.VideoHolder> {

    private final Context mContext;
    private final List<BackupFile> itemList;
    private boolean isEditMode = false;
    private OnItemClickListener listener;
    /**
     * This list is owned by the caller and kept without copying. null means no record is checked.
     */
    private List<BackupFile> selectedItems;

    public interface OnItemClickListener {
        void onItemClick(BackupFile bean);
    }

    public CloudVideoAdapter(Context mContext, List<BackupFile> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudVideoAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_album_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudVideoAdapter.VideoHolder holder, int position) {
        BackupFile bean = itemList.get(position);
        // Because Glide replaces an earlier request on this ImageView, a recycled holder shows
        // only the current record's thumbnail.
        Glide.with(mContext).load(bean.getUrl()).centerCrop().into(holder.iv_image);
        holder.iv_check.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // The checked state is set even while the box is hidden, and it is cleared when there is
        // no list, so recycled rows start clean.
        if (selectedItems != null) {
            holder.iv_check.setChecked(selectedItems.contains(bean));
        } else {
            holder.iv_check.setChecked(false);
        }

        // The listener is looked up on each tap, so taps are ignored until setOnItemClickListener
        // provides one.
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
     * The list is stored by reference and all rows are rebound to refresh their checks.
     */
    public void setSelectedList(List<BackupFile> selectList) {
        this.selectedItems = selectList;
        notifyDataSetChanged();
    }

    /**
     * Holds the thumbnail view and checkbox of the shared item_album_image layout.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        CheckBox iv_check;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
