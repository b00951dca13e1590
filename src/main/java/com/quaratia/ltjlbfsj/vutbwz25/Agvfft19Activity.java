/*
 * An Activity whose onCreate only inflates its layout; every other public method stands alone and
 * shares no state. They build Date objects for the current time, throw a checked Exception wrapped
 * in a RuntimeException, print "Hello" to standard output, run a ten-step loop with an empty body,
 * or compare successive clock readings. None of them is called from onCreate or from one another.
 */
package com.quaratia.ltjlbfsj.vutbwz25;

import android.app.Activity;
import android.os.Bundle;

import com.quaratia.ltjlbfsj.R;

import java.util.Date;

public class Agvfft19Activity extends Activity {

    // 异常↔运行时异常转换
    public void throwWrapped1() {
        // Always ends by throwing a RuntimeException whose cause is an Exception with message
        // "Failed"; being unchecked, it needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 创建Date对象
    public Date newDate1() {
        // Returns a new Date holding the wall-clock time in milliseconds at the moment of the
        // call.
        return new Date();
    }

    // 空循环
    public void runEmptyLoop1() {
        // Counts i from 0 to 9 with no side effect and no result.
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 打印Hello到输出
    public static void printHello1(String[] args) {
        // Static, so callable without an instance; args is never read.
        System.out.println("Hello");
    }

    // 时间先后判定
    public void checkClockOrder1() {
        // The first branch runs only if the wall clock was set back between readings; each else-if
        // reads the clock again, so the equality test compares t0 with a fresh reading, not the
        // one the first test used.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 打印Hello到输出
    public static void printHello2(String[] args) {
        // Identical output to printHello1; args is again ignored.
        System.out.println("Hello");
    }

    // 打印Hello到输出
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    // 空循环
    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 异常↔运行时异常转换
    public void throwWrapped2() {
        try {
            // Same behavior as throwWrapped1: the caller always receives a RuntimeException whose
            // cause has message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时间先后判定
    public void checkClockOrder2() {
        // Same three-way comparison as checkClockOrder1, with up to three clock reads per call.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 空循环
    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 打印Hello到输出
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    // 打印Hello到输出
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    // 创建Date对象
    public Date newDate2() {
        // Each call returns a distinct Date object, even when two calls fall within the same
        // millisecond.
        return new Date();
    }

    // 打印Hello到输出
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    // 创建Date对象
    public Date newDate3() {
        return new Date();
    }

    // 打印Hello到输出
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    // 打印Hello到输出
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    // 空循环
    public void runEmptyLoop4() {
        // Same empty ten-step loop as runEmptyLoop1.
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate4() {
        return new Date();
    }

    // 时间先后判定
    public void checkClockOrder3() {
        long t0 = System.currentTimeMillis();
        // Prints exactly one of the three messages per call.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 打印Hello到输出
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    // 空循环
    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate5() {
        return new Date();
    }

    // 创建Date对象
    public Date newDate6() {
        return new Date();
    }

    // 异常↔运行时异常转换
    public void throwWrapped3() {
        try {
            // The Exception is created and caught within this method, so it always escapes
            // wrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时间先后判定
    public void checkClockOrder4() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 打印Hello到输出
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    // 空循环
    public void runEmptyLoop6() {
        // No state is read or written.
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 空循环
    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate7() {
        return new Date();
    }

    // 空循环
    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 时间先后判定
    public void checkClockOrder5() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 创建Date对象
    public Date newDate8() {
        // Like the other newDate methods, it depends only on the system clock.
        return new Date();
    }

    // 打印Hello到输出
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    // 异常↔运行时异常转换
    public void throwWrapped4() {
        try {
            // The original Exception stays reachable through getCause on the thrown
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 创建Date对象
    public Date newDate9() {
        return new Date();
    }

    // 打印Hello到输出
    public static void printHello12(String[] args) {
        // Prints the same fixed text on every call.
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must come first in an Activity's onCreate; the layout
        // is looked up by its generated resource id.
        setContentView(R.layout.ltjlbfsjcom_yxf_ltjlbfsj_vutbwz25_activity_agvfft19);
    }
}
