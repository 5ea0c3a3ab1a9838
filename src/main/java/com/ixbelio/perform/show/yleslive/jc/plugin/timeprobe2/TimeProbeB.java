/*
 * Holds stand-alone helpers with no fields, so no call depends on an earlier one. Twelve public
 * static methods print "Hello". Instance methods fall into four kinds: clock checks that compare
 * successive System.currentTimeMillis reads and print a verdict, methods that return a new Date
 * for the current moment, methods that end by throwing a RuntimeException around a checked
 * Exception, and methods that run a ten-pass empty loop. Each method name stands for one of these
 * bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class TimeProbeB {

    /**
     * Prints "Hello" followed by a line separator; ring through yell print the same line.
     */
    public static void chime(String[] args) {
        System.out.println("Hello");
    }
    public static void ring(String[] args) {
        System.out.println("Hello");
    }
    public static void hiss(String[] args) {
        System.out.println("Hello");
    }
    public static void buzz(String[] args) {
        System.out.println("Hello");
    }
    public static void hum(String[] args) {
        System.out.println("Hello");
    }
    public static void tick(String[] args) {
        System.out.println("Hello");
    }
    public static void beep(String[] args) {
        System.out.println("Hello");
    }
    public static void honk(String[] args) {
        System.out.println("Hello");
    }
    public static void blare(String[] args) {
        System.out.println("Hello");
    }
    public static void pipe(String[] args) {
        System.out.println("Hello");
    }
    public static void whistle(String[] args) {
        System.out.println("Hello");
    }
    public static void yell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as a baseline, then compares up to two later reads against it and
     * prints the matching message.
     */
    void checkClock() {
        long before = System.currentTimeMillis();
        String message;
        // A later read below the baseline can only come from the wall clock being set back, e.g.
        // before=2000 and a read of 1995.
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            // Taken only after the backward test passed, so it is the third clock read of the
            // call.
            long after = System.currentTimeMillis();
            // Equality holds when no tick has passed since the baseline, e.g. both values 2000; on
            // a clock with coarse granularity several calls in a row can print this.
            if (after == before) {
                message = "Time stood still!";
            } else {
                // Every other value of after selects this line, whether it is above or below
                // before.
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * The loop runs ten passes with an empty body and leaves no state behind.
     */
    void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date from the current time at the call, so the value differs from call to call
     * as the clock moves.
     */
    Date createdAt() {
        return new Date();
    }

    /**
     * Repeats checkClock's steps; the message depends only on the clock, never on any state of
     * this object.
     */
    void verifyClock() {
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

    void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wrapping lets the method throw a checked Exception without declaring it; a caller catches
     * RuntimeException and finds the message "Failed" on getCause().
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like raiseFailure; the method cannot return normally.
     */
    void crashNow() {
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
     * Each call allocates its own Date, so a caller may change the result without affecting values
     * returned later.
     */
    Date currentDate() {
        return new Date();
    }

    Date startedAt() {
        return new Date();
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outer RuntimeException's message is the cause's toString(), "java.lang.Exception:
     * Failed", not the bare word "Failed".
     */
    void bail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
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

    void trip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void snap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lastSeen() {
        return new Date();
    }

    void linger() {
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

    /**
     * Same three-read verdict as checkClock: backward, unchanged, or moved.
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

    void dwell() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: before=7000, second read 7000, after=7001 prints the moving-forward line.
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

    Date readyAt() {
        return new Date();
    }

    /**
     * Another throw-and-wrap method; its stack trace shows the RuntimeException with the original
     * Exception listed as its cause.
     */
    void dump() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClock; the printed line is the method's only output.
     */
    void auditClock() {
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

    void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the moment of the call with no offset added, the same as the other Date methods
     * here.
     */
    Date expiryDate() {
        return new Date();
    }

    /**
     * Ends by throwing like raiseFailure, so code placed after a call to it in the same block is
     * not reached.
     */
    void jolt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deadline() {
        return new Date();
    }

    Date timeStamp() {
        return new Date();
    }

    void hover() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A clock set back between the second and third reads gives an after below before, which
     * prints the moving-forward line.
     */
    void examineClock() {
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

    void scanClock() {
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
     * The returned Date is mutable; setTime on it changes only that object.
     */
    Date stampNow() {
        return new Date();
    }

    void lag() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same check as checkClock; the verdict covers only the moments between the first and last
     * reads.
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
     * Ten empty passes, as in spin, with no result and no side effect.
     */
    void soak() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
