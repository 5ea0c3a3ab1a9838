/*
 * Holds the same five kinds of behaviour as the other probe classes. Static methods print a
 * greeting, and instance methods return fresh Date objects, throw a checked exception wrapped as
 * unchecked, compare successive clock readings and print a verdict, or run an empty ten-step loop.
 * The class declares no fields, so calls share no state and can come in any order. Apart from the
 * clock values it reads, repeating a call repeats the same effect.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

import java.util.Date;

public class ExceptionProbe {
    /**
     * Being static, it needs no ExceptionProbe instance. println appends the platform line
     * separator, so each call adds one full Hello line to standard output.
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

    /**
     * Like the other greeting methods, it writes only to System.out and returns nothing, so its
     * effect can be checked only through captured output.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try exists only to throw a checked Exception and convert it in the catch. Because the
     * original is kept as the cause, a stack trace printed from the RuntimeException also shows a
     * Caused by section with the Failed message and its throw site.
     */
    void failAndRethrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped with the current time in milliseconds since the epoch. The object
     * is created fresh on each call, so callers may modify it freely.
     */
    Date currentDate1() {
        return new Date();
    }

    void failAndRethrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter runs from 0 up to but not including 10 and the body is empty. The loop therefore
     * ends after ten increments and leaves nothing behind once it returns.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate2() {
        return new Date();
    }

    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Compares two further clock readings against one baseline in turn. If s = 5000 and the next
     * reading is 4999, the clock went backwards and the first message prints. Otherwise a later
     * reading equal to 5000 prints the standing-still message, and anything larger prints the
     * moving-forward one.
     */
    void reportClockDrift1() {
        // s holds the baseline in milliseconds since the epoch. Both later readings are compared
        // against it and not against each other.
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void reportClockDrift2() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void reportClockDrift3() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift4() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void reportClockDrift5() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate7() {
        return new Date();
    }

    void failAndRethrow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate8() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void failAndRethrow9() {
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

    /**
     * Because each comparison takes its own reading, the result depends on how the clock moves
     * between the three calls and can differ between runs.
     */
    void reportClockDrift6() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is caught inside the method after the rethrow, so the RuntimeException propagates
     * straight out to the caller.
     */
    void failAndRethrow13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * Each of the Date methods returns an independent object, so two results compared with equals
     * match only when their millisecond values coincide.
     */
    Date currentDate11() {
        return new Date();
    }
}
