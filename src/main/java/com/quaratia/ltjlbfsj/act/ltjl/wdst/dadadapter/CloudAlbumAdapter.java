/*
 * Lists BackupFile records in the item_album_audio layout. Each row shows the last segment of
 * getOssPath as its name, a yyyy-MM-dd date from getCreateAt, the size with an MB suffix and the
 * fixed img_yy3 icon. No selection flag is kept on the records. The caller supplies its own
 * selection list through setSelectedList, and each checkbox mirrors membership in that list
 * through List.contains, so equals decides. Taps never change selection here. Every tap goes to
 * the optional OnItemClickListener, which decides what selection means.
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
import com.quaratia.ltjlbfsj.network.response.BackupFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CloudAlbumAdapter extends RecyclerView.Adapter<com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudAlbumAdapter.ViewHolder> {

    private final Context mContext;
    private final List<BackupFile> itemList;
    private boolean isEditMode = false;
    private OnItemClickListener listener;
    /**
     * This list is owned by the caller, and null means nothing is checked. Changes the caller
     * makes to it appear only after the next rebind.
     */
    private List<BackupFile> selectedItems;

    /**
     * The same digit-count rule applies: a 10-digit value such as 1700000000 is multiplied by
     * 1000, and longer values are taken as milliseconds.
     */
    private String timestampToDate(long timestamp) {
        long timestampMillis = (String.valueOf(timestamp).length() == 10) ? timestamp * 1000L : timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(timestampMillis));
    }

    public interface OnItemClickListener {
        void onItemClick(BackupFile bean);
    }

    public CloudAlbumAdapter(Context mContext, List<BackupFile> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudAlbumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_album_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CloudAlbumAdapter.ViewHolder holder, int position) {
        BackupFile bean = itemList.get(position);
        // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole path is used;
        // "a/b/c.jpg" gives "c.jpg".
        String name = bean.getOssPath().substring(bean.getOssPath().lastIndexOf("/") + 1);
        holder.text_name.setText(name);
        String date = timestampToDate(bean.getCreateAt());
        // getSize is appended as returned, with an MB suffix; no unit conversion happens here.
        String size = bean.getSize() + "MB";
        holder.text_content.setText(date + " | " + size);
        holder.img_1.setImageResource(R.mipmap.img_yy3);

        holder.iv_check.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // Without a selection list the box is cleared, so a recycled row does not keep an old
        // check.
        if (selectedItems != null) {
            holder.iv_check.setChecked(selectedItems.contains(bean));
        } else {
            holder.iv_check.setChecked(false);
        }

        // The listener is read at tap time, so setOnItemClickListener may be called after rows are
        // bound. Taps are ignored while no listener is set.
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
     * Only the reference is kept. All rows are then rebound so their checks match the new list.
     */
    public void setSelectedList(List<BackupFile> selectList) {
        this.selectedItems = selectList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemView;
        ImageView img_1;
        TextView text_name;
        TextView text_content;
        CheckBox iv_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout root must be a RelativeLayout or this cast throws ClassCastException.
            this.itemView = (RelativeLayout) itemView;
            img_1 = itemView.findViewById(R.id.img_1);
            iv_check = itemView.findViewById(R.id.iv_check);
            text_name = itemView.findViewById(R.id.text_name);
            text_content = itemView.findViewById(R.id.text_content);
        }
    }
}
