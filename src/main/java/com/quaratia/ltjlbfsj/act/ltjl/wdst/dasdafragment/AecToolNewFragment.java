/*
 * Shows the stored device id and opens one of five tool activities from each row of a tool list,
 * then shows the ad for position "detailBackInsert" when a result comes back. The view binding is
 * created in onCreateView, and initView reads it to wire the label and click handlers, so initView
 * must run only after onCreateView has set it.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quaratia.ltjlbfsj.R;
import com.quaratia.ltjlbfsj.act.ltjl.base.BaseFragment;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dadsljq.ProtractorCameraActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.CalculatorPassNightAcctivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.DecibelMeterActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.QRCodeActivity;
import com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd.CalendarActivity;
import com.quaratia.ltjlbfsj.databinding.FragmentTool2Binding;

import app.support.MmkvStore;

import ad.AdManager;

public class AecToolNewFragment extends BaseFragment {

    private FragmentTool2Binding binding;


    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private void showAd(String pos) {
        AdManager.INSTANCE.showAd((AppCompatActivity) getActivity(), pos);
    }

    @Override
    public int getLayoutView() {
        return R.layout.fragment_tool2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing id falls back to the empty string, which hides the label. INVISIBLE is used
        // instead of GONE so the label still keeps its space in the layout.
        String deviceId = MmkvStore.INSTANCE.getString("device_id", "");
        if (deviceId.isEmpty()) {
            binding.tvDeviceId.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDeviceId.setVisibility(View.VISIBLE);
            binding.tvDeviceId.setText(deviceId);
        }
        // All five tools share request code 111. Neither the code nor the result is checked on
        // return.
        binding.relatCly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ProtractorCameraActivity.class);
                startActivityForResult(intent,111);
            }
        });
        binding.relatFby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DecibelMeterActivity.class);
                startActivityForResult(intent,111);
            }
        });
        binding.relatEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QRCodeActivity.class);
                startActivityForResult(intent,111);
            }
        });
        binding.relatWnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CalendarActivity.class);
                startActivityForResult(intent,111);
            }
        });
        binding.relatJsq.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CalculatorPassNightAcctivity.class);
                startActivityForResult(intent,111);
            }
        });
    }

    /**
     * 从工具页返回时展示广告
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base handling runs first. The ad is then shown for every result delivered to this
        // fragment, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
        showAd("detailBackInsert");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself. The binding is kept so that initView can reach the rows and the label.
        binding = FragmentTool2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
