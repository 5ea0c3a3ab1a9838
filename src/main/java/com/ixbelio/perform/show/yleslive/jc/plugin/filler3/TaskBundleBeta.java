/*
 * Holds the same kinds of self-contained routines: static greeting printers, instance methods
 * returning a new Date of the current time, and clock-comparison methods that print one of three
 * lines. It also has methods that throw a RuntimeException wrapping a checked Exception on every
 * call, and fixed empty loops. The class has no fields and no method calls another, so there is no
 * shared state and no call order to keep. Within each kind the variants differ only in name, not
 * in behaviour.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TaskBundleBeta {

    /**
     * Never reads args, so a null array is accepted. Each call writes one Hello line to
     * System.out.
     */
    public static void sayHiOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always completes by throwing: the checked Exception is caught immediately and rethrown
     * inside a RuntimeException. The caller therefore needs no throws clause or try block, yet
     * must expect the unchecked wrapper.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Captures the current time at millisecond precision in a newly allocated, mutable Date.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Loops i from 0 to 10 with no body and returns nothing. Its only effect is the time taken.
     */
    void spinWait() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    Date currentTime() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    Date newTimestamp() {
        return new Date();
    }

    /**
     * The second clock reading is compared with t1 and then discarded, and t2 comes from a third
     * reading. For example, with t1 = 5000 and a second reading of 4990 after the system time is
     * set back, the time-travelling line prints.
     */
    void reportClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With the second reading at least t1, a t2 equal to t1 prints the stood-still line.
            // Any larger t2 prints the moving-forward line.
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date nowStamp() {
        return new Date();
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    Date todayDate() {
        return new Date();
    }

    void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Returns the instant of the call, not any time of day, because it only calls new Date. The
     * same holds for eveningDate.
     */
    Date morningDate() {
        return new Date();
    }

    void reportClockNoise() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinPause() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void reportClockJitterAlt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinHold() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    Date eveningDate() {
        return new Date();
    }

    void reportClockOffset() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Also returns the current instant. If earlierDate is called after laterDate, its Date is
     * equal to or later than this one, so the names give no ordering.
     */
    Date laterDate() {
        return new Date();
    }

    Date earlierDate() {
        return new Date();
    }

    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Like futureDate, returns the current time and does no offsetting into past or future.
     */
    Date pastDate() {
        return new Date();
    }

    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    Date futureDate() {
        return new Date();
    }

    void spinRest() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void reportClockLag() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportClockShift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinStall() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinBurn() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinWork() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    Date recentDate() {
        return new Date();
    }

    void spinTurn() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinCount() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedRaise() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinRound() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    /**
     * Callers that catch the RuntimeException can reach the original Exception, with message
     * Failed, through getCause.
     */
    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }
}
