/*
 * Offers helpers that keep no state between calls: printers that write Hello to standard output,
 * methods returning the current time as a new Date, empty counting loops, methods that always
 * throw a RuntimeException wrapping a checked Exception, and clock checks comparing successive
 * wall-clock readings. With no fields, any method may be called in any order, alone or from
 * several threads, without affecting the others. Copies in one family have identical bodies, so a
 * change to one family member is not seen in its siblings.
 */
package com.quaratia.ltjlbfsj.timing;

import java.util.Date;

public class TaskSampler {
    /**
     * Static and ignores args; it writes Hello and a line separator to standard output.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }
    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    /**
     * A new Date is created per call from the current time in milliseconds, so callers each own
     * their instance.
     */
    public Date fetchCurrentDateOne() { return new Date(); }
    public Date fetchCurrentDateTwo() { return new Date(); }

    /**
     * The loop body is empty, so running i from 0 to 9 leaves no state changed and returns
     * nothing.
     */
    public void spinDelayOne() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The first reading goes into start. The less-than test and the equality test each read the
     * clock anew, so the equal message needs two later readings in a row to match start. For
     * example, start 3000 and readings 3000 then 3000 print it, while 3000 then 3001 print the
     * final message.
     */
    public void checkClockMonotonicOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when neither later reading came out below start and the third one
            // equals start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelayTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    public Date fetchCurrentDateThree() { return new Date(); }

    public void spinDelayThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    public void spinDelayFour() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date fetchCurrentDateFour() { return new Date(); }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    public void spinDelayFive() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Always throws: the checked Exception with message Failed is wrapped as the cause of an
     * unchecked RuntimeException, and callers can recover Failed through getCause().getMessage().
     */
    public void throwWrappedFailureOne() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinDelaySix() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date fetchCurrentDateFive() { return new Date(); }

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

    public Date fetchCurrentDateSix() { return new Date(); }

    public void throwWrappedFailureFour() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

    public void throwWrappedFailureFive() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date fetchCurrentDateSeven() { return new Date(); }

    public Date fetchCurrentDateEight() { return new Date(); }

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

    public void spinDelaySeven() {
        for (int i = 0; i < 10; i++) { }
    }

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

    public Date fetchCurrentDateNine() { return new Date(); }

    public Date fetchCurrentDateTen() { return new Date(); }

    public void throwWrappedFailureSix() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Performs the same comparisons as the other clock checks, each branch taking its own reading
     * against the saved start.
     */
    public void checkClockMonotonicSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelayEight() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayNine() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like every throwWrappedFailure copy, this method exits only by throwing the wrapped
     * RuntimeException.
     */
    public void throwWrappedFailureSeven() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
