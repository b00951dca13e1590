/*
 * Binds the chat backup screen's layout to typed view references, so callers avoid repeated
 * findViewById calls. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up fifteen child
 * views by ID in a fixed order and fails on the first one that is absent. The resulting instance
 * holds only final references set once, and getRoot returns the same root view that bind received.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratia.ltjlbfsj.R;

/**
 * 社交聊天记录备份界面视图绑定类
 */
public final class ActivityChatBackupBinding implements ViewBinding {
    
    /**
     * The layout's top-level view. It is not found by ID like the other fields; bind casts the
     * view it receives to LinearLayout and stores it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and assigned once by the constructor. Bind reaches the
     * constructor only after each lookup has returned non-null, so none of these fields is null on
     * an instance.
     */
    @NonNull
    public final Button btnCopyText;
    
    @NonNull
    public final Button btnSaveLocal;
    
    @NonNull
    public final Button btnSelectFile;
    
    @NonNull
    public final EditText etChatContent;
    
    @NonNull
    public final ImageView ivArrowRight;
    
    @NonNull
    public final ImageView ivBack;
    
    @NonNull
    public final LinearLayout llBottomButtons;
    
    @NonNull
    public final LinearLayout llChatApp;
    
    @NonNull
    public final LinearLayout llLoading;
    
    @NonNull
    public final ProgressBar pbLoading;
    
    @NonNull
    public final TextView tvChatAppTitle;
    
    @NonNull
    public final TextView tvChatContentTitle;
    
    @NonNull
    public final TextView tvLoading;
    
    @NonNull
    public final TextView tvSelectApp;
    
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind. It stores its arguments without checks,
     * relying on bind for the non-null guarantee, and its parameter order must match the call in
     * bind.
     */
    private ActivityChatBackupBinding(@NonNull LinearLayout rootView,
                                      @NonNull Button btnCopyText,
                                      @NonNull Button btnSaveLocal,
                                      @NonNull Button btnSelectFile,
                                      @NonNull EditText etChatContent,
                                      @NonNull ImageView ivArrowRight,
                                      @NonNull ImageView ivBack,
                                      @NonNull LinearLayout llBottomButtons,
                                      @NonNull LinearLayout llChatApp,
                                      @NonNull LinearLayout llLoading,
                                      @NonNull ProgressBar pbLoading,
                                      @NonNull TextView tvChatAppTitle,
                                      @NonNull TextView tvChatContentTitle,
                                      @NonNull TextView tvLoading,
                                      @NonNull TextView tvSelectApp,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCopyText = btnCopyText;
        this.btnSaveLocal = btnSaveLocal;
        this.btnSelectFile = btnSelectFile;
        this.etChatContent = etChatContent;
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.llBottomButtons = llBottomButtons;
        this.llChatApp = llChatApp;
        this.llLoading = llLoading;
        this.pbLoading = pbLoading;
        this.tvChatAppTitle = tvChatAppTitle;
        this.tvChatContentTitle = tvChatContentTitle;
        this.tvLoading = tvLoading;
        this.tvSelectApp = tvSelectApp;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout
     * parameters from a parent container.
     */
    @NonNull
    public static ActivityChatBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBackupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, 
                                                boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent. A non-null parent still supplies layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.activity_chat_backup, parent, false);
        // Attaching needs a non-null parent, because parent.addView is called directly. The root
        // is added before bind runs, so if bind throws, the view is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required child by ID and builds the binding
     * only when all fifteen are found. Otherwise it throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ActivityChatBackupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the throw below. Lookups run in field order, so only the first missing
        // view is reported.
        missingId: {
        // id is declared outside the block and set before each lookup, so the throw can name the
        // view that failed. For example, if btn_copy_text is found but btn_save_local is not, id
        // still holds R.id.btn_save_local when the block exits.
        id = R.id.btn_copy_text;
        Button btnCopyText = ViewBindings.findChildViewById(rootView, id);
        if (btnCopyText == null) {
            break missingId;
        }

        id = R.id.btn_save_local;
        Button btnSaveLocal = ViewBindings.findChildViewById(rootView, id);
        if (btnSaveLocal == null) {
            break missingId;
        }

        id = R.id.btn_select_file;
        Button btnSelectFile = ViewBindings.findChildViewById(rootView, id);
        if (btnSelectFile == null) {
            break missingId;
        }

        id = R.id.et_chat_content;
        EditText etChatContent = ViewBindings.findChildViewById(rootView, id);
        if (etChatContent == null) {
            break missingId;
        }

        id = R.id.iv_arrow_right;
        ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowRight == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.ll_bottom_buttons;
        LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
        if (llBottomButtons == null) {
            break missingId;
        }

        id = R.id.ll_chat_app;
        LinearLayout llChatApp = ViewBindings.findChildViewById(rootView, id);
        if (llChatApp == null) {
            break missingId;
        }

        id = R.id.ll_loading;
        LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
        if (llLoading == null) {
            break missingId;
        }

        id = R.id.pb_loading;
        ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
        if (pbLoading == null) {
            break missingId;
        }

        id = R.id.tv_chat_app_title;
        TextView tvChatAppTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvChatAppTitle == null) {
            break missingId;
        }

        id = R.id.tv_chat_content_title;
        TextView tvChatContentTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvChatContentTitle == null) {
            break missingId;
        }

        id = R.id.tv_loading;
        TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
        if (tvLoading == null) {
            break missingId;
        }

        id = R.id.tv_select_app;
        TextView tvSelectApp = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectApp == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
        // with ClassCastException, even when all children were found.
        return new ActivityChatBackupBinding((LinearLayout) rootView, btnCopyText, btnSaveLocal,
                btnSelectFile, etChatContent, ivArrowRight, ivBack, llBottomButtons, llChatApp,
                llLoading, pbLoading, tvChatAppTitle, tvChatContentTitle, tvLoading, tvSelectApp,
                tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry, for example one ending in :id/tv_title, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
