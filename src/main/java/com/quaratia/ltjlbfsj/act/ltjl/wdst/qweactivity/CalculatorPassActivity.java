/*
 * A calculator screen that also works as a password gate. Every key goes through onClick, which
 * edits the tvInput display and a small set of state fields: lastInput, lastOperator,
 * isNewCalculation and hasDecimal. An operator key stores the left operand and the operator.
 * Pressing "=" or another operator then combines them with the current display, and the result is
 * printed by formatNumber. After each digit, if the display exactly matches the stored password,
 * the screen opens the private photo or video screen chosen by the "type" extra and closes itself.
 * A hint panel shows the password until the user dismisses it.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.quaratia.ltjlbfsj.act.ltjl.base.MyBaseActivity;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.SPUtils;
import com.quaratia.ltjlbfsj.act.ltjl.myutil.StatusBarUtil;
import com.quaratia.ltjlbfsj.databinding.ActivityCalBinding;

import app.support.MmkvStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ad.AdManager;

public class CalculatorPassActivity  extends MyBaseActivity{

    private ActivityCalBinding binding;

    // 计算相关变量
    private String lastInput = "";
    /**
     * An empty value means no operation is pending. calculateResult then returns without
     * computing, and processOperator treats lastInput as a finished result.
     */
    private String lastOperator = "";
    /**
     * Changes only when a computation succeeds. Division by zero returns before this field is
     * assigned.
     */
    private double result = 0;
    /**
     * True after a clear, an operator or "=". In that state the next digit or dot replaces the
     * display instead of being appended to it.
     */
    private boolean isNewCalculation = true;
    private boolean hasDecimal = false;
    private static final String SECRET_CODE = "123456";
    /**
     * Read once in initView and compared as a whole string against the display. The leading-zero
     * rule in appendNumber also depends on it.
     */
    private String password;

    /**
     * Lets the unlock navigation fire at most once per instance. A digit key runs checkSecretCode
     * twice: once inside appendNumber and again in the default branch of onClick.
     */
    private boolean isOne = true;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        binding = ActivityCalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requests the "detailOpenInsert" ad through AdManager as soon as the layout is set.
        showAd("detailOpenInsert");
        // 初始化按钮点击事件
        binding.btn0.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);
        binding.btn6.setOnClickListener(this);
        binding.btn7.setOnClickListener(this);
        binding.btn8.setOnClickListener(this);
        binding.btn9.setOnClickListener(this);

        // All function keys share this listener with the digit keys. onClick tells them apart by
        // their label text, not by view id, so the layout's button texts must match the switch
        // cases exactly.
        binding.btnDot.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnSubtract.setOnClickListener(this);
        binding.btnMultiply.setOnClickListener(this);
        binding.btnDivide.setOnClickListener(this);
        binding.btnEqual.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnPercent.setOnClickListener(this);
        binding.btnPlusMinus.setOnClickListener(this);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // While the "isShow" flag is not set, the panel showing the stored password stays visible.
        // Tapping imageClose sets the flag, so the panel stays hidden on later visits.
        if (!SPUtils.getInstance().getBoolean("isShow")){
            binding.relatPassword.setVisibility(View.VISIBLE);
        }else {
            binding.relatPassword.setVisibility(View.GONE);
        }
        password = MmkvStore.INSTANCE.getString("password","");
        binding.textPassword.setText(password);

        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put("isShow",true);
                binding.relatPassword.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Every view registered with this listener must be a Button, or this cast throws.
        // imageBack and imageClose have their own listeners, so they never reach this code.
        Button button = (Button) v;
        String buttonText = button.getText().toString();
        // After "错误" (division by zero) any key starts afresh.
        if ("错误".contentEquals(binding.tvInput.getText())) {
            clearAll();
        }

        switch (buttonText) {
            case "C":
                clearAll();
                break;
            case "⌫":
                backspace();
                break;
            case "÷":
            case "×":
            case "-":
            case "+":
                processOperator(buttonText);
                break;
            case ".":
                appendDecimal();
                break;
            case "=":
                calculateResult();
                break;
            case "±":
                toggleSign();
                break;
            case "%":
                calculatePercentage();
                break;
            default:
                // The default branch covers every label not matched above, which in this layout
                // means the digits 0–9.
                appendNumber(buttonText);
                checkSecretCode();
                break;
        }
    }

    // 清除所有
    private void clearAll() {
        // Resets both the display and all pending state. With isNewCalculation set to true, the
        // next digit replaces the "0".
        binding.tvInput.setText("0");
        binding.tvResult.setText("");
        lastInput = "";
        lastOperator = "";
        result = 0;
        isNewCalculation = true;
        hasDecimal = false;
    }

    // 回退一位
    private void backspace() {
        String current = binding.tvInput.getText().toString();
        // A single remaining character falls back to "0". For example, "7" becomes "0".
        if (TextUtils.isEmpty(current) || current.length() == 1) {
            binding.tvInput.setText("0");
            hasDecimal = false;
            return;
        }

        String newValue = current.substring(0, current.length() - 1);
        // Removing the digit from a negative single digit leaves only "-", which also becomes "0".
        // For example, "-5" becomes "-" and then "0".
        if (TextUtils.isEmpty(newValue) || newValue.equals("-")) {
            binding.tvInput.setText("0");
            hasDecimal = false;
        } else {
            binding.tvInput.setText(newValue);
            // 检查是否包含小数点
            if (newValue.contains(".")) {
                hasDecimal = true;
            } else {
                hasDecimal = false;
            }
        }
    }

    // 追加小数点
    private void appendDecimal() {
        String current = binding.tvInput.getText().toString();
        if (isNewCalculation) {
            // After an operator or "=", a dot starts a new operand as "0." instead of being added
            // to the previous result.
            binding.tvInput.setText("0.");
            isNewCalculation = false;
            hasDecimal = true;
            return;
        }

        // A second dot in the same number is ignored.
        if (!current.contains(".")) {
            binding.tvInput.setText(current + ".");
            hasDecimal = true;
        }
    }

    // 追加数字
    private void appendNumber(String number) {
        String current = binding.tvInput.getText().toString();

        // A leading "0" is replaced, so "0" then "7" gives "7", not "07", unless the password
        // itself starts with "0". Past 15 characters, further digits are ignored.
        if (isNewCalculation || (current.equals("0") && !password.startsWith("0"))) {
            // Example: with password "0123", pressing "1" on a display of "0" appends to give
            // "01", so a password starting with zero can be typed in full. With password "1234",
            // the same keys give "1".
            binding.tvInput.setText(number);
            isNewCalculation = false;
        } else {
            // 限制输入长度，防止溢出
            if (current.length() < 15) {
                binding.tvInput.setText(current + number);
            }
        }
        // Runs after every accepted digit, so the gate opens as soon as the display equals the
        // password, with no "=" needed.
        checkSecretCode();
    }

    // 处理运算符
    private void processOperator(String operator) {
        String current = binding.tvInput.getText().toString();

        // A lone "-" is not a complete operand, so the operator press is ignored.
        if (TextUtils.isEmpty(current) || current.equals("-")) {
            return;
        }

        // 如果是新计算且有上次输入，使用上次输入作为左操作数（"=" 之后；两个运算符相连时只换运算符）
        if (isNewCalculation && !lastInput.isEmpty() && lastOperator.isEmpty()) {
            // After "=", lastInput holds the formatted result and no operator is pending, so that
            // result becomes the left operand. For example, "2 + 3 =" leaves "5", and pressing "×"
            // then shows "5 ×".
            binding.tvInput.setText(lastInput);
            isNewCalculation = false;
        }

        // 如果已有运算符，先计算结果
        if (!lastOperator.isEmpty() && !isNewCalculation) {
            // Chained operators evaluate the pending operation first. For example, "2 + 3 ×"
            // computes 5, which becomes the new left operand. Two operators pressed in a row skip
            // this step, because isNewCalculation is still true, so only the operator is replaced:
            // "2 + ×" gives "2 ×".
            calculateResult();
        }

        lastInput = binding.tvInput.getText().toString();
        lastOperator = operator;
        // The next digit starts the right operand instead of extending the left one.
        isNewCalculation = true;
        hasDecimal = false;

        // 更新历史记录显示
        binding.tvResult.setText(lastInput + " " + operator);
    }

    // 更新历史记录
    private void updateHistory(String operator) {
    }

    // 切换正负号
    private void toggleSign() {
        String current = binding.tvInput.getText().toString();
        // Zero is left unsigned, so "-0" never appears.
        if (TextUtils.isEmpty(current) || current.equals("0")) {
            return;
        }

        if (current.startsWith("-")) {
            binding.tvInput.setText(current.substring(1));
        } else {
            binding.tvInput.setText("-" + current);
        }
        // Clearing the flag makes the next digit extend the negated value. For example, after a
        // result of "5", pressing "±" then "3" gives "-53".
        isNewCalculation = false;
    }

    // 计算百分比
    private void calculatePercentage() {
        String current = binding.tvInput.getText().toString();
        if (TextUtils.isEmpty(current) || current.equals("-")) {
            return;
        }

        // Example: "50" becomes 0.5, which is shown as "0.5".
        double value = Double.parseDouble(current) / 100.0;
        binding.tvInput.setText(formatNumber(value));
        hasDecimal = formatNumber(value).contains(".");
        isNewCalculation = false;
    }

    // 计算结果
    private void calculateResult() {
        String current = binding.tvInput.getText().toString();

        if (TextUtils.isEmpty(current) || current.equals("-")) {
            return;
        }

        // 如果是新计算且有上次输入，使用上次输入作为右操作数
        if (isNewCalculation && !lastInput.isEmpty()) {
            // Pressing "=" straight after an operator reuses the left operand as the right one.
            // For example, "5 + =" gives 10.
            binding.tvInput.setText(lastInput);
            current = lastInput;
            isNewCalculation = false;
        }

        double currentValue = Double.parseDouble(current);

        // Pressing "=" with no pending operator only redisplays lastInput. A repeated "="
        // therefore does not repeat the last operation.
        if (lastOperator.isEmpty() || lastInput.isEmpty()) {
            return;
        }

        double lastValue = Double.parseDouble(lastInput);

        // 执行计算
        switch (lastOperator) {
            case "+":
                result = lastValue + currentValue;
                break;
            case "-":
                result = lastValue - currentValue;
                break;
            case "×":
                result = lastValue * currentValue;
                break;
            case "÷":
                // Division by zero shows "错误" and returns with lastInput and lastOperator
                // untouched. onClick clears everything on the next key press.
                if (currentValue == 0) {
                    binding.tvInput.setText("错误");
                    return;
                }
                result = lastValue / currentValue;
                break;
        }

        // 更新历史记录
        binding.tvResult.setText(lastInput + " " + lastOperator + " " + current + " =");


        // 显示结果
        binding.tvResult.setText(formatNumber(result));
        // Example: 7 ÷ 2 gives 3.5, shown as "3.5". 2 ÷ 3 gives "0.66666667", rounded to eight
        // decimals.
        binding.tvInput.setText(formatNumber(result));


        // 准备下一次计算
        lastInput = formatNumber(result);
        // Clearing the operator lets the next operator key take this result as its left operand.
        lastOperator = "";
        isNewCalculation = true;
        hasDecimal = formatNumber(result).contains(".");
    }

    // 格式化数字显示
    private String formatNumber(double number) {
        // 如果是整数，不显示小数点
        if (number == (long)number) {
            // Whole values print without a fractional part, so 12.0 becomes "12".
            return String.format("%d", (long)number);
        } else {
            // 否则保留最多8位小数，去除尾随零
            DecimalFormat df = new DecimalFormat("#.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
            // Locale.ROOT fixes "." as the decimal separator. Double.parseDouble can then read the
            // text back when lastInput is reused as an operand.
            return df.format(number);
        }
    }


    // 检查是否输入了密码
    private void checkSecretCode() {
        String current = binding.tvInput.getText().toString();
        // The match must be exact and is checked only while isOne is still true.
        if (password.equals(current)&& isOne) {
            isOne = false;
            // A missing "type" extra defaults to 1, which opens the photo screen. Any other value
            // opens the video screen.
            int type = getIntent().getIntExtra("type", 1);
            if (type == 1) {
                Intent intent = new Intent(CalculatorPassActivity.this, PrivatePhotoEditActivity.class);
                intent.putExtra("dir","smtp");
                intent.putExtra("title","私密相册");
                startActivity(intent);
            } else {
                Intent intent = new Intent(CalculatorPassActivity.this, PrivateVideoEditActivity.class);
                intent.putExtra("dir","smsp");
                intent.putExtra("title","私密视频");
                startActivity(intent);
            }

            // Closing the calculator means the back key from the private screen does not return
            // here.
            finish();
        }
    }

    /**
     * Passes this activity and the given key to AdManager.
     */
    public void showAd(String key) {
        AdManager.INSTANCE.showAd(this, key);
    }
}
