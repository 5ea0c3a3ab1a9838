/*
 * Probes the JVM clock and exception handling through small, independent methods. The static
 * methods print a fixed greeting. The instance methods do one of four things: run a ten-pass loop
 * with an empty body, return a fresh Date, wrap a thrown checked exception in an unchecked one, or
 * compare successive System.currentTimeMillis readings and print one of three outcomes. The class
 * declares no fields, so no method depends on state left by another, and calls may come in any
 * order. Their only shared effect is output on System.out, where lines from concurrent callers
 * appear in no fixed order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Prints the same line on every call whatever array is passed, so null or an empty array
     * behaves exactly like any other argument.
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

    /**
     * Counts i from 0 through 9, ten passes with nothing in the body, then returns; i is local, so
     * no field or caller-visible value changes.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can reach the
     * message "Failed" through getCause().
     */
    void failFast1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date holding the time of construction, so callers never share one
     * mutable instance; calling setTime on one result leaves every other result intact.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Reads the wall clock, which the operating system may step backwards, so a later reading is
     * not guaranteed to be larger than an earlier one.
     */
    void checkClock1() {
        long now = System.currentTimeMillis();
        // The comparison uses a second, fresh reading; only a value smaller than the first one,
        // i.e. a backward step between the two calls, takes this branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading is taken instead of reusing the second. With millisecond resolution
            // it often equals the first: now = 1000 and now1 = 1000 prints "Time stood still!",
            // while now1 = 1001 prints the forward message.
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats the three-reading check of checkClock1; the three outcomes are a backward step, an
     * unchanged millisecond and forward movement.
     */
    void checkClock2() {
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

    void checkClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        return new Date();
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
     * Like failFast1, this always ends by throwing a RuntimeException whose cause is the caught
     * Exception, so any caller must be ready for an unchecked failure.
     */
    void failFast2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop6() {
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

    void checkClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a separate Date per call; two results taken within the same millisecond compare
     * equal with equals() but are distinct objects.
     */
    Date currentDate6() {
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

    void checkClock8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void checkClock9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Because the else branch takes its own reading, a clock step between the second and third
     * calls can still print the forward message.
     */
    void checkClock10() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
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

    void checkClock11() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter; the method takes no input and has no result.
     */
    void spinLoop10() {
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

    Date currentDate13() {
        return new Date();
    }

    Date currentDate14() {
        return new Date();
    }

    /**
     * Prints exactly one line per call, chosen from three fixed messages by comparing up to three
     * successive clock readings against the first.
     */
    void checkClock12() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
