/*
 * Collects standalone helpers that print a greeting, create a Date for the present moment, spin a
 * loop of ten empty passes, raise an unchecked exception wrapping a checked one, or sample
 * System.currentTimeMillis several times and report the order of the samples. No field is declared
 * and no method calls another, so there is no shared state and no required call order. Only the
 * greeting printers are static and public. Every other method needs an instance and access from
 * the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class ClockHelperThree {
    /**
     * Prints "Hello" plus a line separator; the args parameter is ignored, so its length and
     * contents make no difference.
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
     * new Date() records the current time in milliseconds since the epoch, so the result matches a
     * System.currentTimeMillis() taken at the same instant.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }
    Date currentDate2() {
        Date date = new Date();
        return date;
    }
    /**
     * Every call throws: the inner Exception is caught by the surrounding catch and replaced with
     * an unchecked RuntimeException that carries it as the cause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a first reading, checks a second one against it, and only if time did not go backward
     * compares a third reading for equality.
     */
    void compareClock1() {
        long now = System.currentTimeMillis();
        // True only when the wall clock moved back between the two calls, for example after a
        // manual or network time correction.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            // Equality means the first and third reads fell in the same millisecond tick. With now
            // = 5000, a then of 5000 reports a standstill, and any other value reports forward
            // movement.
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }

    }
    Date currentDate3() {
        Date date = new Date();
        return date;
    }
    /**
     * Nothing happens inside the loop, so the only effect of a call is the ten increments of the
     * local counter.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped2() {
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

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh instance on each call; sharing it between callers would let one caller's
     * setTime change what the others see.
     */
    Date currentDate4() {
        Date date = new Date();
        return date;
    }
    Date currentDate5() {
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
    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    /**
     * Because RuntimeException is unchecked, callers can invoke this without try or throws, but
     * the call still never returns normally.
     */
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    Date currentDate9() {
        Date date = new Date();
        return date;
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call prints exactly one of three fixed messages, chosen by how the three clock reads
     * relate.
     */
    void compareClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read comes after the less-than test, so it is never the same value that
            // test used.
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate10() {
        Date date = new Date();
        return date;
    }
    Date currentDate11() {
        Date date = new Date();
        return date;
    }
    void compareClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }

    }
    /**
     * Ten passes with an empty body: i goes from 0 to 9 and the method exits once i reaches 10.
     */
    void countToTen7() {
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
    Date currentDate12() {
        Date date = new Date();
        return date;
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date object belongs to the caller once it is returned, and nothing here keeps or reuses
     * it.
     */
    Date currentDate13() {
        Date date = new Date();
        return date;
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen11() {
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
    void compareClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }

    }
    void compareClock8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Output varies from call to call because it depends on the clock timing, not on any input or
     * state.
     */
    void compareClock9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            // If the clock jumps back after the first test, then can be below now, and the
            // moving-forward message still prints.
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }

    }
}
