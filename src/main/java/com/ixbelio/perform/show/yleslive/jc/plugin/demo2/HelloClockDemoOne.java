/*
 * Groups several sets of interchangeable methods that keep no state. Static printers write a fixed
 * greeting to standard output, and counting loops do no work. Clock checks compare successive
 * System.currentTimeMillis readings and print a verdict, and factories hand out fresh Date
 * objects. Thrower methods raise a checked exception and rethrow it wrapped in an unchecked one.
 * The class declares no fields, so calls share nothing and may run in any order. Within each set
 * the bodies are identical, so one method can replace another of the same set without changing
 * behaviour.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

import java.util.Date;

public class HelloClockDemoOne {


    /**
     * The args array is never read, so null, an empty array or any contents give the same output.
     * Being static, the method needs no instance of the class.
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

    /**
     * Identical to printHelloOne: a single println of the greeting followed by the platform line
     * separator.
     */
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
     * Counts i from 0 to 9 with an empty body. The counter is local and discarded, so the method
     * returns nothing and changes no state.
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
     * The clock is read up to three times: once into start, once for the backwards test and once
     * more for the equality test. The two tests therefore see different readings. Example: start
     * is 1000, the second read gives 1000, which is not less, and the third gives 1001, which is
     * not equal, so the moving-forward message is printed.
     */
    void reportClockOne() {
        long start = System.currentTimeMillis();
        // The first branch can be reached only if the wall clock is set back between the first two
        // reads, because currentTimeMillis follows system time rather than a monotonic counter.
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockTwo() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Date is mutable, so a caller
     * that changes the result does not affect later results.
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
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so this method and its callers need no throws clause.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes the cause's toString as its own message, giving
            // "java.lang.Exception: Failed", while getCause() returns the original exception.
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

    /**
     * Same three-read comparison as reportClockOne. If start is 500 and both later reads also
     * return 500, the first test fails, the equality holds and the stood-still message is printed.
     */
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

    /**
     * Same wrap-and-rethrow as throwWrappedOne. A caller catching RuntimeException can recover the
     * message "Failed" through getCause().getMessage().
     */
    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockFive() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Each call allocates a new object, so two results compare equal only when they were built
     * within the same millisecond.
     */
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

    /**
     * An empty ten-step loop like spinLoopOne. No value escapes, so calling it any number of times
     * leaves the program unchanged.
     */
    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockSix() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * Which message appears depends only on timing. A fast machine usually yields stood-still,
     * because two reads often fall in the same millisecond.
     */
    void reportClockSeven() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDateSix() {
        return new Date();
    }

    void reportClockEight() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * The equality test runs only when the second read was not below start, so the stood-still
     * message implies no backward step was seen.
     */
    void reportClockNine() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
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

    void reportClockTen() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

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

    void reportClockEleven() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockTwelve() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The last clock check in the class, with the same three-read logic. When the third read
     * differs from start by any amount, including a backward step, the moving-forward message is
     * printed.
     */
    void reportClockThirteen() {
        long start = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" :
                (start == System.currentTimeMillis()) ? "Time stood still!" : "Ok, time still moving forward");
    }

}
