/*
 * Gathers unrelated helpers that print a greeting, hand back a Date for the current instant, loop
 * ten times doing nothing, throw an unchecked wrapper around a checked exception, or take repeated
 * readings of System.currentTimeMillis and print which way they moved. The class keeps no fields
 * and its methods do not call one another, so any method may run alone and in any order. The
 * greeting methods are public and static. The others are package-private instance methods,
 * reachable only through an object from code in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class ClockHelperTwo {
    /**
     * Static and independent of its argument: a call with null or an empty array prints the same
     * "Hello" line.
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

    /**
     * Allocates a new Date on every call, stamped with the system time at that instant, so a later
     * call gives an equal or later value unless the clock is set back.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }
    /**
     * The try block always throws, so control always reaches the catch, which rethrows the
     * exception as unchecked with the original as its cause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty, so the method has no observable effect beyond counting i from 0 up to 10.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a second clock reading with a first one to detect a backward jump; otherwise it
     * compares a third reading with the first to tell standstill from progress.
     */
    void compareClock1() {
        long now = System.currentTimeMillis();
        // Because this value is not kept, there is no way to print how far back the clock went.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            // Readings taken within one millisecond are equal: now = 2000 and then = 2000 prints
            // the standstill line, while then = 2003 prints the moving-forward line.
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    /**
     * A handler that catches RuntimeException and calls getCause() gets the inner Exception, whose
     * getMessage() is "Failed".
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void compareClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void compareClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        Date date = new Date();
        return date;
    }
    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Date is mutable, so callers that store this result should copy it before sharing if they
     * plan to change it.
     */
    Date currentDate6() {
        Date date = new Date();
        return date;
    }
    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        Date date = new Date();
        return date;
    }
    Date currentDate10() {
        Date date = new Date();
        return date;
    }

    Date currentDate11() {
        Date date = new Date();
        return date;
    }
    void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate12() {
        Date date = new Date();
        return date;
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The counter is local and the loop has no body, so the method returns no result and changes
     * no state.
     */
    void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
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

    void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The message printed depends only on the timing of three clock reads, so the same call can
     * print different lines on different runs.
     */
    void compareClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // then is read after the less-than check, so a clock jump just before this read can
            // make it smaller than now, and the forward message still prints.
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void compareClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void countToTen11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void compareClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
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
     * Each call ends with a RuntimeException whose message is the cause's toString(),
     * "java.lang.Exception: Failed".
     */
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Exactly one println runs per call; the first branch needs the system time to be set back
     * between the first two reads.
     */
    void compareClock8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body and returns without output.
     */
    void countToTen13() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
