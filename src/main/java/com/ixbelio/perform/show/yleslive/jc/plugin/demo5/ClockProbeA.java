/*
 * Bundles small probes of the system clock and of exception wrapping. Static methods print a fixed
 * greeting. Clock checks compare successive millisecond readings. Failure methods always throw a
 * wrapped exception, idle methods run an empty counting loop, and date methods return a new Date.
 * The class declares no fields, so no state passes between calls and no call order is required;
 * each method acts only through its return value, console output or thrown exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ClockProbeA {
    /**
     * Prints the same line whatever args holds; args is never read, so a null or empty array
     * behaves the same. Because it has main's signature but not its name, the java launcher cannot
     * start the class through it.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }

    public static void welcome(String[] args) { System.out.println("Hello"); }

    public static void salute(String[] args) { System.out.println("Hello"); }

    public static void hail(String[] args) { System.out.println("Hello"); }

    public static void wave(String[] args) { System.out.println("Hello"); }

    public static void announce(String[] args) { System.out.println("Hello"); }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed and getCause().getMessage() gives
     * "Failed".
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // t1 is the only stored reading; each comparison below makes its own new currentTimeMillis
        // call instead of reusing one value.
        long t1 = System.currentTimeMillis();
        // The equality test runs only when the second reading was not earlier than t1, and it uses
        // a third reading. With t1 = 1000, a second read of 1000 and a third of 1001, the forward
        // message prints even though the clock had not moved at the second read.
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleQuick() {
        // Counts i from 0 to 9 with an empty body, leaving no output, result or state behind.
        for (int i = 0; i < 10; ++i) {}
    }

    void idleSlow() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleMid() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleShort() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so every caller gets
     * its own mutable object and changing it does not alter later results.
     */
    Date currentDate() { return new Date(); }

    void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * "Time stood still!" needs the second reading to be no earlier than t1 and the third to equal
     * t1, so both calls must land in the same millisecond as the first.
     */
    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date todayDate() { return new Date(); }

    void checkClockJump() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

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

    void idleLong() {
        for (int i = 0; i < 10; ++i) {}
    }

    Date nowDate() { return new Date(); }

    /**
     * Throws on every call, not just the first; nothing here counts calls or remembers an earlier
     * failure.
     */
    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() { return new Date(); }

    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleBrief() {
        for (int i = 0; i < 10; ++i) {}
    }

    Date timestampNow() { return new Date(); }

    Date freshDate() { return new Date(); }

    void idleSteady() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleRepeat() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleCount() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleTick() {
        for (int i = 0; i < 10; ++i) {}
    }

    Date latestDate() { return new Date(); }

    Date presentDate() { return new Date(); }

    /**
     * Does not sleep or block; it returns as soon as the ten increments finish.
     */
    void idleWait() {
        for (int i = 0; i < 10; ++i) {}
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

    void idleHold() {
        for (int i = 0; i < 10; ++i) {}
    }

    void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date recentDate() { return new Date(); }

    void failQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A clock set back between the first two reads, for example t1 = 5000 and then 4990, selects
     * the travelling message and skips the third read entirely.
     */
    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleSpan() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleRun() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Date's no-argument constructor reads the current millisecond time, so this value can differ
     * from the readings a clock check took moments earlier.
     */
    Date snapshotDate() { return new Date(); }

    void checkClockStep() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAtOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cause's stack trace is captured when the Exception is built inside this method, so it
     * points here rather than at the caller.
     */
    void failAbruptly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
