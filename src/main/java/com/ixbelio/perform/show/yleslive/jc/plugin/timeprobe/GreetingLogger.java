/*
 * Prints "Hello" from a set of static greet methods, and through instance methods samples the
 * system clock, builds current-time Date values, runs empty ten-step loops and throws wrapped
 * exceptions. No fields exist, so nothing is shared between methods or instances and any call
 * order gives the same behaviour. Each report method reads System.currentTimeMillis up to three
 * times and prints a single line saying whether the clock went back, held still or moved on. Each
 * throw method converts a checked Exception into an unchecked RuntimeException before it leaves
 * the method.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

/**
 * Without fields, a single instance can be reused freely and every method result depends only on
 * the clock at call time.
 */
public class GreetingLogger {

    /**
     * Prints "Hello" and a line separator to System.out; args is never read, so null is accepted.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as greetAlpha; as a static method it needs no GreetingLogger instance.
     */
    public static void greetBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGolf(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHotel(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIndia(String[] args) {
        System.out.println("Hello");
    }

    public static void greetJuliet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKilo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLima(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the empty body ten times, i from 0 to 9, then returns with nothing printed.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so returned objects
     * are never shared between callers.
     */
    Date makeTimestamp() {
        return new Date();
    }

    Date makeInstant() {
        return new Date();
    }

    /**
     * start is read first; a second read smaller than start means the wall clock was set back and
     * the time-travelling line is printed.
     */
    void reportClockDrift() {
        long start = System.currentTimeMillis();
        String message;

        // This comparison is strict, so a second read equal to start falls through to the else
        // branch.
        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            // The third read is compared with start; with start 2000, after 2000 prints "Time
            // stood still!" and after 2002 prints the moving-forward line.
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        // Exactly one of the three messages reaches standard output per call.
        System.out.println(message);
    }

    void reportClockPhase() {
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
     * Never returns normally: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is passed to the constructor, so the thrown message becomes
            // "java.lang.Exception: Failed" and getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read sequence as reportClockDrift, printing one of the same three lines.
     */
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

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the counter is local, so each call restarts from 0.
     */
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeMoment() {
        return new Date();
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeMarker() {
        return new Date();
    }

    Date makeReading() {
        return new Date();
    }

    Date makeSnapshot() {
        return new Date();
    }

    /**
     * If the clock moves back between the first two reads, the third read is skipped entirely.
     */
    void reportClockEpoch() {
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

    /**
     * Always throws; a caller catching RuntimeException can inspect getCause() for the message
     * "Failed".
     */
    void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwRelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; no value is returned.
     */
    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeClockValue() {
        return new Date();
    }

    /**
     * Prints one line per call; with start 7000 and after 7001 it reports time still moving
     * forward.
     */
    void reportClockTrail() {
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

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void padTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses up to three currentTimeMillis calls, so the result depends on clock resolution and on
     * any wall-clock change during the call.
     */
    void reportClockSync() {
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
     * Returns a fresh mutable Date for the current instant.
     */
    Date makeRecord() {
        return new Date();
    }

    Date makeTally() {
        return new Date();
    }

    void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferredFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads within the same millisecond make after equal to start, which selects "Time stood
     * still!".
     */
    void reportClockFlux() {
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

    void rotateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeMeasure() {
        return new Date();
    }

    Date makeEpochValue() {
        return new Date();
    }

    /**
     * Same decision order as the other report methods: backward check first, then equality of
     * after with start.
     */
    void reportClockRate() {
        long start = System.currentTimeMillis();
        String message;

        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

        // message is definitely assigned on every path, so the print always has a non-null string.
        System.out.println(message);
    }
}
