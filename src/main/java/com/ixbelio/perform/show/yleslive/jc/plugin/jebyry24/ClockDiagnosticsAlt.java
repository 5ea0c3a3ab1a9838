/*
 * Holds the same kinds of independent routines as its sibling classes: static greeting printers,
 * wall-clock comparisons printed to standard output, methods returning a new Date, methods that
 * always throw an unchecked wrapper around a checked exception, and ten-step counting loops. No
 * fields exist, so no state is shared and call order does not matter. Some loops write their
 * update as ++var and others as var++, and both forms run the same ten iterations.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.jebyry24;

import java.util.Date;

/**
 * A class whose instance methods need an object only because they are not static; it keeps no
 * state.
 */
public class ClockDiagnosticsAlt {
    /**
     * Explicit public no-argument constructor with an empty body. There are no fields for it to
     * set.
     */
    public ClockDiagnosticsAlt() {
    }

    /**
     * Ignores args, which may be null or empty, and prints Hello followed by a line separator.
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

    /**
     * Never returns normally. The checked Exception is caught and rethrown as a RuntimeException
     * whose cause holds the message Failed, so callers need no throws declaration.
     */
    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop() {
        // Uses pre-increment in the update. The value of that expression is discarded, so var
        // still takes 0 through 9, exactly as with var++.
        for (int var = 0; var < 10; ++var) {
        }

    }

    void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same ten-iteration empty loop, written with post-increment.
     */
    void runEmptyLoopTwo() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Returns a fresh mutable Date holding the current time in milliseconds; each call gives a
     * separate object.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Prints one of three lines by comparing a saved reading against two later, independent clock
     * reads.
     */
    void reportClockDrift() {
        long time1 = System.currentTimeMillis();
        // True only if the wall clock moved back between the first and second reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopThree() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopFour() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopFive() {
        for (int var = 0; var < 10; var++) {
        }

    }

    Date getCurrentDateTwo() {
        return new Date();
    }

    void runEmptyLoopSix() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void throwWrappedExceptionSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Pre-increment form again; the loop still stops after var reaches 10.
     */
    void runEmptyLoopSeven() {
        for (int var = 0; var < 10; ++var) {
        }

    }

    void runEmptyLoopEight() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopNine() {
        for (int var = 0; var < 10; ++var) {
        }

    }

    void runEmptyLoopTen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void throwWrappedExceptionEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopEleven() {
        for (int var = 0; var < 10; ++var) {
        }

    }

    /**
     * Same three-read comparison as reportClockDrift, with the same timing dependence.
     */
    void reportClockDriftTwo() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    void throwWrappedExceptionNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedExceptionTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateFour() {
        return new Date();
    }

    Date getCurrentDateFive() {
        return new Date();
    }

    void throwWrappedExceptionEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopTwelve() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopThirteen() {
        for (int var = 0; var < 10; ++var) {
        }

    }

    /**
     * Each branch test reads the clock anew, so the printed line can reflect two different
     * instants.
     */
    void reportClockDriftThree() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockDriftFour() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockDriftFive() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockDriftSix() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void runEmptyLoopFourteen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopFifteen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * New Date for the current moment, as in getCurrentDate.
     */
    Date getCurrentDateSix() {
        return new Date();
    }

    void runEmptyLoopSixteen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Wrap-and-rethrow that never completes normally.
     */
    void throwWrappedExceptionTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations; var is scoped to the loop and discarded.
     */
    void runEmptyLoopSeventeen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Returns a separate Date object on every call, set when the call runs.
     */
    Date getCurrentDateSeven(){
        return new Date();
    }
}
