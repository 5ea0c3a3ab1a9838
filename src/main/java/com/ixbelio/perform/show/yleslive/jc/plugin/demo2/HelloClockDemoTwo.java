/*
 * Repeats the method sets of the other two demo classes in mixed order. There are static printers
 * for a fixed greeting, empty ten-step loops and clock checks built on successive
 * System.currentTimeMillis reads. There are also methods that rethrow a checked exception as an
 * unchecked one, and factories returning fresh Date objects. No field exists, so no state passes
 * between calls and callers may use the methods in any sequence.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

import java.util.Date;

public class HelloClockDemoTwo {


    /**
     * The args parameter is never read, so a null or empty array is accepted and the output is
     * always one greeting line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last printer, identical in effect to printHelloOne.
     */
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty body run ten times. No value escapes, so the method changes nothing observable.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock is read three times. The backwards test compares the second read with start, and
     * the equality test uses a third read. Example: 4000, 4001, 4001 skips the first branch, fails
     * the equality and prints moving-forward.
     */
    void reportClockOne() {
        long start = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between the first two reads can select
        // the time-travelling message.
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockTwo() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Returns a newly built Date for the current millisecond. Each caller owns its object and may
     * change it freely.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Cannot complete normally. The local checked Exception is wrapped so it leaves the method as
     * a RuntimeException that needs no throws clause.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so getCause() yields the original exception with message
            // "Failed", and the wrapper's own message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockThree() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Same three-read check. When all three reads return 5000, the first test fails, start equals
     * the third read and stood-still is printed.
     */
    void reportClockFour() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        return new Date();
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        return new Date();
    }

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSeven() {
        return new Date();
    }

    /**
     * The last thrower here. A caller must catch RuntimeException, or let it propagate, to
     * continue past it.
     */
    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateEight() {
        return new Date();
    }

    void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateNine() {
        return new Date();
    }

    void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final empty loop in the class, with the same ten-step body as spinLoopOne.
     */
    void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateTen() {
        return new Date();
    }

    /**
     * The last factory. It behaves like currentDateOne, and results from separate calls are never
     * the same object.
     */
    Date currentDateEleven() {
        return new Date();
    }

}
