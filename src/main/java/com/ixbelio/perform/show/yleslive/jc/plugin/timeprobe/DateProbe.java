/*
 * Bundles unrelated helpers that write a fixed "Hello" line, return new Date snapshots of the
 * current time, run ten-iteration empty loops, report how the system clock behaves across
 * consecutive reads, or fail by throwing. No fields exist, so every method is self-contained and
 * callers need no setup or call order. The only observable effects are standard-output lines,
 * returned Date objects and thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class DateProbe {
    /**
     * The args parameter is never read, so any array or null gives identical output: one "Hello"
     * line on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingExtra(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBriefly(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date set to the current wall-clock millisecond; callers get their
     * own object each time.
     */
    Date fetchDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with k from 0 to 9; nothing is returned, printed or stored.
     */
    void waitIdle() {
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * Exactly one of three messages is printed per call, chosen by comparing three successive
     * wall-clock reads.
     */
    void logClockStatus() {
        long t0 = System.currentTimeMillis();
        // A second read below t0 means the system clock was stepped back between the two calls;
        // with t0 = 5000 and a read of 4990 the travel message prints and t1 is never taken.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            // t1 is a third read, so it can differ from the value tested above; t1 = 5000 prints
            // the stood-still message because the millisecond value did not advance, while t1 =
            // 5001 or later prints the forward message.
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void waitSpin() {
        for (int k = 0; k < 10; k++) { }
    }

    void waitRound() {
        for (int k = 0; k < 10; k++) { }
    }

    Date fetchToday() {
        return new Date();
    }

    Date fetchNow() {
        return new Date();
    }

    /**
     * Same three-read clock check as logClockStatus, so the same readings pick the same message.
     */
    void logClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void logClockState() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped in a
     * RuntimeException, so the checked exception never escapes and the method needs no throws
     * clause.
     */
    void failAttempt() {
        try {
            // Control always reaches the catch block; the wrapped exception keeps "Failed" as its
            // message and becomes the cause of what the caller sees.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitPass() {
        for (int k = 0; k < 10; k++) { }
    }

    void waitTurn() {
        for (int k = 0; k < 10; k++) { }
    }

    void logClockPulse() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void waitStep() {
        for (int k = 0; k < 10; k++) { }
    }

    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a distinct Date; mutating the returned object with setTime does not affect
     * later calls.
     */
    Date fetchStamp() {
        return new Date();
    }

    void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBeat() {
        for (int k = 0; k < 10; k++) { }
    }

    void waitHold() {
        for (int k = 0; k < 10; k++) { }
    }

    void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        return new Date();
    }

    void waitPause() {
        for (int k = 0; k < 10; k++) { }
    }

    void waitCount() {
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * As with the other fail methods, a caller must catch RuntimeException or let it propagate;
     * there is no path that returns.
     */
    void failSoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchInstant() {
        return new Date();
    }

    Date fetchTimestamp() {
        return new Date();
    }

    Date fetchCurrent() {
        return new Date();
    }

    Date fetchSnapshot() {
        return new Date();
    }

    void logClockSample() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void waitTick() {
        for (int k = 0; k < 10; k++) { }
    }

    void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchClock() {
        return new Date();
    }

    Date fetchTime() {
        return new Date();
    }

    /**
     * The three reads are not atomic, so the result depends on scheduling: a pause between reads
     * makes the forward message more likely, and a fast run can land all reads in one millisecond.
     */
    void logClockTick() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    Date fetchReading() {
        return new Date();
    }

    void logClockMark() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else {
            long t1 = System.currentTimeMillis();
            System.out.println(t1 == t0
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void waitMark() {
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * Ten-step empty loop like waitIdle; it leaves no trace.
     */
    void waitSample() {
        for (int k = 0; k < 10; k++) { }
    }
}
