/*
 * Collects the same kinds of independent routines: static methods printing Hello, instance methods
 * returning a new Date for the moment of the call, and clock-comparison methods printing one of
 * three messages. It also has methods that throw a RuntimeException wrapping a checked Exception
 * on every call, and fixed empty loops. There are no fields and no method calls another, so
 * nothing carries over between calls and no call order is required. Methods of one kind differ
 * only in name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TaskBundleGamma {

    /**
     * Each greet method leaves args unread, so null or an empty array is accepted. It prints Hello
     * and a line separator to System.out.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new mutable Date set to the current wall-clock millisecond. Changes a caller
     * makes to it do not affect later calls.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Throws a checked Exception with message Failed and catches it in the same method to rethrow
     * it wrapped. The method therefore declares no throws clause and never returns normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    Date currentTime() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    Date newTimestamp() {
        return new Date();
    }

    Date nowStamp() {
        return new Date();
    }

    /**
     * Increments a local i from 0 to 10 through an empty body, with no result and no state change.
     */
    void spinWait() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis up to three times. The second reading only decides whether
     * the clock went backwards, which can happen when the system time is adjusted.
     */
    void reportClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken when the second reading was not below t1. For t1 = 2000, a third reading of
            // 2000 prints the stood-still line and 2003 prints the moving-forward line.
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportClockSkew() {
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

    void reportClockJitter() {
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

    void spinPause() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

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

    void spinRest() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    /**
     * Returns the current instant regardless of time of day, since it only constructs a Date.
     */
    Date morningDate() {
        return new Date();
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

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    Date eveningDate() {
        return new Date();
    }

    /**
     * Returns the current time, as earlierDate does. A later call to either yields an equal or
     * later Date, whichever name is used.
     */
    Date laterDate() {
        return new Date();
    }

    void reportClockGap() {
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

    void spinIdle() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinStall() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void reportClockElapse() {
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

    void spinBurn() {
        int i;
        for (i = 0; i < 10; i++) {}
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

    void spinWork() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void reportClockTick() {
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

    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinCount() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    /**
     * Produces the current instant, not a past one, through the same new Date call as currentDate.
     */
    Date pastDate() {
        return new Date();
    }

    /**
     * Any caller sees a RuntimeException whose message is the cause's toString,
     * java.lang.Exception: Failed, with the original kept as its cause.
     */
    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Like spinWait, performs ten iterations of an empty loop and leaves only elapsed time behind.
     */
    void spinRound() {
        int i;
        for (i = 0; i < 10; i++) {}
    }
}
