/*
 * A menu screen whose five tappable rows each open one screen: the picture, video, audio and
 * document backup activities, and MyBackEditActivity. No extras are passed to any of them. This
 * screen stays on the back stack beneath them, and only the back image closes it.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.view.View;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.databinding.ActivityWxPage2Binding;

import ad.AdManager;

public class CsdWxActivityMy extends MyBaseActivity {
private ActivityWxPage2Binding binding;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = ActivityWxPage2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requests the "detailOpenInsert" ad when the menu opens.
        showAd("detailOpenInsert");

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.relatTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CsdWxActivityMy.this, BackUpWxPicActivity.class);
                startActivity(intent);
            }
        });

        binding.relatSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CsdWxActivityMy.this, BackUpWxVideoActivity.class);
                startActivity(intent);
            }
        });

        binding.relatYp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CsdWxActivityMy.this, BackUpWxAudioActivity.class);
                startActivity(intent);
            }
        });

        binding.relatWd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CsdWxActivityMy.this, BackUpWxDocActivity.class);
                startActivity(intent);
            }
        });

        binding.relatBf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CsdWxActivityMy.this, MyBackEditActivity.class);
                startActivity(intent);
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
