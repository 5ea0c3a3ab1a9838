/*
 * Collects independent one-method probes that each exercise one basic JVM action and then return
 * or throw. The actions are printing a fixed line, reading the wall clock and reporting how
 * successive readings compare, building a Date for the current instant, throwing a checked
 * exception wrapped in an unchecked one, and running an empty counted loop. The class has no
 * fields, so no method reads or changes state left by another and calls may come in any order. The
 * static greeting methods need no instance, while every other method is package-private and needs
 * a ClockDemo object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class ClockDemo {

    /**
     * Prints "Hello" and the platform line separator to System.out; args is never read, so a null
     * or empty array behaves the same.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds since the epoch, taken when it
     * is constructed; each call yields a separate mutable object, so a caller changing one does
     * not affect another.
     */
    Date makeDate1() {
        return new Date();
    }

    void compareClockTicks1() {
        // Wall-clock reading in milliseconds; it can step backward when the system clock is
        // adjusted, and that is the only way the first branch below can be taken.
        long tickBeforeQuery = System.currentTimeMillis();
        // Each comparison calls the clock again, so the equality test sees a later reading than
        // the less-than test: with tickBeforeQuery 1000, a first re-read of 1000 and a second of
        // 1001, the output is the forward-moving message.
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void compareClockTicks2() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException, so the method needs no throws clause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception stays reachable through getCause(); the wrapper's message is
            // the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date makeDate2() {
        return new Date();
    }

    void compareClockTicks3() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks4() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop1() {
        // Counts i from 0 to 9, ten passes, with an empty body; i is local and nothing outside the
        // method changes.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as compareClockTicks1; with millisecond resolution two quick
     * reads often match, so the "stood still" message is common on fast machines.
     */
    void compareClockTicks5() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void compareClockTicks6() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void compareClockTicks7() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date makeDate3() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void compareClockTicks8() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Like throwFailure1, callers see only an unchecked RuntimeException wrapping the "Failed"
     * exception.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate4() {
        return new Date();
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void compareClockTicks9() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Two calls in quick succession can return Dates with equal getTime() values, since the
     * resolution is one millisecond.
     */
    Date makeDate5() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void compareClockTicks10() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void compareClockTicks11() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void compareClockTicks12() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Prints one of three fixed messages, chosen from up to three clock readings made in this
     * call.
     */
    void compareClockTicks13() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date makeDate6() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effect, matching the other spin loops in this class.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
