/*
 * Collects independent helpers that print a fixed greeting, return the current time as a Date, run
 * an empty ten-pass loop, compare clock readings, or throw a wrapped checked exception. There are
 * no fields and no method calls another, so any method can be called alone and in any order. Each
 * group of same-named, numbered methods shares one body, so a change to one copy does not reach
 * the others.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class TimeProbe {

    /**
     * Static, so it runs without an instance; args is never read, and the only effect is Hello
     * plus the line separator on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as the other static greeters; the number in its name has no
     * effect on behavior.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception is caught right away and wrapped, so no throws
     * clause is needed. Callers see a RuntimeException with the Exception, message Failed, as its
     * getCause().
     */
    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The braces make an explicit empty body, so i runs from 0 to 9 over ten passes and nothing
     * else happens; code placed inside the braces would run ten times.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndRethrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call creates a new Date holding the current time in milliseconds since the epoch. Date
     * is mutable, so a caller that changes the result only alters its own copy.
     */
    Date currentDate() {
        final Date date = new Date();
        return date;
    }

    Date currentDate2() {
        final Date date = new Date();
        return date;
    }

    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        final Date date = new Date();
        return date;
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        final Date date = new Date();
        return date;
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndRethrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        final Date date = new Date();
        return date;
    }

    /**
     * Takes start, then reads the clock again in each test, so the three comparisons can see up to
     * three different values and exactly one message is printed.
     */
    void reportTimeOrder() {
        final long start = System.currentTimeMillis();
        // Because currentTimeMillis is wall-clock time, a backward clock change between the first
        // two reads lands here. For example, start 5000 and a second read of 4990 prints the
        // time-travel line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeOrder2() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeOrder3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        final Date date = new Date();
        return date;
    }

    Date currentDate7() {
        final Date date = new Date();
        return date;
    }

    Date currentDate8() {
        final Date date = new Date();
        return date;
    }

    /**
     * With start 2000, a second read of 2000 and a third of 2000, the first test fails and the
     * equality test holds, so the standstill line is printed.
     */
    void reportTimeOrder4() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with i from 0 to 9 and an empty block; the method returns without changing any
     * state.
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate9() {
        final Date date = new Date();
        return date;
    }

    Date currentDate10() {
        final Date date = new Date();
        return date;
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeOrder5() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date on each call; two calls in one millisecond give objects that are equal
     * by equals but not the same by ==.
     */
    Date currentDate11() {
        final Date date = new Date();
        return date;
    }

    void reportTimeOrder6() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * If the clock ticks between the second and third reads, a call that began at start still
     * prints the moving-forward line, because the equality test uses the later reading.
     */
    void reportTimeOrder7() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        final Date date = new Date();
        return date;
    }

    Date currentDate13() {
        final Date date = new Date();
        return date;
    }

    Date currentDate14() {
        final Date date = new Date();
        return date;
    }

    /**
     * Output goes to System.out, so tests that check these messages must capture standard output.
     */
    void reportTimeOrder8() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reading the clock only once after start would change which branch runs when the clock ticks
     * mid-check, because each test reads the clock again.
     */
    void reportTimeOrder9() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like spinLoop, this loop does nothing visible; the bound of 10 sets only how many empty
     * passes run.
     */
    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
