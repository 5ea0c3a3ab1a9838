/*
 * Holds console-greeting and system-clock helpers with no fields or shared state, so calls are
 * independent and order does not matter. Twelve static methods each print a single Hello line and
 * ignore their argument. The instance methods follow four shapes: fixed ten-step counting loops,
 * Date factories for the current instant, methods that always throw a RuntimeException wrapping a
 * checked one, and clock checks that compare three millisecond readings and print one of three
 * outcomes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * Without fields, every instance is interchangeable; the default constructor is enough to reach
 * the package-private methods.
 */
public class GreeterTwo {

    /**
     * Prints Hello plus a line separator and ignores args entirely, so a null array is accepted;
     * the eleven static methods that follow behave identically.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only a method named main is used by the JVM as a launch point, so these String-array methods
     * run only when other code calls them.
     */
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date holding the current system time in milliseconds; currentTime, now,
     * timestamp, dateNow, newDate, freshDate, presentDate and clockDate do the same.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Advances a local counter from 0 to 10 in exactly ten steps and discards it, so a call leaves
     * no trace.
     */
    void pause() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    Date currentTime() {
        return new Date();
    }

    /**
     * Always exits by throwing: the checked Exception is caught and rethrown wrapped, so the
     * signature needs no throws clause.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause and, lacking its own message, reports
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares three System.currentTimeMillis readings against start and prints exactly one line.
     */
    void reportClockDrift() {
        long start = System.currentTimeMillis();

        // An unstored second reading below start means the system wall clock was set back between
        // the calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third reading decides between the other two outcomes. For example, start 700 and
            // end 700 prints Time stood still!, while end 701 prints the forward message.
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date now() {
        return new Date();
    }

    /**
     * Returns the full current instant, not a date truncated to midnight.
     */
    Date today() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void stall() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Uses the same wrap-and-rethrow as failWithError; raiseFailure, abort, crash, explode, fail,
     * collapse and breakDown repeat it.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    Date dateNow() {
        return new Date();
    }

    /**
     * Has the same three-reading logic as reportClockDrift; printClockStatus, logClock, showClock,
     * auditClock, verifyClock and inspectClock are identical.
     */
    void checkClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spin() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void idle() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void linger() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockStatus() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Does not end the process; an uncaught throw only ends the calling thread.
     */
    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    void dwell() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void lull() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing, so the comparison result is visible only as the printed line.
     */
    void showClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void hold() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void auditClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date presentDate() {
        return new Date();
    }

    /**
     * No path returns normally, so callers that must continue need a catch for RuntimeException.
     */
    void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rest() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Each call allocates a separate mutable Date, so changing one result never affects another.
     */
    Date clockDate() {
        return new Date();
    }

    void inspectClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();

            if (start == end) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void collapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakDown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same ten-step loop as pause, stall, delay, spin, idle, linger, dwell, lull, hold
     * and rest; the constant bound makes every call do equal work.
     */
    void tick() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
