/*
 * Runs the home screen of the app. It shows the stored device id, wires each tile to launch a
 * backup, privacy or tool screen, and on every resume shows the logged-in user's used disk space
 * against a fixed 200 MB cap. The photo and video tiles can be gated by a reward ad. When both
 * stored ad flags are on, a tap opens a dialog, and its confirm callback plays the ad and only
 * then launches the screen picked by the click id. The flags, the dialog and the view binding are
 * fields set up in onCreateView and initView, which the click handlers and capacity callbacks all
 * share.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fentetix.common.model.AdItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.base.BaseFragment;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.LtjlCustomDialog;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.MainActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackUpAudioActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackUpFileActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackUpQQActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.BackupMessageActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CalculatorPassActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CompressDetailActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CsdWxActivityMy;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.EmojiActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.ExtractDetailActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.FaqDetailActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivatePhotoEditActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PrivateVideoEditActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.QRCodeActivity;
import com.quaratia.ltjlbfsj.databinding.FragmentHome3Binding;
import com.quaratia.ltjlbfsj.network.RetrofitClient;
import com.quaratia.ltjlbfsj.network.response.ApiResponse;
import com.quaratia.ltjlbfsj.network.response.DiskCapacity;

import java.lang.reflect.Type;

import app.support.MmkvStore;

import ad.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab fragment. initView and the capacity update both read the binding, so they can only run
 * after onCreateView has assigned it.
 */
public class HomeFragment extends BaseFragment {
    /**
     * View binding for fragment_home3, assigned in onCreateView and used by every handler and by
     * the capacity UI update.
     */
    private FragmentHome3Binding binding;
    /**
     * Set from the stored reward ad item's status in initView. It stays false when no reward item
     * is stored.
     */
    private boolean isShowAd = false;
    /**
     * Stored global ad switch, read once in initView. A photo or video tap goes through the ad
     * dialog only when this and isShowAd are both true.
     */
    private boolean isShowAllAd = false;
    /**
     * Dialog that asks before a reward ad. It is built in initView, its confirm listener routes by
     * click id, and onDestroy dismisses it.
     */
    private LtjlCustomDialog ltjlCustomDialog;

    /**
     * Capacity cap in MB. It is the progress bar's max and the clamp for used space, so a bar that
     * is full at 200 means 200 MB or more.
     */
    private int TOTAL_CAPACITY = 200;

    /**
     * Layout id reported to the base class. This fragment also inflates the same layout itself in
     * onCreateView, through the binding.
     */
    @Override
    public int getLayoutView() {
        return R.layout.fragment_home3;
    }

    @Override
    public void initView() {
        // An empty id hides the label with INVISIBLE rather than GONE, so the label keeps its
        // space in the layout.
        String deviceId = MmkvStore.INSTANCE.getString("device_id", "");
        if (deviceId.isEmpty()) {
            binding.tvDeviceId.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDeviceId.setVisibility(View.VISIBLE);
            binding.tvDeviceId.setText(deviceId);
        }
        // The max must match the clamp in updateCapacityUI, or the bar could never fill, or would
        // overflow.
        binding.pbCapacity.setMax(TOTAL_CAPACITY);

        ltjlCustomDialog = new LtjlCustomDialog(getContext());
        // Ad flags are read only here, so later changes in the store take effect only when
        // initView runs again.
        AdItem rewardNode = MmkvStore.INSTANCE.getObject("reward", AdItem.class);

        isShowAllAd = MmkvStore.INSTANCE.getBoolean("isShowAllAd", false);

        if (rewardNode != null) {
            isShowAd = rewardNode.getStatus();
        }
        // Runs when the user confirms the ad dialog. clickId is the value passed to show(), and
        // this file passes only 1 (photo) and 2 (video).
        ltjlCustomDialog.setOnConfirmListener(new LtjlCustomDialog.OnConfirmListener() {

            @Override
            public void onConfirm(int clickId) {
                // This flag is written before the ad is requested, so it is already set whether
                // the ad succeeds or fails.
                MmkvStore.INSTANCE.putBoolean("motivateVideo", true);
                // Shows the reward ad through the host activity, which must be an
                // AppCompatActivity for this cast to hold. The callback gets true when the unlock
                // succeeded.
                AdManager.INSTANCE.showAd((AppCompatActivity) getActivity(), "reward", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        if (aBoolean) {
                            // Password is read at callback time, so a password set while the ad
                            // played is taken into account.
                            String password = MmkvStore.INSTANCE.getString("password", "");

                            // Each case opens the same screen, with the same extras, as the
                            // matching direct tap handler below. An id with no case does nothing.
                            switch (clickId) {
                                case 1: // 相册
                                    // With no stored password, the password setup screen opens.
                                    // With one, the calculator lock screen opens. type carries 1
                                    // for photos and 2 for videos.
                                    if (password.isEmpty()) {
                                        Intent intent = new Intent(getContext(), PassWordActivity.class);
                                        intent.putExtra("ismine", "1");
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), CalculatorPassActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                    }
                                    break;
                                case 2: // 视频
                                    if (password.isEmpty()) {
                                        Intent intent = new Intent(getContext(), PassWordActivity.class);
                                        intent.putExtra("ismine", "1");
                                        intent.putExtra("type", 2);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), CalculatorPassActivity.class);
                                        intent.putExtra("type", 2);
                                        startActivity(intent);
                                    }
                                    break;
                                case 3: // 微信
                                    Intent intent = new Intent(getContext(), CsdWxActivityMy.class);
                                    startActivity(intent);
                                    break;
                                case 4: // QQ
                                    Intent intent1 = new Intent(getContext(), BackUpQQActivity.class);
                                    startActivity(intent1);
                                    break;
                                case 5: // 备份图片
                                    Intent intent2 = new Intent(getContext(), PrivatePhotoEditActivity.class);
                                    intent2.putExtra("dir", "pttp");
                                    intent2.putExtra("title", "备份图片");
                                    startActivity(intent2);
                                    break;
                                case 6: // 备份视频
                                    Intent intent3 = new Intent(getContext(), PrivateVideoEditActivity.class);
                                    intent3.putExtra("dir", "ptsp");
                                    intent3.putExtra("title", "备份视频");
                                    startActivity(intent3);
                                    break;
                                case 7: // 备份音频
                                    Intent intent4 = new Intent(getContext(), BackUpAudioActivity.class);
                                    intent4.putExtra("title", "备份音频");
                                    intent4.putExtra("dir", "ptyp");
                                    startActivity(intent4);
                                    break;
                                case 8: // 备份文档
                                    Intent intent5 = new Intent(getContext(), BackUpFileActivity.class);
                                    intent5.putExtra("title", "备份文档");
                                    intent5.putExtra("dir", "ptwd");
                                    startActivity(intent5);
                                    break;
                            }
                        } else {
                            // Any result other than true from the ad ends here and launches
                            // nothing.
                            ToastUtil.showShortToast("解锁失败");
                        }
                        return null;
                    }
                });
            }
        });

        // 备份聊天
        binding.llLtbf.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), BackupMessageActivity.class));
        });
        //image
        binding.relatTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags must be true to show the ad dialog. For example, a reward status of
                // true with the global switch false skips the ad and opens the photo screen
                // directly.
                if (isShowAd && isShowAllAd){
                    ltjlCustomDialog.show(1);
                }else {
                    // Same password branch as case 1 in the ad callback, so the ad and no-ad paths
                    // end on the same screens.
                    String password = MmkvStore.INSTANCE.getString("password", "");
                    if (password.isEmpty()) {
                        Intent intent = new Intent(getContext(), PassWordActivity.class);
                        intent.putExtra("ismine", "1");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), CalculatorPassActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }

            }
        });
        //video
        binding.relatSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video counterpart of the photo handler, using dialog id 2 and type 2.
                if (isShowAd && isShowAllAd){
                    ltjlCustomDialog.show(2);
                }else {
                    String password = MmkvStore.INSTANCE.getString("password", "");
                    if (password.isEmpty()) {
                        Intent intent = new Intent(getContext(), PassWordActivity.class);
                        intent.putExtra("ismine", "1");
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), CalculatorPassActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
            }
        });
        //微信
        binding.lineWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat backup opens with no ad gate, as do all tiles below.
                Intent intent = new Intent(getContext(), CsdWxActivityMy.class);
                startActivity(intent);
            }
        });
        //备份QQ
        binding.lineQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BackUpQQActivity.class);
                startActivity(intent);
            }
        });
        //压缩
        binding.ivYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compress and extract open plain screens with no extras.
                Intent intent = new Intent(getContext(), CompressDetailActivity.class);
                startActivity(intent);
            }
        });
        //解压
        binding.ivJy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExtractDetailActivity.class);
                startActivity(intent);
            }
        });
        //tp
        binding.lineTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile and the next one launch the identical screen with the same dir and
                // title extras.
                Intent intent = new Intent(getContext(), PrivatePhotoEditActivity.class);
                intent.putExtra("dir", "pttp");
                intent.putExtra("title", "备份图片");
                startActivity(intent);
            }
        });
        //备份图片
        binding.lineNewTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PrivatePhotoEditActivity.class);
                intent.putExtra("dir", "pttp");
                intent.putExtra("title", "备份图片");
                startActivity(intent);
            }
        });
        //二维码
        binding.relatEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QRCodeActivity.class);
                // The QR code and emoji screens share request code 111, so a result handler cannot
                // tell them apart by the code alone.
                startActivityForResult(intent, 111);
            }
        });
        //表情
        binding.relatBqtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EmojiActivity.class);
                startActivityForResult(intent, 111);
            }
        });
        //sp
        binding.lineSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both video backup tiles open the same screen with dir ptsp.
                Intent intent = new Intent(getContext(), PrivateVideoEditActivity.class);
                intent.putExtra("dir", "ptsp");
                intent.putExtra("title", "备份视频");
                startActivity(intent);
            }
        });
        binding.lineNewSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PrivateVideoEditActivity.class);
                intent.putExtra("dir", "ptsp");
                intent.putExtra("title", "备份视频");
                startActivity(intent);
            }
        });
        //音频
        binding.lineYp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both audio tiles pass the same title and dir.
                Intent intent = new Intent(getContext(), BackUpAudioActivity.class);
                intent.putExtra("title", "备份音频");
                intent.putExtra("dir", "ptyp");
                startActivity(intent);
            }
        });
        binding.lineNewYp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BackUpAudioActivity.class);
                intent.putExtra("title", "备份音频");
                intent.putExtra("dir", "ptyp");
                startActivity(intent);
            }
        });
        //文档
        binding.lineWd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both document tiles pass dir ptwd to the file backup screen.
                Intent intent = new Intent(getContext(), BackUpFileActivity.class);
                intent.putExtra("title", "备份文档");
                intent.putExtra("dir", "ptwd");
                startActivity(intent);
            }
        });
        binding.lineNewWd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BackUpFileActivity.class);
                intent.putExtra("title", "备份文档");
                intent.putExtra("dir", "ptwd");
                startActivity(intent);
            }
        });
        binding.ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four FAQ images pass indexes 1 to 4 to the detail screen, one per image.
                FaqDetailActivity.start(getContext(), 1);
            }
        });
        binding.ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqDetailActivity.start(getContext(), 2);
            }
        });
        binding.ivThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqDetailActivity.start(getContext(), 3);
            }
        });
        binding.ivFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqDetailActivity.start(getContext(), 4);
            }
        });
        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to tab 1 happens only when the host is MainActivity. Under any other
                // host the button does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).switchToTab(1);
                }
            }
        });
    }

    /**
     * Nothing to load here. Capacity data is fetched in onResume instead, so it refreshes each
     * time the tab returns.
     */
    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentHome3Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * Asks the server for the current user's info and parses it as disk capacity. The request is
     * asynchronous, and the result reaches the UI only through updateCapacityUI.
     */
    private void loadDiskCapacity() {
        int userId = MmkvStore.INSTANCE.getUserId();
        // Retrofit on Android delivers these callbacks on the main thread, which lets them touch
        // views directly.
        RetrofitClient.getApi().getUserInfo(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status or an empty body is ignored silently, leaving the previous
                // values on screen.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() reads and consumes the body, so it is read exactly once here.
                        String json = response.body().string();
                        // 关键：用 Gson 的 TypeToken 解析范型
                        Type type = TypeToken.getParameterized(
                                ApiResponse.class,
                                DiskCapacity.class
                        ).getType();

                        ApiResponse<DiskCapacity> resp = new Gson().fromJson(json, type);

                        // A response whose data is null leaves the UI unchanged.
                        if (resp.getData() != null) {
                            updateCapacityUI(resp.getData());
                        }
                    } catch (Exception e) {
                        // Read errors and malformed JSON both land here and only raise a toast.
                        e.printStackTrace();
                        ToastUtil.showToast("解析失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached on transport failures such as no connection or a timeout, not on HTTP
                // error codes.
                ToastUtil.showToast("网络请求失败");
            }
        });

    }

    private void updateCapacityUI(DiskCapacity data) {
        // Used space falls back to 0 when the string is null or not a number, since parseDouble
        // throws and the catch swallows it.
        double used = 0;
        try {
            used = Double.parseDouble(data.getUsedCapacity());
        } catch (Exception ignored) {
        }
        // Clamps the value to the cap and truncates it. For example, 123.45 gives progress 123 and
        // 350 gives 200, while the label still shows 123.5 MB or 350.0 MB.
        int progress = (int) Math.min(used, TOTAL_CAPACITY);
        binding.pbCapacity.setProgress(progress);
        // The format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        binding.tvUse.setText(String.format("%.1f", used) + " MB");
        binding.tvCapacity.setText(TOTAL_CAPACITY + " MB");
    }

    /**
     * requireContext throws if the fragment is detached, so this helper must be called only while
     * the fragment is attached.
     */
    private void toast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume. A logged-out user sees the bar and the used label reset to
        // zero, while the capacity label keeps its earlier text.
        if (MmkvStore.INSTANCE.isLogin()) {
            loadDiskCapacity();
        } else {
            binding.pbCapacity.setProgress(0);
            binding.tvUse.setText("0" + " MB");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open, so its window does not outlive the fragment.
        if (ltjlCustomDialog != null && ltjlCustomDialog.isShowing()) {
            ltjlCustomDialog.dismiss();
        }
    }
}
