/*
 * Holds the same kinds of stateless methods as HelloClockDemoOne, laid out in blocks by kind.
 * Greeting printers come first, then empty ten-step loops and the clock checks that print one of
 * three verdicts. After them come the methods that turn a checked exception into an unchecked one,
 * and last the Date factories. The class has no fields, so each call stands alone and the order of
 * calls does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

import java.util.Date;

public class HelloClockDemoThree {

    /**
     * The args array is ignored, so a null or empty argument prints the same single line.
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

    /**
     * The last printer in the block, with the same body as printHelloOne.
     */
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body. The method has no result and no side effect.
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

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final empty loop in the block. Like the others, i runs from 0 and stops once it reaches
     * 10.
     */
    void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock is read once into start, and two further reads feed the tests. Example: start 2000
     * with a second read of 1999 prints the time-travelling message. Reads of 2000 and then 2000
     * print stood-still.
     */
    void reportClockOne() {
        long start = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable system clock, so the backwards case can occur
        // only when that clock is moved back during the call.
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockTwo() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockThree() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockFour() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockFive() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Same logic as reportClockOne. With reads of 3000, 3000 and 3002 the first test fails, the
     * equality fails and the moving-forward message is printed.
     */
    void reportClockSix() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught straight away
     * and becomes the cause of an unchecked RuntimeException.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is the cause's toString, "java.lang.Exception: Failed". Code
            // that needs the plain text must read getCause().getMessage().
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

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last thrower in the block. It behaves like throwWrappedOne, so the stack trace shows
     * both the wrapper and the original exception.
     */
    void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on each call. Results are mutable and not shared, so
     * changing one leaves the others untouched.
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

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        return new Date();
    }

    /**
     * Written on one line but equivalent to the surrounding factories.
     */
    Date currentDateSeven() {return new Date(); }

    Date currentDateEight() {
        return new Date();
    }

    Date currentDateNine() {
        return new Date();
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    Date currentDateTwelve() {
        return new Date();
    }

    Date currentDateThirteen() {
        return new Date();
    }

    Date currentDateFourteen() {
        return new Date();
    }

    /**
     * The last factory in the class. Two calls made within the same millisecond return distinct
     * objects that compare equal.
     */
    Date currentDateFifteen() {
        return new Date();
    }
}
