/*
 * The entry screen for the private area. The "ismine" extra decides whether the "next" option is
 * shown. "Set password" forwards type, title and ismine to SettingPasswordActivity and closes this
 * screen. "Next" opens the photo or video editor for the given type and leaves this screen on the
 * stack. The back key shows the "detailBackInsert" ad before closing.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.StatusBarUtil;
import com.quaratia.ltjlbfsj.databinding.ActivityPassWordBinding;

import ad.AdManager;

public class PassWordActivity  extends MyBaseActivity{

    private ActivityPassWordBinding binding;
    private String ismine;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        binding = ActivityPassWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAd("detailOpenInsert");

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must supply "ismine". A missing extra gives null here, and the equals call
        // below would throw.
        ismine = getIntent().getStringExtra("ismine");
        if (ismine.equals("0")) {
            binding.textNext.setVisibility(View.GONE);

        }else{
            binding.textNext.setVisibility(View.VISIBLE);

        }
        binding.textSetpassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // "type" defaults to 1 when absent and is passed on unchanged.
                int type = getIntent().getIntExtra("type", 1);
                Intent intent = new Intent(PassWordActivity.this, SettingPasswordActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", "密码设置");
                intent.putExtra("ismine", ismine);
                startActivity(intent);
                finish();
            }
        });

        binding.textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               int type = getIntent().getIntExtra("type", 1);
                // A type of 1 opens the photo editor; any other value opens the video editor.
                if (type == 1) {
                    Intent intent = new Intent(PassWordActivity.this, PrivatePhotoEditActivity.class);
                    intent.putExtra("title","备份相册");
                    intent.putExtra("dir","pttp");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PassWordActivity.this, PrivateVideoEditActivity.class);
                    intent.putExtra("dir","ptsp");
                    intent.putExtra("title","备份视频");
                    startActivity(intent);
                }
            }
        });



    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback is tied to this activity's lifecycle and created enabled, so it takes over
        // every back press while the activity is alive.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* 是否可用 */) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showAd(PassWordActivity.this,"detailBackInsert");
                finish();
            }
        });
    }

    /**
     * Passes this activity and the given key to AdManager.
     */
    public void showAd(String key) {
        AdManager.INSTANCE.showAd(this, key);
    }
}
