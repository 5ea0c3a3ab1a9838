/*
 * Groups independent demo routines that print a fixed greeting, wrap a checked exception in an
 * unchecked one, compare successive wall-clock readings, hand out new Date objects and run empty
 * counting loops. The class has no fields, so no method depends on another or on call order. The
 * static printers need no instance, while every other method is package-private and needs an
 * object made with the implicit no-argument constructor. Output goes only to standard output, and
 * no parameter changes what any method does.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hellodemo;

import java.util.Date;

public class ProbeOne {
    /**
     * Ignores args entirely, so null or an empty array gives the same result. Only a method named
     * main with this signature is a JVM entry point, so this runs only when called directly.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloOne: one line reading Hello followed by the platform line
     * separator, with args unused.
     */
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

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause carries the
     * message Failed.
     */
    void throwWrapped1() {
        try {
            // The checked exception is caught at once by the catch just below, which is why the
            // method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as getCause(), so a caller catching
            // RuntimeException can still reach Failed through the cause. The wrapper's own message
            // is the cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages by comparing a saved timestamp against fresh readings of the
     * wall clock, which can step backward when system time is adjusted.
     */
    void checkClock1() {
        // Single saved reading; both later comparisons are made against this value rather than
        // against each other.
        long now = System.currentTimeMillis();
        // The nested conditional reads the clock again for each test it reaches. With now=1000, a
        // read of 999 prints the travelling line. A read of 1000 or more moves on to a third read,
        // where exactly 1000 prints stood still and anything else prints moving forward.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    /**
     * Each call allocates a new mutable Date set to the current millisecond, so callers can modify
     * theirs without affecting anyone else's.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the loop has no observable effect and leaves
     * nothing behind once it exits.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * Same three-way comparison as checkClock1. Because the two inner tests use separate reads,
     * stood still needs the third read to equal now while the second is not below it.
     */
    void checkClock2() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void checkClock3() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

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

    void checkClock7() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * At millisecond resolution the reads usually match, so stood still is a common result and
     * moving forward needs the clock to tick between the first and last read.
     */
    void checkClock8() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void checkClock9() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * As in throwWrapped1, a caller only ever sees the RuntimeException; the checked Exception
     * never escapes the try/catch on its own.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * i is local to the loop, so repeated or concurrent calls share no state.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    /**
     * Returns a distinct Date per call, so two results compared with == are never the same object,
     * though equals can be true when both fall in the same millisecond.
     */
    Date currentDate13() {
        return new Date();
    }
}
