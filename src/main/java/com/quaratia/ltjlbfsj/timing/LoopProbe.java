/*
 * Gathers independent helpers that print Hello, hand back the current time as a Date, throw a
 * RuntimeException wrapping a checked one, spin through a short empty loop, or print which of
 * three messages fits successive readings of the wall clock. Nothing is stored in fields, so calls
 * can come in any order and on any instance. Same-named families share identical bodies, and the
 * suffix alone tells the copies apart.
 */
package com.quaratia.ltjlbfsj.timing;

import java.util.Date;

public class LoopProbe {
    /**
     * Ignores args and only prints Hello on its own line to standard output; being static, it
     * needs no instance.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    /**
     * Keeps the first wall-clock reading in start, and every later comparison calls
     * System.currentTimeMillis again instead of reusing one value. So the equal branch is taken
     * only when the reading taken for it still matches start after the less-than test has failed.
     */
    public void checkClockMonotonicOne() {
        long start = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a later reading below start is possible
        // and this branch is reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, i running from 0 to 9; nothing outside the loop variable changes.
     */
    public void spinDelayOne() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    /**
     * Each call builds a fresh Date from the current time in milliseconds, so callers never share
     * an instance.
     */
    public Date fetchCurrentDateOne() { return new Date(); }

    public void spinDelayTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date fetchCurrentDateTwo() { return new Date(); }

    public void spinDelayThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    public void spinDelayFour() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    public void spinDelayFive() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelaySix() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Always ends by throwing: the inner Exception carrying Failed becomes the cause of the
     * RuntimeException, and that RuntimeException's own message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    public void throwWrappedFailureOne() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date fetchCurrentDateThree() { return new Date(); }

    public void checkClockMonotonicTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchCurrentDateFour() { return new Date(); }

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

    public void throwWrappedFailureFour() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureFive() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinDelaySeven() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayEight() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayNine() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureSix() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockMonotonicFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchCurrentDateFive() { return new Date(); }

    public Date fetchCurrentDateSix() { return new Date(); }

    public Date fetchCurrentDateSeven() { return new Date(); }

    public Date fetchCurrentDateEight() { return new Date(); }

    public void spinDelayTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayEleven() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayTwelve() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayThirteen() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same three-way report as the earlier copies; with start 500, a second reading of 501 skips
     * the first branch, and the third reading then decides between the last two.
     */
    public void checkClockMonotonicFive() {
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
