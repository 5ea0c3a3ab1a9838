/*
 * Holds independent demo routines with no fields and no links between them: static methods that
 * print Hello, and instance methods that throw a wrapped exception, compare clock readings, create
 * Dates or run empty loops. Any method can be called alone and in any order. Only the clock checks
 * depend on the environment, because their output follows how the system wall clock behaves during
 * the call. All printing goes to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hellodemo;

import java.util.Date;

public class ProbeTwo {
    /**
     * Prints Hello via println, which appends the platform line separator; the args array plays no
     * part.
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

    /**
     * Same body as the other printHello methods, so editing one does not change the rest.
     */
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loop runs exactly ten times with nothing inside, so its only effect is the time it takes.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * Converts a checked exception into an unchecked one; the caller receives a RuntimeException
     * on each call.
     */
    void throwWrapped1() {
        try {
            // Thrown and caught inside the same method, so the checked type never appears in the
            // method signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Chaining the cause preserves Failed and the original stack trace for whoever logs or
            // inspects the exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call makes a separate Date object, so repeated calls never return a shared instance.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports whether later readings of the system clock are below, equal to or above the reading
     * taken first.
     */
    void checkClock1() {
        // Stored once so both comparisons measure against the same starting point.
        long now = System.currentTimeMillis();
        // The conditional is right-associative, so the equality test belongs to the false branch
        // of the less-than test. Example: now=2000, second read 1999 prints travelling, and the
        // third read is never taken.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClock2() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counter i starts at 0 and stops when it reaches 10; no state outside the method is touched.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void checkClock4() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * The result can vary between runs because each outcome depends on whether the millisecond
     * ticks over between reads.
     */
    void checkClock5() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void checkClock6() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void checkClock8() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Up to three clock reads happen per call: one saved, one for the less-than test and one for
     * the equality test when the first test fails.
     */
    void checkClock9() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate10() {
        return new Date();
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: now=3000 with the clock reading 3000 on both later reads prints stood still; a read
     * of 3001 on the last one prints moving forward.
     */
    void checkClock10() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate11() {
        return new Date();
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output is a single line per call; which of the three lines appears is not determined by any
     * argument.
     */
    void checkClock11() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    /**
     * Always throws; code placed after a call to this method in the same block will never run.
     */
    void throwWrapped11() {
        try {
            // The checked Exception exists only to be caught here and handed on as the cause of
            // the unchecked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
