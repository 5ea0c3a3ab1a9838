/*
 * Bundles field-free methods, so each call stands alone and order does not matter. Static methods
 * print Hello to standard output, and counting methods loop ten times with empty bodies. Methods
 * that fail convert a checked Exception into an unchecked RuntimeException before throwing. Clock
 * methods take a starting reading and classify later readings against it, printing one verdict
 * line. Date methods return a new instance built from the current time.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.vyihcqc68;

import java.util.Date;

public class ProbeGamma {
    /**
     * The try block can only end by throwing, and the catch can only end by throwing the wrapper,
     * so no value or normal completion ever leaves this method.
     */
    void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() reads the same clock source as System.currentTimeMillis, so its getTime value is
     * directly comparable with the t0 readings taken in the clock methods.
     */
    Date currentDate() {
        return new Date();
    }
    /**
     * Prints one of three fixed strings depending on how later wall-clock readings compare with
     * the first.
     */
    void reportClockDrift() {
        long t0 = System.currentTimeMillis();
        // Because currentTimeMillis has millisecond granularity and may tick more coarsely on some
        // systems, quick successive reads often return the same value, which makes the equal
        // branch common when the third read lands in the same tick as t0.
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    void reportClockSkew() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    Date newDateValue() {
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }

    void reportClockJump() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockStall() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    Date dateAt() {
        return new Date();
    }

    void reportClockTick() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockLag() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockShift() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockSync() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    Date dateFrom() {
        return new Date();
    }

    void reportClockCheck() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    /**
     * The same three-reading comparison appears under many names in this class; changing the
     * messages or the order of tests in one leaves the others as they are, since none calls
     * another.
     */
    void reportClockAlpha() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockBeta() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockGamma() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    /**
     * A fixed ten-pass loop with no side effects; callers get nothing back and no field is
     * written.
     */
    void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDelta() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    Date dateNow() {
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        return new Date();
    }

    void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ternaries evaluate left to right, so the backwards test runs first and, when it is true, the
     * third clock read is skipped entirely.
     */
    void reportClockEpsilon() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    /**
     * Writes through System.out, so if the process has reassigned standard output with
     * System.setOut the Hello line goes to that stream instead.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        return new Date();
    }

    Date dateAlpha() {
        return new Date();
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * With t0 = 2000, a second read of 2003 fails the backwards test and a third read of 2005 is
     * not equal to t0, so the forward message prints; only a third read of exactly 2000 would
     * print the standstill line.
     */
    void reportClockZeta() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    /**
     * The message Failed is fixed, so callers who need to tell these failures apart must use the
     * stack trace rather than the text of the cause.
     */
    void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an independent object on each call, so storing the result in a collection and later
     * calling setTime on it changes only that entry.
     */
    Date dateBeta() {
        return new Date();
    }
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes an args array only to match the main signature; the output is the same single Hello
     * line for any array, including null.
     */
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
}
