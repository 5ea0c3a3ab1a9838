/*
 * Holds stand-alone helpers in one class with no fields, so nothing passes between calls and any
 * order works. Twelve public static methods print "Hello". Clock-check methods take up to three
 * System.currentTimeMillis readings and print whether the clock went back, stayed in the same
 * tick, or moved. Date methods return a new Date for the present moment, failure methods throw a
 * RuntimeException wrapping a checked Exception, and the remaining methods count through an empty
 * ten-step loop.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class TimeProbeC {

    /**
     * Prints "Hello" and a newline to System.out; nudge through pulse print the same text.
     */
    public static void ping(String[] args) {
        System.out.println("Hello");
    }
    public static void nudge(String[] args) {
        System.out.println("Hello");
    }
    public static void poke(String[] args) {
        System.out.println("Hello");
    }
    public static void prod(String[] args) {
        System.out.println("Hello");
    }
    public static void tap(String[] args) {
        System.out.println("Hello");
    }
    public static void knock(String[] args) {
        System.out.println("Hello");
    }
    public static void jab(String[] args) {
        System.out.println("Hello");
    }
    public static void rap(String[] args) {
        System.out.println("Hello");
    }
    public static void flick(String[] args) {
        System.out.println("Hello");
    }
    public static void thump(String[] args) {
        System.out.println("Hello");
    }
    public static void beat(String[] args) {
        System.out.println("Hello");
    }
    public static void pulse(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the counter from 0 to 9 with nothing in the body and returns no value.
     */
    void churn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date reflects the clock when the method is called, in milliseconds since the epoch.
     */
    Date createdAt() {
        return new Date();
    }

    void loiter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes a baseline, tests a second read for going backwards, and only if it did not, tests a
     * third read for equality with the baseline.
     */
    void watchClock() {
        long before = System.currentTimeMillis();
        String message;
        // Reached only when the wall clock was set back between the first two reads, e.g. 3000
        // then 2990.
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            // A fresh read; the clock may have moved since the comparison above.
            long after = System.currentTimeMillis();
            // Equal means the clock has not ticked since the baseline, e.g. 3000 and 3000; a
            // coarse clock makes this common.
            if (after == before) {
                message = "Time stood still!";
            } else {
                // Any after not equal to before, such as 3002, picks this line.
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * Same procedure as watchClock, producing one printed line per call.
     */
    void gaugeClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * The checked Exception is caught at once and rethrown unchecked, so callers see only
     * RuntimeException and reach "Failed" through getCause().
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's own message is "java.lang.Exception: Failed" because
            // RuntimeException(Throwable) takes its message from cause.toString().
            throw new RuntimeException(e);
        }
    }

    void linger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is created on each call, so callers do not share one mutable instance.
     */
    Date currentDate() {
        return new Date();
    }

    void dwell() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date startedAt() {
        return new Date();
    }

    void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read check as watchClock; no value is returned.
     */
    void sampleClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: before=4000, second read 4001 (not below), after=4001 prints the moving-forward
     * line.
     */
    void probeClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    Date expiryDate() {
        return new Date();
    }

    /**
     * Identical to watchClock; the verdict depends only on the clock readings.
     */
    void testClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void hover() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same logic as watchClock under another name; the output text is identical.
     */
    void checkTime() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * If the first two reads are equal and the third is too, the still message prints.
     */
    void peekClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    Date readyAt() {
        return new Date();
    }

    /**
     * Repeats the watchClock sequence; a backward jump found by the second read stops before the
     * third read.
     */
    void recheckClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * Another copy of the clock check; the printed line is the only effect.
     */
    void glanceClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * Ends every call by throwing; code after a call to it in the same block does not run.
     */
    void jolt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseError.
     */
    void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like createdAt, returns the current moment when the method is called.
     */
    Date stampNow() {
        return new Date();
    }

    void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void bail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The rethrow keeps the original Exception as its cause, so its stack trace still points at
     * the throw here.
     */
    void trip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void snap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dump() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes, like churn, with no state touched.
     */
    void soak() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tarry() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as raiseError; to get the checked Exception back, call getCause() on the
     * RuntimeException.
     */
    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
