/*
 * A screen shown when a password already exists. One option forwards the caller's type, title and
 * ismine extras to SettingPasswordActivity and closes. The other deletes the stored "password"
 * entry from MmkvStore and closes. The back key shows the "detailBackInsert" ad before finishing.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.StatusBarUtil;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.databinding.ActivityPassWordChangeBinding;

import app.support.MmkvStore;

import ad.AdManager;

public class PassWordChangeActivity  extends MyBaseActivity {

    private ActivityPassWordChangeBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        binding = ActivityPassWordChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAd("detailOpenInsert");

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.textSetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "type" defaults to 1 when the caller did not supply it.
                int type = getIntent().getIntExtra("type", 1);
                Intent intent = new Intent(PassWordChangeActivity.this, SettingPasswordActivity.class);
                intent.putExtra("type", type);
                // MiFragment passes title "密码修改" and ismine "0" (a change rather than a first
                // setup); both go on to the setting screen.
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("ismine", getIntent().getStringExtra("ismine"));
                startActivity(intent);
                finish();
            }
        });

        binding.textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortToast("密码解除成功");
                // The key is deleted rather than overwritten. Later reads, such as the one in
                // CalculatorPassActivity, fall back to the default they pass.
                MmkvStore.INSTANCE.remove("password");
                finish();
            }
        });

    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered with this activity as lifecycle owner and enabled, so the back key always
        // shows the ad before closing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* 是否可用 */) {
            @Override
            public void handleOnBackPressed() {
                AdManager.INSTANCE.showAd(PassWordChangeActivity.this,"detailBackInsert");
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
