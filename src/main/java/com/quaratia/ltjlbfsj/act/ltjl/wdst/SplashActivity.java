/*
 * Splash screen built on the shared AhfwSplashActivity. It copies the progress values the base
 * class reports onto the layout's progress bar. When the base class calls jumpMainIntent, it opens
 * MainActivity and closes itself.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.fentetix.common.ui.splash.AhfwSplashActivity;
import com.quaratia.ltjlbfsj.databinding.ActivitySplashBinding;
import com.fentetix.common.ui.splash.vm.SplashViewModel;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AhfwSplashActivity<ActivitySplashBinding, SplashViewModel> {

    private final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
    }

    @Override
    public void progressNum(int i) {
        // getMBinding() supplies the inflated ActivitySplashBinding; the value is passed to
        // setProgress unchanged.
        getMBinding().progressBar.setProgress(i);
    }

    @Override
    public void jumpMainIntent() {
        super.jumpMainIntent();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so pressing Back from MainActivity does
        // not return here.
        finish();
    }
}
