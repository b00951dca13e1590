/*
 * Binds the backup record screen's layout to twelve typed view fields, among them a RecyclerView,
 * a CheckBox and several TextViews and layouts. Both inflate overloads lead into bind, which
 * fetches each child by ID in declaration order. Bind either returns a fully populated instance or
 * throws for the first view that is absent. Instances only hold final references, and getRoot
 * hands back the root that bind was given.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * 社交聊天记录备份记录界面视图绑定类
 */
public final class ActivityChatBackupRecordBinding implements ViewBinding {
    
    /**
     * Top-level view of the layout. Bind obtains it by casting the view it receives, not through
     * an ID lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDelete;
    
    @NonNull
    public final CheckBox cbSelectAll;
    
    @NonNull
    public final ImageView ivBack;
    
    @NonNull
    public final ImageView ivBottomLine;
    
    @NonNull
    public final LinearLayout llBottom;
    
    @NonNull
    public final LinearLayout llEmpty;
    
    @NonNull
    public final RecyclerView rvRecords;
    
    @NonNull
    public final TextView tvDingding;
    
    @NonNull
    public final TextView tvEdit;
    
    @NonNull
    public final TextView tvQq;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final TextView tvWechat;

    /**
     * Only bind calls this constructor, and only after confirming every argument is non-null. The
     * parameters are positional and must stay aligned with the call in bind.
     */
    private ActivityChatBackupRecordBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button btnDelete,
                                           @NonNull CheckBox cbSelectAll,
                                           @NonNull ImageView ivBack,
                                           @NonNull ImageView ivBottomLine,
                                           @NonNull LinearLayout llBottom,
                                           @NonNull LinearLayout llEmpty,
                                           @NonNull RecyclerView rvRecords,
                                           @NonNull TextView tvDingding,
                                           @NonNull TextView tvEdit,
                                           @NonNull TextView tvQq,
                                           @NonNull TextView tvTitle,
                                           @NonNull TextView tvWechat) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.cbSelectAll = cbSelectAll;
        this.ivBack = ivBack;
        this.ivBottomLine = ivBottomLine;
        this.llBottom = llBottom;
        this.llEmpty = llEmpty;
        this.rvRecords = rvRecords;
        this.tvDingding = tvDingding;
        this.tvEdit = tvEdit;
        this.tvQq = tvQq;
        this.tvTitle = tvTitle;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent container. This is the same as calling the three-argument overload
     * with null and false.
     */
    @NonNull
    public static ActivityChatBackupRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBackupRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, 
                                                       boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; attaching is
        // done separately below. Passing attachToParent as true with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.activity_chat_backup_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing, the exception is thrown while the
        // root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityChatBackupRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup jumps past the constructor call to the throw after this block.
        missingId: {
        // id tracks the lookup in progress. If the first eleven views resolve but tv_wechat does
        // not, the block exits with id equal to R.id.tv_wechat, and that is the name reported.
        id = R.id.btn_delete;
        Button btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) {
            break missingId;
        }

        id = R.id.cb_select_all;
        CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (cbSelectAll == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.iv_bottom_line;
        ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
        if (ivBottomLine == null) {
            break missingId;
        }

        id = R.id.ll_bottom;
        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
            break missingId;
        }

        id = R.id.ll_empty;
        LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
        if (llEmpty == null) {
            break missingId;
        }

        id = R.id.rv_records;
        // The generic lookup is cast to the declared type on assignment. A view with this ID that
        // is not a RecyclerView therefore raises ClassCastException here rather than returning
        // null.
        RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
        if (rvRecords == null) {
            break missingId;
        }

        id = R.id.tv_dingding;
        TextView tvDingding = ViewBindings.findChildViewById(rootView, id);
        if (tvDingding == null) {
            break missingId;
        }

        id = R.id.tv_edit;
        TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
            break missingId;
        }

        id = R.id.tv_qq;
        TextView tvQq = ViewBindings.findChildViewById(rootView, id);
        if (tvQq == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.tv_wechat;
        TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
        if (tvWechat == null) {
            break missingId;
        }

        // Casting rootView requires the layout root to be a LinearLayout, or this line throws
        // ClassCastException.
        return new ActivityChatBackupRecordBinding((LinearLayout) rootView, btnDelete, cbSelectAll,
                ivBack, ivBottomLine, llBottom, llEmpty, rvRecords, tvDingding, tvEdit, tvQq,
                tvTitle, tvWechat);
        }
        // The resource name, for example one ending in :id/tv_wechat, identifies the missing view
        // in the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
