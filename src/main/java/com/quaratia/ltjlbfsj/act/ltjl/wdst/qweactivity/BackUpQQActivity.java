/*
 * Presents a menu screen that inflates its layout through view binding and shows an ad under the
 * "detailOpenInsert" position as soon as the view is built. Each of five rows starts its own
 * activity and leaves this screen on the back stack. The on-screen back arrow only finishes the
 * screen. The system back action is intercepted to show a "detailBackInsert" ad first, and all ads
 * go through the shared AdManager singleton.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.databinding.ActivityQqPage2Binding;

import ad.AdManager;

public class BackUpQQActivity extends MyBaseActivity {

    private  ActivityQqPage2Binding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The binding must be assigned before setContentView and before any listener below
        // dereferences its views.
        binding = ActivityQqPage2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showAd(  "detailOpenInsert");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike system back, this path finishes without requesting the back ad.
                finish();
            }
        });
        binding.relatTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BackUpQQActivity.this, BackUpQQPicActivity.class);
                startActivity(intent);
            }
        });
        binding.relatSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BackUpQQActivity.this, BackUpQqVideoActivity.class);
                startActivity(intent);

            }
        });
        binding.relatYp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BackUpQQActivity.this, BackUpQqMusicActivity.class);
                startActivity(intent);
            }
        });
        binding.relatWd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BackUpQQActivity.this, BackUpQqDocActivity.class);
                startActivity(intent);
            }
        });
        binding.relatBf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BackUpQQActivity.this, MyQqBackUpActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tying the callback to this activity as lifecycle owner means the dispatcher drops it
        // when the activity is destroyed. Constructing it enabled makes it handle back presses
        // immediately.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                AdManager.INSTANCE.showAd(  BackUpQQActivity.this, "detailBackInsert");
                // finish is called right after the ad request, without waiting on any ad result.
                finish();
            }
        });

    }

    /**
     * Uses this activity as the ad host context.
     */
    public void showAd(String adPosition) {

        AdManager.INSTANCE.showAd(this, adPosition);

    }
}
