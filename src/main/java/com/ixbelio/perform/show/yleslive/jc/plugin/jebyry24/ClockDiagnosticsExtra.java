/*
 * Collects stand-alone diagnostic routines like its sibling classes. Static greeting methods print
 * a fixed line, and instance methods compare wall-clock readings and print the outcome. Others
 * return a new Date, always throw an unchecked exception wrapping a checked one, or run an empty
 * ten-step loop. With no fields, nothing passes between methods, so each call depends only on the
 * clock and standard output. Every clock report reads System.currentTimeMillis up to three times,
 * and the branch chosen depends on how those separate readings relate.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.jebyry24;

import java.util.Date;

/**
 * No constructor is declared, so the language supplies a public no-argument one. Instances exist
 * only to reach the non-static methods.
 */
public class ClockDiagnosticsExtra {

    /**
     * Ignores args entirely and prints Hello and a line separator. A null array causes no error
     * because it is never read.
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

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same fixed greeting as the other sayHello methods.
     */
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves one reading, then tests fresh reads against it and prints exactly one message.
     */
    void reportClockDrift() {
        // The wall clock can be adjusted while the program runs, so later reads are not guaranteed
        // to be larger.
        long time1 = System.currentTimeMillis();
        // Holds only when the second read is below time1, which needs the clock to have been set
        // back.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Counts var from 0 up to 9 with an empty body; the method returns with nothing changed.
     */
    void runEmptyLoop() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Never completes normally. The checked Exception is caught and wrapped in a RuntimeException,
     * so callers need no throws clause and can recover the original, message Failed, through
     * getCause().
     */
    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopTwo() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Same three-read comparison as reportClockDrift.
     */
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

    void runEmptyLoopFour() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Returns a new mutable Date for the current millisecond; changes a caller makes stay in its
     * own object.
     */
    Date getCurrentDate() {
        return new Date();

    }

    Date getCurrentDateTwo() {
        return new Date();

    }

    Date getCurrentDateThree() {
        return new Date();

    }

    void runEmptyLoopFive() {
        for (int var = 0; var < 10; var++) {
        }

    }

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

    void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison; which line prints depends only on the three independent reads.
     */
    void reportClockDriftFourteen() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void runEmptyLoopSix() {
        for (int var = 0; var < 10; var++) {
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

    void reportClockDriftSeven() {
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
     * Separate reads for each test mean a tie on the second read can still print the
     * forward-moving line.
     */
    void reportClockDriftEight() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void runEmptyLoopSeven() {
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

    void runEmptyLoopEight() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void throwWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A fresh Date on each call, as with getCurrentDate.
     */
    Date getCurrentDateFour() {
        return new Date();

    }

    /**
     * Prints one of three lines from successive wall-clock reads and returns nothing.
     */
    void reportClockDriftNine() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedExceptionSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopNine() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void reportClockDriftTen() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockDriftEleven() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void runEmptyLoopTen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Always throws the unchecked wrapper around a checked Exception with message Failed.
     */
    void throwWrappedExceptionEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison, with the same timing-dependent branch choice.
     */
    void reportClockDriftTwelve() {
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
     * Identical logic to reportClockDrift; no result is kept after printing.
     */
    void reportClockDriftThirteen() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void runEmptyLoopEleven() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Wrap-and-rethrow; the caller sees only a RuntimeException.
     */
    void throwWrappedExceptionNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations, var 0 through 9, and nothing left behind.
     */
    void runEmptyLoopTwelve() {
        for (int var = 0; var < 10; var++) {
        }

    }
}
