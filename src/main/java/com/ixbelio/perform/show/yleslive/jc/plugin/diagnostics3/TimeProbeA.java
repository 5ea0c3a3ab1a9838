/*
 * Holds small probes of the JVM clock and of exception wrapping. Static methods print a fixed
 * greeting. The instance methods do one of four things: compare successive
 * System.currentTimeMillis() readings and print a verdict, return a fresh Date snapshot, run a
 * fixed ten-pass loop, or throw a wrapped exception. The class has no fields, so the methods share
 * no state and can be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one; an instance
 * carries nothing and only serves to reach the non-static probes.
 */
public class TimeProbeA {

    /**
     * Writes "Hello" and the platform line separator to System.out; the output does not depend on
     * args, so a null or empty array prints the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading and then reads the clock twice more. If the second reading is below
     * the baseline, the wall clock was set back; otherwise a third reading is checked for any
     * change. Example: readings 1000, 1000, 1000 print "Time stood still!", which is common
     * because back-to-back reads usually land in the same millisecond; readings 1000, 1000, 1001
     * print the moving-forward message.
     */
    void reportClock1() {
        final long start = System.currentTimeMillis();
        // Declared final with no initializer; the println at the end compiles only because every
        // branch assigns it exactly once.
        final String report;
        // This second reading is compared and then dropped. currentTimeMillis follows the system
        // wall clock, which can be adjusted backwards, so this branch can be reached.
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            // A third reading, not a reuse of the second; the inequality test means any change
            // from start, in either direction, selects the moving-forward message.
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    /**
     * Same three-read decision as reportClock1; each call prints exactly one of the three
     * messages.
     */
    void reportClock2() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock3() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock4() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock5() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock6() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock7() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock8() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call allocates a
     * distinct mutable object, so changing one leaves later results untouched.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; nothing outside the method is read or
     * written.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as an unchecked RuntimeException, so no throws clause is needed.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace under "Caused by". The wrapper's
            // message becomes the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; a catch for Exception also matches, since
     * RuntimeException extends it.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
