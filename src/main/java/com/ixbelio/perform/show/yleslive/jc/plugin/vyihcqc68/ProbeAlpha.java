/*
 * Holds two kinds of static and instance methods with no fields, so no call depends on another or
 * on call order. The static methods print Hello to standard output. The instance methods fall into
 * four groups: short counting loops, methods that wrap a checked exception in an unchecked one and
 * throw it, methods that read the wall clock several times and print one of three verdicts, and
 * methods that return a new Date for the current instant.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.vyihcqc68;

import java.util.Date;

public class ProbeAlpha {
    /**
     * Runs ten iterations, i from 0 through 9, with an empty body; it takes no arguments, returns
     * nothing and touches no state, so calling it changes nothing a caller can observe.
     */
    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Prints Hello followed by the platform line separator on System.out; the String[] parameter
     * gives it the shape of a main method, but because the name is not main the JVM will not use
     * it as a program entry point.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The checked Exception thrown in the try is caught at once by the catch below, so the method
     * needs no throws clause; callers receive a RuntimeException whose getCause() is that
     * Exception and whose own message, taken from the cause, reads java.lang.Exception: Failed.
     */
    void raiseFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        // System.currentTimeMillis follows the wall clock, which the system can set back, so a
        // later reading below t0 is possible and selects the first message.
        long t0 = System.currentTimeMillis();
        // The less-than test and the equality test each make their own clock call, so they compare
        // different readings: with t0 = 1000, a second read of 1000 fails the first test, then a
        // third read of 1001 fails the equality test and the forward message prints.
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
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

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockSkew() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void reportClockJump() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void raiseFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date holding the current time in milliseconds; Date is mutable, so a
     * caller that changes its instance affects no other caller's copy.
     */
    Date currentDate() {
        return new Date();
    }

    void reportClockStall() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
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

    /**
     * Has no normal return: every path ends in the throw inside the catch, so statements after a
     * call to it in the same block run only if the caller catches the RuntimeException.
     */
    void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeTimestamp() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }
    void raiseFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each clock method takes its own t0, so calls share no readings and each call prints exactly
     * one of the three lines.
     */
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
    Date freshDate() {
        return new Date();
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockCheck() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void raiseFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond give Dates that compare equal through equals, since
     * Date compares getTime values, yet they are distinct objects.
     */
    Date newDateValue() {
        return new Date();
    }
    void stallShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailureFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapped Exception is created here, so its stack trace is filled in at this method and
     * the cause's trace points into raiseFailureSixteen rather than into the caller.
     */
    void raiseFailureSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
