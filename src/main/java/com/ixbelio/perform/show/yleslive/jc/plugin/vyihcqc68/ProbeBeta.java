/*
 * Collects standalone methods with no fields, so nothing carries over between calls. There are
 * static methods that print Hello to System.out and instance methods that count through ten empty
 * iterations. Others throw an unchecked exception whose cause is a checked one, compare successive
 * wall-clock readings and print one line, or hand back a new Date for the moment of the call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.vyihcqc68;

import java.util.Date;

public class ProbeBeta {
    /**
     * Catching the Exception and rethrowing it as a RuntimeException turns a checked failure into
     * an unchecked one, so callers compile without try or throws, and the original is still
     * reachable through getCause().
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
     * Returns a fresh Date for the current instant on every call; nothing is cached, so a caller
     * may mutate the result with setTime without disturbing later calls.
     */
    Date currentDate() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }
    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock into t0 and then up to twice more, printing which way time seemed to move
     * between those readings.
     */
    void reportClockDrift() {
        long t0 = System.currentTimeMillis();
        // The second reading decides the backwards case and only when it is not below t0 does a
        // third reading decide between equal and forward; with t0 = 500 and later reads 499, only
        // two readings happen and the first message prints.
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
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
    void raiseFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        return new Date();
    }
    Date newDateValue() {
        return new Date();
    }

    void raiseFailureNine() {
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

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * The RuntimeException carries the Exception as its cause, so logging frameworks that print
     * cause chains show both traces, the outer one starting in the catch and the inner one at the
     * throw.
     */
    void raiseFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable i stays local and the bound of 10 is fixed, so the method always finishes
     * after ten iterations whatever state the object is in.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void raiseFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateAt() {
        return new Date();
    }

    Date dateFrom() {
        return new Date();
    }
    Date dateNow() {
        return new Date();
    }
    void raiseFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        return new Date();
    }
    void repeatTen() {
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
    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void reportClockJump() {
        long t0 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t0
            ? "Time travelling, woo hoo!"
            : (System.currentTimeMillis() == t0
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    /**
     * Like the other Date methods here it ignores the object's state entirely, so its result
     * depends only on the time of the call.
     */
    Date dateValue() {
        return new Date();
    }
    void stallShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSample() {
        return new Date();
    }

    void raiseFailureFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Static, so it can be called without an instance; its args parameter is not read, so passing
     * null or an empty array prints the same Hello line.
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

    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date makeTimestamp() {
        return new Date();
    }

    Date dateAlpha() {
        return new Date();
    }
    Date dateBeta() {
        return new Date();
    }

    /**
     * Uses the same fixed ten-iteration bound as the other loop methods, so no input can make it
     * run longer.
     */
    void pauseLong() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
