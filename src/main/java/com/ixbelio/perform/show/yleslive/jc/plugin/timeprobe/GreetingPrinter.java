/*
 * Prints "Hello" from a set of static sayHi methods, and offers instance methods that sample the
 * system clock, return current-time Date objects, loop ten times with empty bodies, or throw
 * wrapped exceptions. The class declares no fields, so methods share no state and need no
 * particular call order. Each report method reads System.currentTimeMillis up to three times and
 * prints whether the clock stepped back, stayed on the same millisecond or advanced. Each throw
 * method ends by throwing a RuntimeException whose cause is a checked Exception with the message
 * "Failed".
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

/**
 * Without fields, instances are interchangeable and every instance method depends only on the
 * clock and standard output.
 */
public class GreetingPrinter {

    /**
     * Prints "Hello" and a line separator to System.out; args is never dereferenced, so null works
     * as input.
     */
    public static void sayHiFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHiFirst; static, so it is called on the class.
     */
    public static void sayHiSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiTwelfth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time; each call allocates a separate mutable object.
     */
    Date makeTimestamp() {
        return new Date();
    }

    /**
     * Ten iterations with i from 0 to 9 and an empty body, producing no output.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally: the checked Exception thrown in the try is caught and rethrown
     * wrapped, so callers see only an unchecked exception.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is cause.toString(), here "java.lang.Exception: Failed", and
            // getCause() still holds the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock into start, checks for a backward step with a second read, then compares a
     * third read with start.
     */
    void reportClockDrift() {
        long start = System.currentTimeMillis();
        String message;

        // A wall-clock adjustment between the first two reads can make this true, selecting the
        // time-travelling line.
        if (System.currentTimeMillis() < start) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            // With start 3000, after 3000 prints "Time stood still!" while after 3004 prints the
            // moving-forward line.
            message = (after == start) ? "Time stood still!" : "Ok, time still moving forward";
        }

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
     * Same logic as reportClockPhase; if the clock stepped back, no third read is taken.
     */
    void reportClockSkew2() {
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

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeMoment() {
        return new Date();
    }

    /**
     * Behaves like throwWrappedFailure, always throwing a RuntimeException that wraps the checked
     * Exception.
     */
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

    Date makeInstant() {
        return new Date();
    }

    /**
     * Returns a new current-time Date, in milliseconds since the epoch through getTime.
     */
    Date makeLedger() {
        return new Date();
    }

    Date makeMarker() {
        return new Date();
    }

    Date makeReading() {
        return new Date();
    }

    Date makeEpochValue() {
        return new Date();
    }

    /**
     * Prints exactly one of three lines per call, chosen by the sequence of up to three clock
     * reads.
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

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeClockValue() {
        return new Date();
    }

    /**
     * Reads taken within the same millisecond make after equal to start and print "Time stood
     * still!".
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

        System.out.println(message);
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeTimeValue() {
        return new Date();
    }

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

    Date makeDateValue() {
        return new Date();
    }

    void countTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The backward check runs before the equality check, so a clock set back is never reported as
     * standing still.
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

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws; the original Exception and its stack trace survive as the cause.
     */
    void throwBoxedFailure() {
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

    Date makeRecord() {
        return new Date();
    }

    /**
     * With start 9000 and after 9010, the else branch prints the moving-forward line.
     */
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

    Date makeTally() {
        return new Date();
    }

    void padTenTimes() {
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

    /**
     * Same three-read decision as the other report methods; message is assigned on every path
     * before printing.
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

    /**
     * Each call builds its own Date, so results from separate calls are distinct objects.
     */
    Date makeMeasure() {
        return new Date();
    }

    /**
     * Throws on every call; catching RuntimeException and calling getCause().getMessage() yields
     * "Failed".
     */
    void throwTrackedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with a local counter, so calls share nothing and each restarts
     * from 0.
     */
    void stallTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
