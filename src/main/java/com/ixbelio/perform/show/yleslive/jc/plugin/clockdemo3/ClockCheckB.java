/*
 * Provides static methods that print a greeting and instance helpers that stamp the time, run an
 * empty loop, raise a wrapped exception, or report how the clock moved between readings. The class
 * declares no fields, so calls share no state and need no particular order. Every method stands
 * alone and calls no other. Only the greeting and clock-report methods write to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockCheckB {

    /**
     * args is ignored, so callers may pass null or an empty array. Output is always the single
     * line "Hello".
     */
    public static void sayHello1(String[] args) {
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

    public static void sayHello5(String[] args) {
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

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures the current time when it is called. The Date holds milliseconds since the epoch and
     * has no time zone of its own.
     */
    Date makeTimestamp1() {
        return new Date();
    }

    Date makeTimestamp2() {
        return new Date();
    }

    /**
     * Counts i from 0 up to 9 and then stops. The body is empty, so nothing observable happens.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Every call ends in a RuntimeException. No path returns.
     */
    void failAndWrap1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception stays attached as the cause, so stack traces show both the
            // wrapper and the original "Failed" exception.
            throw new RuntimeException(ex);
        }
    }

    Date makeTimestamp3() {
        return new Date();
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {}
    }

    void failAndWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares one starting reading against fresh readings of the millisecond clock and prints
     * which way time appeared to move.
     */
    void reportClockDrift1() {
        long startTime = System.currentTimeMillis();

        final String msg;

        // This test and the equality test each take their own new reading. For example, with start
        // 5000, this reading gives 5000 (not less), the next gives 5000, and "Time stood still!"
        // prints.
        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        // One message per call goes to standard output, and nothing is returned.
        System.out.println(msg);
    }

    void failAndWrap5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp4() {
        return new Date();
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift2() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void failAndWrap6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift3() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift4() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    /**
     * Every call allocates a fresh Date, so a caller that mutates it cannot affect other callers'
     * stamps.
     */
    Date makeTimestamp5() {
        return new Date();
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift5() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void failAndWrap7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp6() {
        return new Date();
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp7() {
        return new Date();
    }

    void failAndWrap8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Callers must catch RuntimeException, or let it propagate, on every call, because the method
     * never completes normally.
     */
    void failAndWrap9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp8() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp9() {
        return new Date();
    }

    void reportClockDrift6() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    Date makeTimestamp10() {
        return new Date();
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The result depends on timing. On a fast machine the equality branch is common because all
     * three readings often fall within one millisecond.
     */
    void reportClockDrift7() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }
}
