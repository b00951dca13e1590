/*
 * An Activity whose onCreate only sets its content view from a layout resource; every other public
 * method is self-contained and shares no state. They return new Date objects for the current time,
 * throw a RuntimeException wrapping a checked Exception, print "Hello" to standard output, run a
 * ten-step loop with no body, or compare successive clock readings. None of them is called from
 * onCreate or from one another.
 */
package com.quaratia.ltjlbfsj.vutbwz25;

import android.app.Activity;
import android.os.Bundle;

import com.quaratia.ltjlbfsj.R;

import java.util.Date;

public class Aqrrjnb39Activity extends Activity {

    // 空循环
    public void runEmptyLoop1() {
        // Iterates i from 0 to 9 and does nothing else, so it has no observable effect.
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate1() {
        // Returns a new Date set to the wall-clock time in milliseconds at the call.
        return new Date();
    }

    // 时间先后判定
    public void checkClockOrder1() {
        // Reads the clock once into t0, then again for each test: the first branch runs only if
        // the clock was set back between reads, the second only if the fresh reading is still in
        // the same millisecond, and otherwise the forward message is printed.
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
    public Date newDate2() {
        // Each call creates a separate Date object.
        return new Date();
    }

    // 创建Date对象
    public Date newDate3() {
        return new Date();
    }

    // 创建Date对象
    public Date newDate4() {
        return new Date();
    }

    // 创建Date对象
    public Date newDate5() {
        return new Date();
    }

    // 时间先后判定
    public void checkClockOrder2() {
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

    // 异常↔运行时异常转换
    public void throwWrapped1() {
        try {
            // The checked Exception is thrown and caught locally, so the method always ends by
            // throwing a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时间先后判定
    public void checkClockOrder3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 异常↔运行时异常转换
    public void throwWrapped2() {
        try {
            // Callers see an unchecked exception, so they need no throws clause or catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 创建Date对象
    public Date newDate6() {
        return new Date();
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
    public static void printHello1(String[] args) {
        // Static, so callable without an instance; args is never read.
        System.out.println("Hello");
    }

    // 空循环
    public void runEmptyLoop2() {
        // Same ten-step empty loop as runEmptyLoop1.
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 空循环
    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 空循环
    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate7() {
        return new Date();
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

    // 时间先后判定
    public void checkClockOrder6() {
        long t0 = System.currentTimeMillis();
        // Up to three clock reads per call; the equality test uses a reading taken after the first
        // comparison.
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
        return new Date();
    }

    // 打印Hello到输出
    public static void printHello2(String[] args) {
        // Prints the same fixed text as printHello1 and likewise ignores args.
        System.out.println("Hello");
    }

    // 异常↔运行时异常转换
    public void throwWrapped3() {
        try {
            // getCause on the thrown RuntimeException returns the original Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 打印Hello到输出
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    // 空循环
    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 空循环
    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate9() {
        return new Date();
    }

    // 创建Date对象
    public Date newDate10() {
        // Depends only on the system clock; no field is read or written.
        return new Date();
    }

    // 创建Date对象
    public Date newDate11() {
        return new Date();
    }

    // 空循环
    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 异常↔运行时异常转换
    public void throwWrapped4() {
        try {
            // Same behavior as throwWrapped1.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 空循环
    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 空循环
    public void runEmptyLoop9() {
        // Neither reads nor writes any state.
        for (int i = 0; i < 10; i++) { /* do nothing */ }
    }

    // 创建Date对象
    public Date newDate12() {
        return new Date();
    }

    // 时间先后判定
    public void checkClockOrder7() {
        long t0 = System.currentTimeMillis();
        // If the system clock jumps backward between reads, the first message is printed.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 创建Date对象
    public Date newDate13() {
        return new Date();
    }

    // 时间先后判定
    public void checkClockOrder8() {
        long t0 = System.currentTimeMillis();
        // Same three-way comparison as checkClockOrder1.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 创建Date对象
    public Date newDate14() {
        // Returns a fresh Date for the current time, like the other newDate methods.
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must come first in an Activity's onCreate; the layout
        // is looked up by its generated resource id.
        setContentView(R.layout.ltjlbfsjcom_yxf_ltjlbfsj_vutbwz25_activity_aqrrjnb39);
    }
}
