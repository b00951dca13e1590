/*
 * An Android Activity whose only lifecycle work is showing a fixed layout when it is created. Its
 * other methods are standalone helpers with no shared state and no link to the screen. They print
 * Hello statically, always throw an unchecked exception, run empty ten-step loops, return the
 * current time as a new Date, or compare repeated wall-clock readings and print the result. The
 * system calls onCreate, while the helpers run only if some caller invokes them.
 */
package com.quaratia.ltjlbfsj.ahnrbgb32;

import android.app.Activity;
import android.os.Bundle;

import com.quaratia.ltjlbfsj.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * args is ignored, and the line goes to standard output rather than to the activity's views.
     */
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void showStart(String[] args) { System.out.println("Hello"); }
    public static void showWelcome(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void displayWelcome(String[] args) { System.out.println("Hello"); }
    public static void announceStart(String[] args) { System.out.println("Hello"); }
    public static void logStartup(String[] args) { System.out.println("Hello"); }
    /**
     * Never returns normally. An uncaught RuntimeException on the main thread ends the app, and
     * the original "Failed" exception is its cause.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start is one reading, and each of the two tests below takes a fresh one. If the first
     * re-read equals start and the second is one millisecond later, the last branch prints "Ok,
     * time still moving forward".
     */
    public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void explodeWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper's message is the cause's toString, "java.lang.Exception: Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date on each call, stamped at the moment of the call rather than when the
     * activity was created.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEventDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only increments a local counter from 0 to 10, and it neither blocks nor yields the thread.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void stallCycle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The call to super.onCreate is required; Android throws SuperNotCalledException when an
        // Activity's onCreate does not make it.
        super.onCreate(savedInstanceState);
        // savedInstanceState is only handed to the superclass and nothing here reads it, so a
        // recreated activity shows the same layout.
        setContentView(R.layout.ltjlbfsjcom_yxf_ltjlbfsj_ahnrbgb32_activity_asybqob40);
    }

    /**
     * A busy loop of ten steps with an empty body; it does not sleep or wait for any event.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void checkTimeMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With start 2000 and every later read also 2000, the first test fails and the equality test
     * passes, so "Time stood still!" prints.
     */
    public void auditClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void validateClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * At most three clock reads happen: start, the less-than test, and the equality test, which
     * runs only if the less-than test fails.
     */
    public void compareTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
