/*
 * Repeats the probe set of its sibling classes with its own mix of members. The static methods
 * print a greeting, and the instance methods either loop ten times, return new Date objects,
 * rethrow a checked exception as an unchecked one, or test the wall clock for backward or stalled
 * movement. No fields exist, so each method works only with locals and System.out, and no call
 * order is needed. Output from several threads may interleave line by line in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * The argument array is never read, so any value, including null, gives the same single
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

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs while i < 10, giving passes for i = 0 to 9 before returning without touching
     * any state.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A fresh Date per call means a caller may mutate its copy freely without affecting dates
     * handed to other callers.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The first reading is the reference for both later comparisons; currentTimeMillis follows the
     * adjustable system clock rather than a monotonic source.
     */
    void checkClock1() {
        long now = System.currentTimeMillis();
        // Taken only when the second reading is below the first, for example 999 after 1000
        // following a clock adjustment.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Here the second reading was at least the first. The new reading decides the message:
            // equality means the call fell inside the same millisecond as the first read.
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The throw inside the try is always caught by the matching catch, so control always leaves
     * through the RuntimeException carrying the original as its cause.
     */
    void failFast1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void checkClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failFast3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each invocation constructs a Date from the current time; results from successive calls never
     * decrease unless the system clock is set back.
     */
    Date currentDate4() {
        return new Date();
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Behaves like checkClock1; the first and third readings decide between "stood still" and
     * "moving forward" once no backward step was seen.
     */
    void checkClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failFast6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void checkClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Converts the checked failure into an unchecked one, so this method can be called from code
     * that declares no exceptions; the stack trace shows both exceptions.
     */
    void failFast7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
