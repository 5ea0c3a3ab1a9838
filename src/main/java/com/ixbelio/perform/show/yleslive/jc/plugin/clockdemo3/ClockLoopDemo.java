/*
 * Repeats the same demonstration families as small standalone methods: a console greeting,
 * wall-clock ordering checks, Date creation, a counting loop and wrapping a checked exception. Two
 * constants hold the exception text and the forward-moving clock message, and the methods that use
 * them read them directly. No method calls another, so there is no required order of calls. The
 * only shared state is those two immutable constants, so instances carry nothing between calls.
 * The static print methods ignore their arguments, and the instance methods are package-private.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockLoopDemo {

    /**
     * Used as the message of the checked exception in every throwWrapped method here, so editing
     * it changes what getCause().getMessage() reports in all of them at once.
     */
    private static final String FAILED = "Failed";
    /**
     * Printed by every reportTimeOrder method here when the third clock reading differs from the
     * first; the other two outcome messages stay inline literals.
     */
    private static final String MESSAGE1 = "Ok, time still moving forward";

    /**
     * Prints the fixed greeting; args is never read, so null and an empty array behave alike.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a new checked Exception with the FAILED text, so
     * callers need no catch or throws clause, but every call still ends abruptly.
     */
    void throwWrapped1() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares three successive wall-clock readings and prints one of three outcome lines; it
     * returns nothing and has no other effect.
     */
    void reportTimeOrder1() {
        long start = System.currentTimeMillis();
        // True only when the system clock moved backward between the first two reads, since
        // currentTimeMillis reports adjustable wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With start 5000, a next of 5000 means both reads fell in the same millisecond tick
            // and prints the stood-still line, while 5003 selects MESSAGE1.
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    /**
     * Each call builds a distinct Date for the current instant, so two results are never the same
     * object even when their times are equal.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Increments a local counter until it reaches 10, ten passes in all; the counter is discarded
     * on return, leaving no observable result.
     */
    void spinLoop1() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinLoop2() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinLoop3() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinLoop4() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void reportTimeOrder3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    void reportTimeOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    void spinLoop6() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void reportTimeOrder5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    void reportTimeOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinLoop8() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void reportTimeOrder7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    void reportTimeOrder8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start ? "Time stood still!" : MESSAGE1);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and its stack
     * trace starts at the catch line, not the original throw.
     */
    void throwWrapped13() {
        try {
            throw new Exception(FAILED);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bound is the literal 10, so the loop count is fixed; raising or lowering it changes only
     * how long the call takes.
     */
    void spinLoop9() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
