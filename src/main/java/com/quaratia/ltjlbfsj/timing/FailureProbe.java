/*
 * Holds small stand-alone helpers that print a fixed greeting, return the current time as a Date,
 * raise a wrapped exception, run an empty loop, or report how clock readings compare with a
 * starting reading. The class has no fields, so instances share no state and no method needs
 * another to have run first. Each family of same-shaped methods repeats one body under different
 * suffixes, so a change meant for all copies has to be made to each of them.
 */
package com.quaratia.ltjlbfsj.timing;

import java.util.Date;

public class FailureProbe {
    /**
     * Static, and the args array is never read; each call writes Hello and a line separator to
     * standard output. It is not named main, so the JVM will not start a program here.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and can read Failed from
     * getCause().getMessage().
     */
    public void throwWrappedFailureOne() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date set to the current time in milliseconds, so each caller gets its own
     * mutable instance.
     */
    public Date fetchCurrentDateOne() { return new Date(); }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Counts i from 0 to 9 with an empty body, touches no state and returns nothing.
     */
    public void spinDelayOne() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    public Date fetchCurrentDateTwo() { return new Date(); }

    public void spinDelayTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date fetchCurrentDateThree() { return new Date(); }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    public Date fetchCurrentDateFour() { return new Date(); }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinDelayThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayFour() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayFive() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

    public void spinDelaySix() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each branch test takes a fresh clock reading, so up to three readings are compared with
     * start. For example, start 1000, second reading 1000 and third reading 1001 skip the first
     * two branches and print the last message.
     */
    public void checkClockMonotonicOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }

    public void throwWrappedFailureFour() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date fetchCurrentDateFive() { return new Date(); }

    public Date fetchCurrentDateSix() { return new Date(); }

    public Date fetchCurrentDateSeven() { return new Date(); }

    public void spinDelaySeven() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloEight(String[] args) { System.out.println("Hello"); }

    public void spinDelayEight() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date fetchCurrentDateEight() { return new Date(); }

    public static void printHelloNine(String[] args) { System.out.println("Hello"); }

    public void spinDelayNine() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloTen(String[] args) { System.out.println("Hello"); }

    public Date fetchCurrentDateNine() { return new Date(); }

    public void throwWrappedFailureFive() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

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

    public Date fetchCurrentDateTen() { return new Date(); }

    public Date fetchCurrentDateEleven() { return new Date(); }
}
