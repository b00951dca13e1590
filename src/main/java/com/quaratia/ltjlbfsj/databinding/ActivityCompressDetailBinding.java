/*
 * Binds the compression detail screen's layout to seventeen typed view fields: buttons, image
 * views, a horizontal scroller, a tab bar, a grid and a list, layouts and text views. Callers
 * reach bind either directly with an inflated root or through inflate. Bind resolves every child
 * by ID in a fixed order and returns a complete binding or throws for the first view that is
 * absent. All fields are final and non-null once constructed, and getRoot returns the root passed
 * to bind.
 */
package com.quaratia.ltjlbfsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quaratia.ltjlbfsj.R;

// 资源压缩界面的视图绑定文件
public final class ActivityCompressDetailBinding implements ViewBinding {
    
    /**
     * Unlike the other fields, this one is not found by ID; bind casts the view it was given.
     */
    @NonNull
    private final LinearLayout rootView; // 根布局

    // 以下是界面中的各个控件，通过ViewBinding自动生成
    @NonNull
    public final Button allCategory; // 全部分类按钮

    @NonNull
    public final ImageView backButton; // 返回按钮

    @NonNull
    public final Button baiduCategory; // 百度分类按钮

    @NonNull
    public final HorizontalScrollView categoryScrollView; // 分类水平滚动视图

    @NonNull
    public final Button compressButton; // 压缩按钮

    @NonNull
    public final Button dingdingCategory; // 钉钉分类按钮

    @NonNull
    public final LinearLayout emptyState; // 空状态布局

    /**
     * Bind requires both fileGrid and fileList, so the layout must contain both views even if only
     * one is shown at a time.
     */
    @NonNull
    public final GridView fileGrid; // 文件网格视图

    @NonNull
    public final ListView fileList; // 文件列表视图

    @NonNull
    public final Button qqCategory; // QQ分类按钮

    @NonNull
    public final RelativeLayout relatTitle; // 标题区域布局

    @NonNull
    public final ImageView selectAllCheckBox; // 全选复选框

    @NonNull
    public final LinearLayout selectAllLayout; // 全选布局

    @NonNull
    public final TextView selectedCount; // 已选数量文本

    @NonNull
    public final TabLayout tabLayout; // 标签页布局

    @NonNull
    public final TextView textTitle; // 标题文本

    @NonNull
    public final Button wechatCategory; // 微信分类按钮

    // 私有构造函数，只能通过bind或inflate方法创建实例
    private ActivityCompressDetailBinding(@NonNull LinearLayout rootView,
                                          @NonNull Button allCategory,
                                          @NonNull ImageView backButton,
                                          @NonNull Button baiduCategory,
                                          @NonNull HorizontalScrollView categoryScrollView,
                                          @NonNull Button compressButton,
                                          @NonNull Button dingdingCategory,
                                          @NonNull LinearLayout emptyState,
                                          @NonNull GridView fileGrid,
                                          @NonNull ListView fileList,
                                          @NonNull Button qqCategory,
                                          @NonNull RelativeLayout relatTitle,
                                          @NonNull ImageView selectAllCheckBox,
                                          @NonNull LinearLayout selectAllLayout,
                                          @NonNull TextView selectedCount,
                                          @NonNull TabLayout tabLayout,
                                          @NonNull TextView textTitle,
                                          @NonNull Button wechatCategory) {
        this.rootView = rootView;
        this.allCategory = allCategory;
        this.backButton = backButton;
        this.baiduCategory = baiduCategory;
        this.categoryScrollView = categoryScrollView;
        this.compressButton = compressButton;
        this.dingdingCategory = dingdingCategory;
        this.emptyState = emptyState;
        this.fileGrid = fileGrid;
        this.fileList = fileList;
        this.qqCategory = qqCategory;
        this.relatTitle = relatTitle;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectAllLayout = selectAllLayout;
        this.selectedCount = selectedCount;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.wechatCategory = wechatCategory;
    }

    /**
     * Returns the same root instance on every call, the view originally passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent and no attachment, so the root gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ActivityCompressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompressDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, 
                                                     boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root and not the parent. A
        // non-null parent is still used to build layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_compress_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly. The view is added before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all seventeen children of rootView by ID, searching its descendants. On success it
     * passes them to the private constructor; on the first failed lookup it throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityCompressDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labeled block. That skips the return and lands on the
        // throw, with id still holding the ID that failed.
        missingId: {
        // Example: if every lookup up to fileGrid succeeds but fileList does not, id equals
        // R.id.fileList when the block exits, and that name goes into the message.
        id = R.id.allCategory;
        Button allCategory = ViewBindings.findChildViewById(rootView, id);
        if (allCategory == null) {
            break missingId;
        }

        id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            break missingId;
        }

        id = R.id.baiduCategory;
        Button baiduCategory = ViewBindings.findChildViewById(rootView, id);
        if (baiduCategory == null) {
            break missingId;
        }

        id = R.id.categoryScrollView;
        HorizontalScrollView categoryScrollView = ViewBindings.findChildViewById(rootView, id);
        if (categoryScrollView == null) {
            break missingId;
        }

        id = R.id.compressButton;
        Button compressButton = ViewBindings.findChildViewById(rootView, id);
        if (compressButton == null) {
            break missingId;
        }

        id = R.id.dingdingCategory;
        Button dingdingCategory = ViewBindings.findChildViewById(rootView, id);
        if (dingdingCategory == null) {
            break missingId;
        }

        id = R.id.emptyState;
        LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
        if (emptyState == null) {
            break missingId;
        }

        id = R.id.fileGrid;
        GridView fileGrid = ViewBindings.findChildViewById(rootView, id);
        if (fileGrid == null) {
            break missingId;
        }

        id = R.id.fileList;
        ListView fileList = ViewBindings.findChildViewById(rootView, id);
        if (fileList == null) {
            break missingId;
        }

        id = R.id.qqCategory;
        Button qqCategory = ViewBindings.findChildViewById(rootView, id);
        if (qqCategory == null) {
            break missingId;
        }

        // The field is relatTitle but the ID is relat_title. The lookup follows the ID, so
        // renaming the ID in the layout also requires changing this reference.
        id = R.id.relat_title;
        RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
        if (relatTitle == null) {
            break missingId;
        }

        id = R.id.selectAllCheckBox;
        ImageView selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (selectAllCheckBox == null) {
            break missingId;
        }

        id = R.id.selectAllLayout;
        LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
        if (selectAllLayout == null) {
            break missingId;
        }

        id = R.id.selectedCount;
        TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
        if (selectedCount == null) {
            break missingId;
        }

        id = R.id.tabLayout;
        // The generic result is cast to TabLayout on assignment. A view with this ID of another
        // type throws ClassCastException here instead of taking the missing-view path.
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            break missingId;
        }

        // The ID text_title differs in form from the field name textTitle, as with relat_title
        // above.
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            break missingId;
        }

        id = R.id.wechatCategory;
        Button wechatCategory = ViewBindings.findChildViewById(rootView, id);
        if (wechatCategory == null) {
            break missingId;
        }

        // The cast assumes the layout root is a LinearLayout. Otherwise this fails with
        // ClassCastException after all children were found.
        return new ActivityCompressDetailBinding((LinearLayout) rootView, allCategory, backButton,
                baiduCategory, categoryScrollView, compressButton, dingdingCategory, emptyState,
                fileGrid, fileList, qqCategory, relatTitle, selectAllCheckBox, selectAllLayout,
                selectedCount, tabLayout, textTitle, wechatCategory);
        }
        // getResourceName converts the numeric id into a name such as one ending in :id/fileList,
        // so the message names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
