/*
 * Provides a mix of helpers with no shared fields: static printers of Hello, factories of the
 * current time as a Date, short empty loops, methods that always throw a wrapped exception, and
 * clock checks that print one of three messages. Because no method reads or writes instance state,
 * any method can be called alone and in any order, on any instance or several at once. The
 * clock-check family is the most repeated one here, and all its copies run the same comparisons
 * against the same starting reading. Within each family the copies differ only in name.
 */
package com.quaratia.ltjlbfsj.timing;

import java.util.Date;

public class MixedProbe {
    /**
     * The args parameter is unused; the only effect is Hello plus a line separator written to
     * standard output.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    /**
     * Saves one millisecond wall-clock reading as start, then compares fresh readings against it
     * branch by branch, so the three tests do not all see the same value.
     */
    public void checkClockMonotonicOne() {
        long start = System.currentTimeMillis();
        // A result below start can only happen if the system clock moves backward between the two
        // reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading to equal start. With start 2000, second 2000 and third 2000
            // this prints, but a third reading of 2001 drops through to the final message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    /**
     * Iterates i from 0 to 9 doing nothing; the method has no result and changes no state.
     */
    public void spinDelayOne() {
        for (int i = 0; i < 10; i++) { }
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

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date for the moment of the call, to millisecond precision; callers may change
     * it without affecting later calls.
     */
    public Date fetchCurrentDateOne() { return new Date(); }

    public Date fetchCurrentDateTwo() { return new Date(); }

    public void spinDelayTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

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

    public Date fetchCurrentDateThree() { return new Date(); }

    public void spinDelayThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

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

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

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

    public void checkClockMonotonicSeven() {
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

    public Date fetchCurrentDateFive() { return new Date(); }

    /**
     * Control never leaves normally: a checked Exception carrying Failed is thrown, caught
     * immediately and rethrown inside an unchecked RuntimeException, so no throws clause is
     * needed.
     */
    public void throwWrappedFailureOne() {
        // Passing e as the cause keeps the original exception and its Failed message reachable
        // through getCause() for whoever catches the RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }

    public void spinDelayFour() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinDelayFive() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureThree() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockMonotonicEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonicTen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelaySix() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailureFour() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureFive() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedFailureSix() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date fetchCurrentDateSix() { return new Date(); }

    public Date fetchCurrentDateSeven() { return new Date(); }

    public void throwWrappedFailureSeven() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Like the other Date factories here, this gives a fresh instance holding the current time on
     * every call.
     */
    public Date fetchCurrentDateEight() { return new Date(); }
}
