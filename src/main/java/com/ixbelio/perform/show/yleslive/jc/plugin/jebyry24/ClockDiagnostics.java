/*
 * Holds small, independent diagnostic routines. Static greeting methods print a fixed line to
 * standard output. Instance methods sample the wall clock and print how the readings compare,
 * build a new Date, always throw an unchecked exception that wraps a checked one, or count through
 * a fixed ten-step loop. No fields are declared, so nothing is shared between calls and the
 * methods can run in any order or any number of times. Each clock-reporting method reads
 * System.currentTimeMillis separately for every comparison, so the line it prints depends on how
 * the clock moves between those reads.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.jebyry24;

import java.util.Date;

/**
 * No constructor is declared, so the language supplies a public no-argument one; an object is
 * needed only to reach the non-static methods.
 */
public class ClockDiagnostics {
    /**
     * Never reads args, so a null or empty array behaves the same. It prints Hello and a line
     * separator. The method is not named main, so the JVM will not use it to start a program.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHelloOne; args is ignored here too.
     */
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
     * Each call builds a distinct mutable Date holding the current wall-clock time to the
     * millisecond, so a caller can change its copy without touching any other.
     */
    Date getCurrentDate() {
        return new Date();

    }

    void runEmptyLoop() {
        // Counts var from 0 through 9 and stops once it reaches 10. The body is empty and var
        // exists only inside the loop, so nothing is stored or returned.
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopTwo() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed. Callers receive an unchecked exception
     * whose getCause() is the original with message Failed.
     */
    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateTwo() {
        return new Date();

    }

    void runEmptyLoopThree() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopFour() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopFive() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Saves one clock reading in time1 and tests it against fresh readings, printing exactly one
     * of three lines.
     */
    void reportClockDrift() {
        // currentTimeMillis follows the system wall clock, so a later read can be smaller if the
        // clock is set back in between.
        long time1 = System.currentTimeMillis();
        // True only when this second read is below time1, meaning the clock stepped back after
        // time1 was taken.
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

    Date getCurrentDateThree() {
        return new Date();

    }

    /**
     * Same three-read comparison as reportClockDrift; which line prints depends on timing between
     * the separate reads.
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

    void runEmptyLoopSeven() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Same wrap-and-rethrow as throwWrappedException; it always ends with a RuntimeException
     * carrying the checked cause.
     */
    void throwWrappedExceptionTwo() {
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

    void runEmptyLoopNine() {
        for (int var = 0; var < 10; var++) {
        }

    }

    Date getCurrentDateFour() {
        return new Date();

    }

    Date getCurrentDateFive() {
        return new Date();

    }

    void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopTen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopEleven() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopTwelve() {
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

    void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void runEmptyLoopThirteen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * Returns a new Date for the moment of the call, just like getCurrentDate.
     */
    Date getCurrentDateSeven() {
        return new Date();

    }

    void runEmptyLoopFourteen() {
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

    void runEmptyLoopFifteen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    Date getCurrentDateSix() {
        return new Date();

    }

    /**
     * Always throws; the unchecked wrapper lets callers skip a catch for the checked Exception.
     */
    void throwWrappedExceptionEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations, var 0 through 9, with no lasting effect.
     */
    void runEmptyLoopSixteen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    void runEmptyLoopSeventeen() {
        for (int var = 0; var < 10; var++) {
        }

    }

    /**
     * The three-read clock comparison again; even when no time passes it prints one line and
     * returns nothing.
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
}
