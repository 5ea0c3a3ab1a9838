/*
 * Bundles thirteen static greeters with package-private instance helpers that return a new Date,
 * run an empty ten-pass loop, print one of three messages from clock readings, or throw an
 * Exception wrapped in a RuntimeException. There are no fields and no calls between methods, so
 * each call is independent and the order of calls carries no meaning. Instance helpers need an
 * object created through the implicit public constructor and a caller in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class DecoyTasks3 {

    /**
     * args may be null or hold anything; only the literal Hello is printed.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }
    public static void sayHello2(String[] args) { System.out.println("Hello"); }
    public static void sayHello3(String[] args) { System.out.println("Hello"); }
    public static void sayHello4(String[] args) { System.out.println("Hello"); }
    public static void sayHello5(String[] args) { System.out.println("Hello"); }
    public static void sayHello6(String[] args) { System.out.println("Hello"); }
    public static void sayHello7(String[] args) { System.out.println("Hello"); }
    public static void sayHello8(String[] args) { System.out.println("Hello"); }
    public static void sayHello9(String[] args) { System.out.println("Hello"); }
    public static void sayHello10(String[] args) { System.out.println("Hello"); }
    public static void sayHello11(String[] args) { System.out.println("Hello"); }
    public static void sayHello12(String[] args) { System.out.println("Hello"); }
    /**
     * Closes the run of thirteen identical static greeters.
     */
    public static void sayHello13(String[] args) { System.out.println("Hello"); }

    /**
     * Wraps the Failed exception so an unchecked RuntimeException surfaces to the caller; catching
     * it and calling getCause returns the original Exception.
     */
    void throwWrapped1() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Builds a fresh Date per call from the system clock at that moment, so a clock change shows
     * up in later results.
     */
    Date getCurrentDate1() { return new Date(); }
    /**
     * Ten empty passes over a local counter; nothing outside the method observes them.
     */
    void spinLoop1() { for (int i = 0; i < 10; i++) {} }

    void throwWrapped2() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    Date getCurrentDate2() { return new Date(); }
    void reportClockDrift1() {
        long start = System.currentTimeMillis();
        // Reads the clock up to three times, and the third read happens only when the second is
        // not below start. Example: start 2000 and a second read of 1999 prints Time travelling,
        // woo hoo! and skips the third read.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getCurrentDate3() { return new Date(); }
    void spinLoop2() { for (int i = 0; i < 10; i++) {} }
    void reportClockDrift2() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getCurrentDate4() { return new Date(); }
    void spinLoop3() { for (int i = 0; i < 10; i++) {} }

    void throwWrapped3() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    Date getCurrentDate5() { return new Date(); }
    Date getCurrentDate6() { return new Date(); }
    void reportClockDrift3() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped4() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockDrift4() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }
    void spinLoop4() { for (int i = 0; i < 10; i++) {} }

    void reportClockDrift5() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }
    void spinLoop5() { for (int i = 0; i < 10; i++) {} }

    Date getCurrentDate7() { return new Date(); }
    void throwWrapped5() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped6() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    Date getCurrentDate8() { return new Date(); }
    void reportClockDrift6() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getCurrentDate9() { return new Date(); }
    /**
     * Back-to-back calls like these two may return Dates with equal time values, since millisecond
     * resolution cannot separate calls made within one tick.
     */
    Date getCurrentDate10() { return new Date(); }
    void throwWrapped7() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwWrapped8() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwWrapped9() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Last of ten wrappers here; each builds a new Exception per call, so its stack trace points
     * at the wrapper that was invoked.
     */
    void throwWrapped10() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockDrift7() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinLoop6() { for (int i = 0; i < 10; i++) {} }
    /**
     * Issues a single println per call, so each invocation adds exactly one line to standard
     * output.
     */
    void reportClockDrift8() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }
    Date getCurrentDate11() { return new Date(); }
    void reportClockDrift9() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }
    /**
     * Like the other loops it takes no input, returns nothing and cannot fail.
     */
    void spinLoop7() { for (int i = 0; i < 10; i++) {} }
}
