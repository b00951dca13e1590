/*
 * Tool menu screen: initView wires each tile in FragmentToolBinding to the screen it opens. The
 * photo and video encryption tiles first check the login flag in MmkvStore. They then check
 * whether a stored password exists and send a type extra (1 or 2) to either PassWordActivity or
 * CalculatorPassActivity. The OCR tile opens through an ActivityResultLauncher whose callback
 * requests an ad on return. The emoji and QR tiles use startActivityForResult with request code
 * 111, and the others use plain startActivity.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.fentetix.common.base.AhfwBaseFragment;
import com.fentetix.common.base.AhfwViewModel;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CalculatorPassActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CompressDetailActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.EmojiActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.ExtractDetailActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.OcrActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.QRCodeActivity;
import com.quaratia.ltjlbfsj.databinding.FragmentToolBinding;

import app.support.MmkvStore;

import ad.AdManager;

public class ToolFragment extends AhfwBaseFragment<FragmentToolBinding, AhfwViewModel> {

    /**
     * Registered in initView; only the OCR tile launches through it.
     */
    private ActivityResultLauncher<Intent> selectGoodsLauncher;

    @Override
    public void initView() {

        // The StartActivityForResult callback runs for any result, including a cancelled one, so
        // the ad is requested on every return from OcrActivity.
        selectGoodsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //广告
            AdManager.INSTANCE.showAd((AppCompatActivity) getActivity(), "detailBackInsert");
        });
        // Shows the stored device id, or empty text when none has been saved.
        String device_id = MmkvStore.INSTANCE.getString( "device_id" , "");
        mBinding.tvDeviceId.setText(device_id);

        //拍照加密
        mBinding.llPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login is checked at click time, not once in initView, so each click sees the
                // current stored state.
                if (isLogin()) {
                    String pass = MmkvStore.INSTANCE.getString( "password", "");
                    // An empty stored password means none has been set. In that case the user goes
                    // to setup with ismine set to 1; otherwise they go to CalculatorPassActivity.
                    if (pass.isEmpty()) {

                        //如果没有设置密码，先设置密码
                        Intent intent = new Intent(getContext(), PassWordActivity.class);
                        intent.putExtra("ismine","1");
                        // The type value 1 separates this tile from the video tile, which sends 2
                        // to the same two screens.
                        intent.putExtra("type", 1);
                        startActivity(intent);

                    } else {

                        //如果有密码，先验证密码
                        Intent intent =
                                new Intent(getContext(), CalculatorPassActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);

                    }

                } else {
                    // When not logged in, only a short message appears and no screen opens.
                    toast("请先登录");
                }

            }
        });

        //拍视频加密
        mBinding.llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {

                    String pass = MmkvStore.INSTANCE.getString( "password", "");
                    if (pass.isEmpty()) {

                        //如果没有设置密码，先设置密码
                        Intent intent = new Intent(getContext(), PassWordActivity.class);
                        intent.putExtra("ismine","1");
                        // Same flow as the photo tile; only the type value differs.
                        intent.putExtra("type", 2);
                        startActivity(intent);

                    } else {

                        //如果有密码，先验证密码
                        Intent intent =
                                new Intent(getContext(), CalculatorPassActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);

                    }
                } else {
                    toast("请先登录");
                }

            }
        });

        // Opens ExtractDetailActivity directly, with no login or password check.
        mBinding.llJy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExtractDetailActivity.class);
                startActivity(intent);
            }
        });

        //音视频压缩
        mBinding.llYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CompressDetailActivity.class);
                startActivity(intent);
            }
        });

        //表情套装
        mBinding.llBqtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EmojiActivity.class);
                // Shares request code 111 with the QR tile. The class defines no onActivityResult,
                // so the result is not read here.
                startActivityForResult(intent,111);
            }
        });

        //文字提取
        mBinding.llWztq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OcrActivity.class);
                // Launching through selectGoodsLauncher, not startActivityForResult, is what
                // triggers the ad request on return.
                selectGoodsLauncher.launch(intent);
            }
        });

        //二维码
        mBinding.llEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QRCodeActivity.class);
                startActivityForResult(intent,111);
            }
        });
    }

    private boolean isLogin() {
        // Reads the login flag from MmkvStore on every call, with no local caching.
        return MmkvStore.INSTANCE.isLogin();
    }

    private void toast(String msg) {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData() {

    }

}
