/*
 * Collects standalone checks that read the system clock, wrap a thrown checked exception, create
 * Date values and print a greeting, all in a class that holds no fields. Every instance method
 * stands alone. The empty loops run a fixed count, the clock methods compare successive
 * System.currentTimeMillis readings and print a verdict, the failure methods always end by
 * throwing a RuntimeException, and the date methods return the current instant. The static
 * greeting methods write the same line to standard output. With no shared state, no call order is
 * required between any of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class MixedProbeThree {

    /**
     * new Date() captures the current time to the millisecond at the moment of the call; a new
     * object is returned each time, so two calls a few milliseconds apart give distinct instances
     * that may still compare equal.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The loop condition is checked eleven times, for i = 0 through 10, and the empty body runs
     * ten times; the method returns nothing and changes no state.
     */
    void spinEmpty1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Reads the clock first into t1 and again inside the condition; if that second reading is
     * lower than t1, the system clock stepped backward between the two calls and the first message
     * is printed.
     */
    void reportClockDrift1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            // Equal first and third readings mean both fell in the same clock tick: t1 = t2 = 7200
            // gives Time stood still!, while t2 = 7203 gives the forward message.
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception raised in the try is caught right away and
     * replaced by a RuntimeException, so callers need no catch or throws clause to compile.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so a stack trace shows both the wrapper and
            // the original Failed message.
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinEmpty2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinEmpty3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDrift3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinEmpty8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDrift5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDrift6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDrift7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinEmpty11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void spinEmpty12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty13() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Repeats the check of reportClockDrift1: a backward step is tested with the second reading,
     * and the verdict between still and moving uses the third.
     */
    void reportClockDrift8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDrift9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it is called on the class; it writes Hello and a line separator to System.out,
     * and its output does not vary with args.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHelloOne: one Hello line per call.
     */
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

}
