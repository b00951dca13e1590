/*
 * A four-function calculator that evaluates left to right, with no operator precedence. Digits go
 * into currentInput (the operand being typed) and currentFormula (the whole expression shown). An
 * operator or = folds that operand into lastResult with the pending lastOperator. isNewCalculation
 * marks a finished result, so the next digit starts a fresh expression while an operator continues
 * from the result. Every change ends in updateDisplay, and an ad placement is requested once when
 * the screen is created.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.databinding.ActivityCalculator2Binding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ad.AdManager

class CalculatorPassNightAcctivity : AppCompatActivity() {

    private lateinit var binding: ActivityCalculator2Binding
    private lateinit var formulaTextView: TextView
    private lateinit var resultTextView: TextView
    private val TAG = "CalculatorAcctivity"
    private var currentInput = StringBuilder()
    private var currentFormula = StringBuilder()
    /**
     * Left operand for the pending operator, and the last computed result after =.
     */
    private var lastResult = 0.0
    /**
     * One of "+", "-", "×", "÷", or empty when no operator is pending.
     */
    private var lastOperator = ""
    /**
     * Starts true, so the first digit typed clears both buffers.
     */
    private var isNewCalculation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityCalculator2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .c(R.color.color_232326)
            .H()
        // 初始化视图
        formulaTextView = findViewById(R.id.formulaTextView)
        resultTextView = findViewById(R.id.resultTextView)
        
        // 数字按钮点击事件
        binding.btnZero.setOnClickListener { appendNumber("0") }
        binding.btnOne.setOnClickListener { appendNumber("1") }
        binding.btnTwo.setOnClickListener { appendNumber("2") }
        binding.btnThree.setOnClickListener { appendNumber("3") }
        binding.btnFour.setOnClickListener { appendNumber("4") }
        binding.btnFive.setOnClickListener { appendNumber("5") }
        binding.btnSix.setOnClickListener { appendNumber("6") }
        binding.btnSeven.setOnClickListener { appendNumber("7") }
        binding.btnEight.setOnClickListener { appendNumber("8") }
        binding.btnNine.setOnClickListener { appendNumber("9") }
        
        // 运算符按钮点击事件
        binding.btnAdd.setOnClickListener { appendOperator("+") }
        binding.btnSubtract.setOnClickListener { appendOperator("-") }
        binding.btnMultiply.setOnClickListener { appendOperator("×") }
        binding.btnDivide.setOnClickListener { appendOperator("÷") }
        
        // 功能按钮点击事件
        binding.btnDecimal.setOnClickListener { appendDecimal() }
        binding.btnPercent.setOnClickListener { calculatePercent() }
        binding.btnEquals.setOnClickListener { calculateResult() }
        binding.btnClear.setOnClickListener { clearAll() }
        binding.btnBackspace.setOnClickListener { backspace() }
        binding.ivBack.setOnClickListener { finish() }

        showAd("detailOpenInsert")
    }

    private fun appendNumber(number: String) {
        // After =, typing a digit drops the old formula and result text. lastResult stays, but no
        // operator is pending, so the next operator overwrites it.
        if (isNewCalculation) {
            currentInput.clear()
            currentFormula.clear()
            isNewCalculation = false
        }

        currentInput.append(number)
        currentFormula.append(number)
        updateDisplay()
    }

    private fun appendDecimal() {
        if (isNewCalculation) {
            currentInput.clear()
            currentFormula.clear()
            isNewCalculation = false
        }

        // A second dot in the same operand is ignored. A leading dot becomes "0.", so 7 then .
        // shows "0.7" and parses.
        if (!currentInput.contains(".")) {
            if (currentInput.isEmpty()) {
                currentInput.append("0")
                currentFormula.append("0")
            }
            currentInput.append(".")
            currentFormula.append(".")
            updateDisplay()
        }
    }

    private fun appendOperator(operator: String) {
        // A pending operator is applied first, as = does, left to right: 2 + 3 × 4 = gives 20.
        // With no new input, lastResult stays, so after = the result becomes the left operand.
        calculateResult()
        if (currentInput.isNotEmpty()) {
            lastResult = currentInput.toString().toDouble()
            currentInput.clear()
        }

        lastOperator = operator
        currentFormula.append(" $operator ")
        // Cleared so the digit typed after the operator is added to the formula rather than wiping
        // it.
        isNewCalculation = false
        updateDisplay()
    }

    private fun calculatePercent() {
        // Divides the typed operand by 100, so 50 becomes "0.5". The formula is reset to just that
        // value, while lastResult and lastOperator remain, so = still applies the pending
        // operator.
        if (currentInput.isNotEmpty()) {
            val value = currentInput.toString().toDouble() / 100
            currentInput.clear()
            currentInput.append(value.toString())
            currentFormula.clear()
            currentFormula.append(value.toString())
            updateDisplay()
        }
    }

    private fun calculateResult() {
        // With no second operand or no pending operator, = does nothing; 5 + = leaves the display
        // unchanged.
        if (currentInput.isNotEmpty() && lastOperator.isNotEmpty()) {
            val currentValue = currentInput.toString().toDouble()
            // Division by zero gives Infinity or NaN, as Double arithmetic does, and does not
            // throw. They are shown but not kept as the input, which could not be parsed again.
            val result = when (lastOperator) {
                "+" -> lastResult + currentValue
                "-" -> lastResult - currentValue
                "×" -> lastResult * currentValue
                "÷" -> lastResult / currentValue
                else -> currentValue
            }

            val decimalFormat = DecimalFormat("#.##########", DecimalFormatSymbols(Locale.US))
            val formattedResult = decimalFormat.format(result)
            
            // 更新显示
            currentInput.clear()
            if (result.isFinite()) currentInput.append(formattedResult)
            currentFormula.append(" = ").append(formattedResult)
            lastResult = result
            // The operator is used up, so a digit typed next starts anew.
            lastOperator = ""
            isNewCalculation = true
            updateDisplay()
            // Set after updateDisplay because that shows "0" when the input stays empty, as it
            // does for an infinite result.
            resultTextView.text = formattedResult
        }
    }

    /**
     * Returns every field to its starting state, including the left operand.
     */
    private fun clearAll() {
        currentInput.clear()
        currentFormula.clear()
        lastResult = 0.0
        lastOperator = ""
        isNewCalculation = true
        updateDisplay()
    }

    private fun backspace() {
        if (currentInput.isNotEmpty()) {
            // The same last character is removed from the formula, which mirrors the input while
            // an operand is being typed.
            currentInput.deleteCharAt(currentInput.length - 1)
            currentFormula.deleteCharAt(currentFormula.length - 1)
            // A negative result such as "-5" leaves only "-" after one backspace, which would not
            // parse. The input is cleared and the sign is also removed from the formula.
            if (currentInput.toString() == "-") {
                currentInput.clear()
                currentFormula.deleteCharAt(currentFormula.length - 1)
            }
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        // An empty buffer is shown as "0", never as blank.
        resultTextView.text = if (currentInput.isNotEmpty()) {
            currentInput.toString()
        } else {
            "0"
        }

        formulaTextView.text = if (currentFormula.isNotEmpty()) {
            currentFormula.toString()
        } else {
            "0"
        }
    }
    /**
     * Passes this activity and the placement key to AdManager; onCreate calls this once with
     * "detailOpenInsert".
     */
    private fun showAd(placement: String) {
        AdManager.show(this@CalculatorPassNightAcctivity, placement)
    }
}
