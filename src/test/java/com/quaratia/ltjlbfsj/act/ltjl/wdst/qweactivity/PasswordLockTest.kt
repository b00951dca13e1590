/*
 * Provides helpers that type a PIN, press calculator keys by label, and start an activity with
 * extras. The tests use them to cover several flows. One sets a PIN twice, with a mismatch refused
 * in between. Another changes a PIN after entering the old one and then removes it. A third opens
 * the vault from the calculator, including a PIN with a leading zero. The last two check the
 * arithmetic of two calculator screens. MmkvStore is initialised before each test, and the stored
 * "password" reads as "" when no PIN is set.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ad.click
import ad.texts
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Typing the four digits into the PIN boxes, as the keyboard does. */
fun typePin(activity: Activity, pin: String) {
    // Each of the four boxes gets one character of pin. A pin shorter than four characters throws
    // an index error, and characters past the fourth are ignored.
    listOf(R.id.et_pin_1, R.id.et_pin_2, R.id.et_pin_3, R.id.et_pin_4).forEachIndexed { i, id ->
        activity.findViewById<EditText>(id).setText(pin[i].toString())
    }
}

/** Presses the calculator keys by their labels. */
fun press(activity: Activity, vararg keys: String) {
    // check() throws IllegalStateException with "no key X" as soon as a label is not found, so
    // later keys are not pressed.
    for (key in keys) check(click(activity.window.decorView, key)) { "no key $key" }
}

/**
 * T is reified so T::class.java is available. extras runs with the Intent as its receiver, and by
 * default it adds nothing.
 */
inline fun <reified T : Activity> start(extras: Intent.() -> Unit = {}): T {
    val intent = Intent(ApplicationProvider.getApplicationContext(), T::class.java).apply(extras)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class PasswordLockTest {
    @Before
    fun setUp() {
        MmkvStore.initMmkv(ApplicationProvider.getApplicationContext<Application>())
    }

    @Test
    fun setsPinTwiceThenOpensTheCalculator_aMismatchIsRefused() {
        // HomeFragment (no PIN yet) → PassWordActivity → "设置密码".
        val intro = start<PassWordActivity> { putExtra("ismine", "1"); putExtra("type", 2) }
        // click() returns whether a view with that label was found and clicked.
        assertTrue(click(intro.window.decorView, "设置密码"))
        val setup = Robolectric.buildActivity(SettingPasswordActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        assertTrue(intro.isFinishing)

        typePin(setup, "1234")
        // After the first entry, the prompt asks for the PIN again.
        assertEquals("请再次输入您的密码", setup.findViewById<TextView>(R.id.text_1).text)
        // A mismatched second entry is refused and nothing is saved.
        typePin(setup, "1235")
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals("", MmkvStore.getString("password"))

        // After the mismatch, entering "1234" alone saves it. The first entry is kept, so this
        // counts as the confirmation.
        typePin(setup, "1234")
        assertEquals("1234", MmkvStore.getString("password"))
        val calc = shadowOf(setup).nextStartedActivity
        assertEquals(CalculatorPassActivity::class.java.name, calc.component!!.className)
        // The "type" extra given to PassWordActivity (2) is passed through to the calculator.
        assertEquals(2, calc.getIntExtra("type", 0))
    }

    @Test
    fun changesPinAfterTheOldOne_thenRemovesIt() {
        MmkvStore.putOrRemove("password", "1234")
        // MiFragment's extras.
        val change = start<PassWordChangeActivity> { putExtra("title", "密码修改"); putExtra("ismine", "0") }
        assertTrue(click(change.window.decorView, "修改密码"))
        val setup = Robolectric.buildActivity(SettingPasswordActivity::class.java, shadowOf(change).nextStartedActivity).setup().get()
        // The "title" extra from the change screen appears on the setup screen.
        assertTrue("密码修改" in texts(setup.window.decorView))

        // A wrong old PIN is refused. The correct old PIN ("1234") then unlocks entry of the new
        // PIN ("0852").
        typePin(setup, "4321")
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        typePin(setup, "1234")
        typePin(setup, "0852")
        assertEquals("0852", MmkvStore.getString("password"))
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(setup.isFinishing)

        val again = start<PassWordChangeActivity> { putExtra("title", "密码修改"); putExtra("ismine", "0") }
        // The "解除密码" action clears the stored PIN to "" and finishes the screen.
        assertTrue(click(again.window.decorView, "解除密码"))
        assertEquals("", MmkvStore.getString("password"))
        assertTrue(again.isFinishing)
    }

    @Test
    fun calculatorOpensTheVaultOnAPinWithALeadingZero_hintPanelUntilClosed() {
        // A PIN with a leading zero checks that "0123" is kept and compared as text. As a number
        // it would become 123.
        MmkvStore.putOrRemove("password", "0123")
        val calc = start<CalculatorPassActivity> { putExtra("type", 2) }
        val hint = calc.findViewById<View>(R.id.relat_password)
        // The hint panel shows the current PIN.
        assertTrue(hint.isShown)
        assertEquals("0123", calc.findViewById<TextView>(R.id.text_password).text)
        calc.findViewById<View>(R.id.image_close).performClick()
        assertFalse(hint.isShown)
        // A second calculator, started without the type extra, does not show the panel.
        assertFalse(start<CalculatorPassActivity>().findViewById<View>(R.id.relat_password).isShown)

        // Pressing exactly the stored PIN starts PrivateVideoEditActivity with dir "smsp" and
        // closes the calculator.
        press(calc, "0", "1", "2", "3")
        val vault = shadowOf(calc).nextStartedActivity
        assertEquals(PrivateVideoEditActivity::class.java.name, vault.component!!.className)
        assertEquals("smsp", vault.getStringExtra("dir"))
        assertTrue(calc.isFinishing)
    }

    @Test
    fun calculatorComputes_afterDivisionByZeroAndWithTwoOperatorsInARow() {
        val calc = start<CalculatorPassActivity>()
        val input = calc.findViewById<TextView>(R.id.tv_input)
        // The trace is 12 ÷ 3 = 4. Pressing × next continues from that result: 4 × 2.5 = 10, shown
        // without a decimal part.
        press(calc, "1", "2", "÷", "3", "=")
        assertEquals("4", input.text)
        press(calc, "×", "2", ".", "5", "=")
        assertEquals("10", input.text)

        // Dividing by zero shows "错误". Pressing % on that error shows 0. After a fresh error,
        // typing digits starts a new number, so 5 + 3 = 8.
        press(calc, "7", "÷", "0", "=")
        assertEquals("错误", input.text)
        press(calc, "%")
        assertEquals("0", input.text)
        press(calc, "7", "÷", "0", "=", "5", "+", "3", "=")
        assertEquals("8", input.text)

        // With two operators in a row, the last one wins, so 5 × 3 = 15. A ± pressed straight
        // after an operator ends at 0, as asserted.
        press(calc, "C", "5", "+", "×", "3", "=")
        assertEquals("15", input.text)
        press(calc, "C", "5", "+", "±", "=")
        assertEquals("0", input.text)
    }

    @Test
    fun nightCalculatorComputes_andGoesOnAfterDivisionByZero() {
        val calc = start<CalculatorPassNightAcctivity>()
        val result = calc.findViewById<TextView>(R.id.resultTextView)
        // The trace is 7 × 6 = 42, then 1 ÷ 0 shows "∞". Pressing =, % and + 2 afterwards leaves
        // "∞" unchanged.
        press(calc, "7", "×", "6", "=")
        assertEquals("42", result.text)
        press(calc, "1", "÷", "0", "=")
        assertEquals("∞", result.text)
        press(calc, "=", "%", "+", "2", "=")
        assertEquals("∞", result.text)
        // The sum shows as 0.3, not as a raw double sum such as 0.30000000000000004. The formula
        // line records the full expression.
        press(calc, "0", ".", "1", "+", "0", ".", "2", "=")
        assertEquals("0.3", result.text)
        assertEquals("0.1 + 0.2 = 0.3", calc.findViewById<TextView>(R.id.formulaTextView).text)
    }

    @Test
    fun nightCalculatorAppliesThePendingOperatorFirst_leftToRight() {
        val calc = start<CalculatorPassNightAcctivity>()
        val result = calc.findViewById<TextView>(R.id.resultTextView)
        // Operators apply left to right: (12 + 30) × 2 = 84. With × taking precedence the answer
        // would be 72.
        press(calc, "1", "2", "+", "3", "0", "×", "2", "=")
        assertEquals("84", result.text)
        // The trace is 1 + 2 + 3 = 6. Pressing × 2 then continues from 6, giving 12.
        press(calc, "1", "+", "2", "+", "3", "=")
        assertEquals("6", result.text)
        press(calc, "×", "2", "=")
        assertEquals("12", result.text)
        // ⌫ removes the 9, so the expression is 8 − 2.5 = 5.5.
        press(calc, "9", "⌫", "8", "-", "2", ".", "5", "=")
        assertEquals("5.5", result.text)
    }
}
