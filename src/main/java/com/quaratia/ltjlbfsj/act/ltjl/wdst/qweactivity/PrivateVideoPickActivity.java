/*
 * Lets the user pick videos from a device scan and returns the chosen ones to the calling screen.
 * initView builds a three-column grid adapter over visibleVideos in edit mode, then starts the
 * scan. The scan callback refills allVideos, and updateVisibleVideos copies the non-deleted
 * entries into the list the adapter holds, on the UI thread. Select-all, single-item selection and
 * each refresh all call updateSelectedCount so the counter and toggle label stay in step. Next
 * returns the selected visible items through setResult, while tapping an item opens a preview
 * instead.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.AcFileManager;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LoadingDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.CCdFileType;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.FileItemBean;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadadapter.CCsAlbumAdapter;
import com.quaratia.ltjlbfsj.databinding.ActivityPrivateVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class PrivateVideoPickActivity extends MyBaseActivity implements CCsAlbumAdapter.OnItemClickListener {

    /**
     * Shown while the scan runs, and dismissed in the scan callback and again in onDestroy.
     */
    private LoadingDialog loadingDialog;
    private ActivityPrivateVideoBinding binding;
    private CCsAlbumAdapter adapter;
    // 所有视频（包括已删除）
    private List<FileItemBean> allVideos = new ArrayList<>();
    // 可见视频（未删除）
    private List<FileItemBean> visibleVideos = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .k0(true).H();
        binding=ActivityPrivateVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog=new LoadingDialog(this);
        // 配置RecyclerView
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter holds this same visibleVideos instance, so updateVisibleVideos must change
        // it in place; reassigning the field would leave the grid showing the old list.
        adapter = new CCsAlbumAdapter(this, visibleVideos, this);
        binding.rvAlbum.setAdapter(adapter);
        adapter.setEditMode(true); 
        // 初始化监听器
        initListeners();
        // 加载视频数据
        loadAllVideos();
    }
    private void initListeners() {
        binding.imageBack.setOnClickListener(v -> finish());

        // 全选/取消全选
        binding.checkboxNum1.setOnClickListener(v -> {
            // Works as a toggle: if every item is already selected this clears them all, otherwise
            // it selects all, so 2 of 5 selected becomes 5 of 5.
            boolean selectAll = !adapter.isAllSelected();
            adapter.selectAll(selectAll);
            updateSelectedCount();
        });

        // 下一步按钮
        binding.textNext.setOnClickListener(v -> {
           returnSelectedVideos();
        });
    }
    // 加载所有视频
    private void loadAllVideos() {
        loadingDialog.show();

        new AcFileManager(this).scanAllFiles(CCdFileType.VIDEO, items -> {
            loadingDialog.dismiss();
            // allVideos is cleared before each scan result is added, so a repeated callback
            // replaces entries instead of duplicating them.
            allVideos.clear();
            allVideos.addAll(items);
            updateVisibleVideos(); // 更新可见视频列表
        });
    }


    // 返回选中的视频
    private void returnSelectedVideos() {
        List<FileItemBean> selected = new ArrayList<>();
        // Only visible, non-deleted items are checked, so a selected item that is marked deleted
        // in allVideos is never returned.
        for (FileItemBean video : visibleVideos) {
            if (video.isSelected) {
                selected.add(video);
            }
        }

        // With nothing selected, a toast is shown and the activity stays open without setting any
        // result.
        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择视频");
            return;
        }

        Intent intent = new Intent();
        // Callers read the parcelable list under "selected_videos".
        intent.putParcelableArrayListExtra("selected_videos", new ArrayList<>(selected));
        setResult(RESULT_OK, intent);
        finish();
    }



    // 更新选中数量
    private void updateSelectedCount() {
        int count = adapter.getSelectedCount();
        binding.textNum2.setText("已选择:" + count + "个");
        // The label names what the next tap will do, so it reads "取消全选" once everything is
        // selected.
        binding.checkboxNum1.setText(adapter.isAllSelected() ? "取消全选" : "全选");

    }

    // 更新可见视频列表
    private void updateVisibleVideos() {
        runOnUiThread(() -> {
            visibleVideos.clear();
            for (FileItemBean video : allVideos) {
                if (!video.isDeleted) {
                    visibleVideos.add(video);
                }
            }

            // A full refresh is needed because the whole list was rebuilt; the counter is
            // recomputed afterwards from the adapter's state.
            adapter.notifyDataSetChanged();
            updateSelectedCount();

            // 更新空状态
            if (visibleVideos.isEmpty()) {
                // An empty result swaps the grid for the empty-state text; otherwise the grid is
                // shown and the text hidden.
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvAlbum.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvAlbum.setVisibility(View.VISIBLE);
            }
            
        });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(FileItemBean item) {

        // 普通点击行为
        Intent intent = new Intent(this, PreviewFileActivity.class);
        // Tapping opens a preview of the item and does not change its selection.
        intent.putExtra("file_item", item);
        startActivity(intent); // 启动预览页面
    }

    @Override
    public void onItemSelect(FileItemBean item, boolean isSelected) {
        // The isSelected argument is ignored; the count is read back from the adapter.
        updateSelectedCount();
    }


}
