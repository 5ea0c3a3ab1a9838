/*
 * Writes fixed lines to standard output, samples the system clock and throws wrapped exceptions,
 * all without fields, so the methods can be called in any order. The static greet methods each
 * print "Hello". The report methods read System.currentTimeMillis up to three times and print one
 * of three messages: the clock went backwards, stayed on the same millisecond, or advanced. The
 * make methods return a fresh Date for the current instant, the void TenTimes methods run ten
 * empty iterations, and the throw methods always end by throwing a RuntimeException that wraps a
 * checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

/**
 * No fields are declared, so instances carry no state and each instance method below depends only
 * on its locals, the system clock and standard output.
 */
public class ClockProbe2 {

    /**
     * Writes "Hello" and a line separator to System.out; args is never dereferenced, so null or an
     * empty array is accepted.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as greetFirst; being static, it needs no ClockProbe2 instance.
     */
    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one "Hello" line per call, so two calls give two lines.
     */
    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three clock readings: start, a second read that detects a backward step, and a
     * third read, after, that picks between the two forward messages.
     */
    void reportClockOrder() {
        long start = System.currentTimeMillis();
        String message;

        // currentTimeMillis follows the wall clock, so a system time adjustment between the two
        // reads can make the second read smaller than start and select the first message.
        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            // after is compared with start, not with the second read; for example start 1000 and
            // after 1000 print "Time stood still!", while after 1001 prints the moving-forward
            // line, and reads within one millisecond give the equal case.
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        // Exactly one message is printed per call, since every branch assigns message once before
        // this line.
        System.out.println(message);
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call yields a distinct
     * mutable object, so changing one result does not affect later ones.
     */
    Date makeTimestamp() {
        return new Date();
    }

    /**
     * Prints the same three-way clock message as reportClockOrder, using the same start, check and
     * after sequence.
     */
    void reportClockStillness() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    Date makeDate() {
        return new Date();
    }

    Date makeMoment() {
        return new Date();
    }

    void reportClockTrend() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten iterations with no output
     * and no state change.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) uses cause.toString() as its message, so the thrown
            // exception reads "java.lang.Exception: Failed" and getCause().getMessage() gives
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedFailure; a caller catching RuntimeException reaches the original
     * Exception through getCause.
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A backward clock step between the first two reads prints the time-travelling line; otherwise
     * the third read decides.
     */
    void reportClockJump() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    /**
     * Each call constructs a separate Date, so two results are equal only when created within the
     * same millisecond.
     */
    Date makeInstant() {
        return new Date();
    }

    /**
     * Ten empty iterations with i from 0 to 9; nothing is printed or returned.
     */
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockSkew() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void stallTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeMarker() {
        return new Date();
    }

    /**
     * The loop variable is local, so every call starts again from 0 and calls share nothing.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeReading() {
        return new Date();
    }

    Date makeSnapshot() {
        return new Date();
    }

    /**
     * Three-read clock check; if start is 5000 and after is 5003, the moving-forward line is
     * printed.
     */
    void reportClockFlow() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call; the catch block cannot complete normally, so nothing after the try
     * statement runs.
     */
    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeEpochValue() {
        return new Date();
    }

    void reportClockPulse() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void reportClockTick() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new current-time Date; the value is in milliseconds since the epoch, readable
     * through getTime.
     */
    Date makeClockValue() {
        return new Date();
    }

    void throwRelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockBeat() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void throwTrackedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant; unlike the void TenTimes methods it has no loop.
     */
    Date repeatTenTimes() {
        return new Date();
    }

    void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The time-travelling branch skips the third read, so at most three currentTimeMillis calls
     * are made per invocation.
     */
    void reportClockSpan() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void reportClockGap() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    /**
     * Always throws; the wrapping RuntimeException keeps the original Exception and its stack
     * trace as the cause.
     */
    void throwDeferredFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockRate() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void throwPropagatedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, from i equal 0 while i is below 10; the body is empty.
     */
    void rotateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeTimeValue() {
        return new Date();
    }

    void padTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrap-and-rethrow sequence as the other throw methods, ending in a RuntimeException
     * whose cause has the message "Failed".
     */
    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
