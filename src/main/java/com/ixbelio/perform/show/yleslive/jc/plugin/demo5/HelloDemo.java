/*
 * Bundles small, independent behaviours that touch nothing but the JVM: printing a fixed greeting,
 * running an empty ten-pass loop, throwing a wrapped exception, comparing successive wall-clock
 * readings, and returning the current time as a Date. The class keeps no state, so no method
 * depends on another having run and calls can come in any order. The only thing the calls share is
 * the standard output stream. The static greeters need no instance, while every other method is
 * package-private and needs an object created from inside this package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the default no-argument constructor is how
 * same-package code gets an instance for the non-static methods.
 */
public class HelloDemo {

    /**
     * Prints the word followed by a line separator to standard output; args is never read, so an
     * empty or null array gives the same result as any other.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Because args goes unused, a caller may pass null here without causing a
     * NullPointerException.
     */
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

    /**
     * The parameter type matches a main method but the name does not, so the Java launcher will
     * not treat this as an entry point.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9, ten passes with an empty body; nothing is stored or returned, so a
     * caller can observe nothing but the time spent.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop3() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a fresh checked
     * Exception carrying the message Failed.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets the method omit a throws clause; a
            // RuntimeException built from a cause takes cause.toString() as its message, so
            // getMessage() gives java.lang.Exception: Failed while getCause().getMessage() gives
            // Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages by comparing later clock readings with a first one;
     * System.currentTimeMillis follows the wall clock, so a change to the system time can make a
     * later reading smaller.
     */
    void reportClockDrift1() {
        long now = System.currentTimeMillis();
        // Each test reads the clock again, so the two tests do not see the same value: with now at
        // 1000, a second read of 1000 fails the less-than test, then a third read of 1001 fails
        // the equality test and the moving-forward message prints although the second read had
        // matched.
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    /**
     * Returns a new Date holding the milliseconds at construction; each call yields a separate
     * mutable object, so calling setTime on one leaves the others unchanged.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * The stood-still message needs the third reading to equal now, which happens when all reads
     * land in the same millisecond.
     */
    void reportClockDrift2() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    /**
     * Callers catching Exception also catch this, since RuntimeException extends it; a handler for
     * checked types only does not.
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift3() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() {
        return new Date();
    }

    void reportClockDrift4() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void reportClockDrift5() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void reportClockDrift6() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ten passes whatever the object holds, since the bound is a constant and i is local.
     */
    void spinLoop5() {
        for(int i = 0; i < 10; i ++) {}
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in the same millisecond give Dates that are equal by equals yet are distinct
     * objects.
     */
    Date currentDate3() {
        return new Date();
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * Only one branch of each conditional operator is evaluated, so the third clock read happens
     * only when the less-than test fails.
     */
    void reportClockDrift7() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift8() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void spinLoop7() {
        for(int i = 0; i < 10; i ++) {}
    }

    void reportClockDrift9() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void spinLoop8() {
        for(int i = 0; i < 10; i ++) {}
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * All output goes through a single println, so each call writes exactly one line.
     */
    void reportClockDrift10() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void spinLoop9() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * Each call builds a new exception pair, so the stack trace records this call rather than a
     * shared instance.
     */
    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop10() {
        for(int i = 0; i < 10; i ++) {}
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop11() {
        for(int i = 0; i < 10; i ++) {}
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no input, reads no field and returns a different object on every call.
     */
    Date currentDate7() {
        return new Date();
    }

}
