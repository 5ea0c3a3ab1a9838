/*
 * Provides another set of clock and failure probes: static methods printing a fixed greeting,
 * clock checks that compare a stored millisecond reading with later live readings, failure methods
 * that wrap a checked exception, empty loops and new-Date factories. No fields exist, so methods
 * share no state and can be called in any order or concurrently without affecting one another.
 * Output goes only to standard output, and failures surface only as thrown RuntimeExceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ClockProbeC {
    /**
     * Writes one "Hello" line per call; the argument array is neither read nor checked, so its
     * length and contents do not matter.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }

    public static void welcome(String[] args) { System.out.println("Hello"); }

    public static void salute(String[] args) { System.out.println("Hello"); }

    public static void hail(String[] args) { System.out.println("Hello"); }

    public static void wave(String[] args) { System.out.println("Hello"); }

    public static void announce(String[] args) { System.out.println("Hello"); }

    public static void murmur(String[] args) { System.out.println("Hello"); }

    /**
     * Same output as the other greeting methods: the message does not change with the method or
     * its input.
     */
    public static void bellow(String[] args) { System.out.println("Hello"); }

    void checkClockDrift() {
        // The first reading fixes the baseline. Every message below is decided by how one or two
        // later readings relate to it.
        long t1 = System.currentTimeMillis();
        // The less-than branch is tested first, so a backward step wins even if the third reading
        // would have matched t1. With t1 = 3000 and a second read of 2999, only "Time travelling,
        // woo hoo!" prints.
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Wrapping keeps the original Exception as the cause, so a stack trace printed by a caller
     * shows both the RuntimeException and the "Failed" Exception beneath it.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleQuick() {
        for (int i = 0; i < 10; ++i) {}
    }

    void checkClockJump() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The Date holds milliseconds since the epoch at the moment of construction; it is not
     * truncated to a day boundary.
     */
    Date currentDate() { return new Date(); }

    Date todayDate() { return new Date(); }

    void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Printing is the only result. Nothing is returned or recorded, so a caller cannot tell which
     * branch was taken except from standard output.
     */
    void checkClockStall() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() { return new Date(); }

    Date nowDate() { return new Date(); }

    /**
     * Always throws on the first and only pass through the try block; there is no retry or second
     * attempt.
     */
    void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSlow() {
        for (int i = 0; i < 10; ++i) {}
    }

    void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleMid() {
        for (int i = 0; i < 10; ++i) {}
    }

    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void checkClockStep() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Every call allocates a new Date, so identity comparisons between results are always false
     * even when their times are equal.
     */
    Date freshDate() { return new Date(); }

    void idleShort() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * The shift check uses the same ordering of reads. The second call feeds only the less-than
     * test and the third only the equality test.
     */
    void checkClockShift() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleLong() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleBrief() {
        for (int i = 0; i < 10; ++i) {}
    }

    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() { return new Date(); }

    Date presentDate() { return new Date(); }

    /**
     * With t1 = 7000, a second read of 7001 skips the travelling branch. A third read of 7001 then
     * fails the equality test, so "Ok, time still moving forward" prints.
     */
    void checkClockPulse() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void checkClockGap() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Returns the current time as a Date; the name does not make it reuse an earlier value.
     */
    Date recentDate() { return new Date(); }

    void idleRest() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Quiet only in that it logs nothing; the RuntimeException still propagates to the caller.
     */
    void failQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSettle() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleHold() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleRun() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleBlock() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleSweep() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Reads the clock at most three times and prints exactly one of three fixed messages per call.
     */
    void checkClockTrend() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Equality is checked against t1, not against the second reading, so matching requires the
     * third read to fall in the original millisecond.
     */
    void checkClockBias() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Completes after ten empty iterations and leaves no trace, like the other idle methods.
     */
    void idleTurn() {
        for (int i = 0; i < 10; ++i) {}
    }
}
