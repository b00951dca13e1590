/*
 * Collects a four-digit PIN in four one-character boxes and either sets a new PIN or changes the
 * stored one, depending on the "ismine" intent extra. Each box gets a PinTextWatcher and key and
 * editor listeners, and all of them call verifyPassword. That method runs a two-stage flow held in
 * isOne and initial, and clears the boxes between stages.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.support.MmkvStore;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.StatusBarUtil;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.ToastUtil;
import com.quaratia.ltjlbfsj.databinding.ActivityPsdSetupBinding;

import ad.AdManager;

public class SettingPasswordActivity extends MyBaseActivity {

    private ActivityPsdSetupBinding binding;


    // 设置延迟显示时间（ms）
    private static final long DELAY_MILLIS = 1000;
    // 显示的符号
    private static final char BULLET = '●';
    // 保存EditText的引用
    EditText[] pinInputs;

    /**
     * Shared with every PinTextWatcher for delayed masking and focus moves, and emptied in
     * onDestroy.
     */
    Handler handler = new Handler();

    private String[] realValues = new String[4];
    private String ismine;
    private String title;
    /**
     * While isOne is true, this is the fallback compared against when nothing is stored under
     * "password". After stage one, it holds the entered PIN.
     */
    private String initial = "1234";
    private boolean isOne = true;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        binding = ActivityPsdSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAd("detailOpenInsert");
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        ismine = intent.getStringExtra("ismine");
        // Only "0" selects the old-password prompt here.
        if (ismine.equals("0")) {
            binding.text1.setText("请输入您的旧密码");
            binding.text2.setText("Please enter your old password");
        } else {
            binding.text1.setText("请设置您的4位数密码");
            binding.text2.setText("Please set your 4-digit PIN");
        }
        binding.textTitle.setText(title);
        // 初始化EditText数组
        pinInputs = new EditText[4];
        pinInputs[0] = binding.etPin1;
        pinInputs[1] = binding.etPin2;
        pinInputs[2] = binding.etPin3;
        pinInputs[3] = binding.etPin4;

        // 初始化实际值数组
        for (int i = 0; i < 4; i++) {
            realValues[i] = "";
        }

        setupTextWatchers();
        binding.imageBack.setOnClickListener(v -> {
            finish();
        });
    }

    // 为每个EditText添加TextWatcher
    private void setupTextWatchers() {
        for (int i = 0; i < pinInputs.length; i++) {
            final int currentIndex = i;

            pinInputs[i].addTextChangedListener(new PinTextWatcher(this, currentIndex));

            // 处理删除键
            pinInputs[i].setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Consumes delete only on an empty box that is not the first. A delete in a
                    // filled box still reaches the box and clears it, and the watcher then handles
                    // the empty text.
                    if (pinInputs[currentIndex].getText().length() == 0 && currentIndex > 0) {
                        // 如果当前输入框为空且不是第一个，则移动到前一个输入框
                        pinInputs[currentIndex - 1].requestFocus();
                        return true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 处理回车键
                    if (currentIndex == pinInputs.length - 1) {
                        // 如果是最后一个输入框，则验证密码
                        verifyPassword();
                        return true;
                    }
                }
                return false;
            });

            // 处理软键盘的完成按钮
            pinInputs[i].setOnEditorActionListener((v, actionId, event) -> {
                // Only the last box verifies on Done. Other boxes return false, so the keyboard's
                // default action runs.
                if (actionId == EditorInfo.IME_ACTION_DONE && currentIndex == pinInputs.length - 1) {
                    // 如果是最后一个输入框，则验证密码
                    verifyPassword();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued masking and focus runnables so that none of them touches the boxes
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void showAd(String key) {
        AdManager.INSTANCE.show(this, key);
    }

    // 验证密码逻辑
    final void verifyPassword() {
        // Joins the boxes in order. Nothing below happens unless the result is exactly four
        // characters.
        StringBuilder password = new StringBuilder();
        for (EditText pinInput : pinInputs) {
            password.append(pinInput.getText().toString());
        }
        if (password.toString().length() == 4 && isOne) {
            // Setting, stage one: keeps the first entry in initial and asks for it again.
            if (ismine.equals("1")) {
                isOne = false;
                initial = password.toString();
                clearAllPins();
                binding.text1.setText("请再次输入您的密码");
                binding.text2.setText("Please enter your password again");
                return;
            } else {
                // Changing, stage one: compares with the stored PIN, or with "1234" when none is
                // stored.
                String psd = MmkvStore.INSTANCE.getString("password", initial);
                if (password.toString().equals(psd) && isOne) {
                    isOne = false;
                    initial = password.toString();
                    clearAllPins();
                    binding.text1.setText("请输入您的新密码");
                    binding.text2.setText("Please enter your new password");
                    return;
                } else {
                    // isOne stays true here, so the stage-two block is skipped and the user
                    // retries stage one.
                    ToastUtil.showToast("密码错误，请重新输入");
                    clearAllPins();
                }
            }
        }
        // Reached only through a later call, because both stage-one success paths return first.
        if (password.length() == 4 && !isOne) {
            if (ismine.equals("1")) {
                // For example, 4821 then 4821 saves 4821 and opens CalculatorPassActivity with the
                // caller's "type" extra (default 1). 4821 then 4812 shows the error and stays in
                // stage two.
                if (password.toString().equals(initial)) {
                    MmkvStore.INSTANCE.putOrRemove("password", initial);
                    int anInt = getIntent().getIntExtra("type", 1);
                    Intent pass = new Intent(this, CalculatorPassActivity.class);
                    pass.putExtra("type", anInt);
                    startActivity(pass);
                    finish();
                } else {
                    ToastUtil.showToast("密码错误，请重新输入");
                    clearAllPins();
                }
            } else {
                // Any four characters become the new PIN, with no confirmation round.
                initial = password.toString();
                MmkvStore.INSTANCE.putOrRemove("password", initial);
                ToastUtil.showShortToast("密码修改成功");
                finish();
            }
        }
    }

    // 清空所有输入框
    private void clearAllPins() {
        for (EditText pinInput : pinInputs) {
            pinInput.setText("");
        }
        // Clearing each box makes its watcher move focus one box back, so focus is set here last
        // to leave it on the first box.
        pinInputs[0].requestFocus(); // 回到第一个输入框
    }


}
