/*
 * Collects independent routines that print a greeting, report which way the system clock moved
 * between readings, create Date objects, run a ten-step empty loop or throw a wrapped exception.
 * There are no fields, so the methods share no state, need no call order and never call one
 * another. The sixteen static sayHello methods can be used without an instance. The rest are
 * package-private instance methods, reached through the implicit no-argument constructor and
 * usable only from this package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.util.Date;

public class TimeCheckerOne {

    /**
     * whoAreYou is never read, so any array, including null, produces the same single "Hello" line
     * on System.out.
     */
    public static void sayHello1(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] whoAreYou) {
        System.out.println("Hello");
    }

    /**
     * Compares clock readings instead of measuring a duration, so nothing is stored between calls.
     * Each call makes two System.currentTimeMillis calls when the backward branch is taken, and
     * three otherwise.
     */
    void reportClockDirection1() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        // This branch finishes after two reads and skips end; for example, start 5000 and a second
        // read of 4990 give the travelling text.
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            // The ternary chooses by equality with start: start 5000 and end 5000 give the
            // stood-still text, and end 5003 gives the forward text.
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    /**
     * Runs ten iterations of an empty body; the bound is a literal, so every call does the same
     * work and returns nothing.
     */
    void runEmptyLoop1() {
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection2() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void reportClockDirection3() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop2() {
        for (int count = 0; count < 10; count++) {}
    }

    /**
     * The returned Date reflects the clock at the moment of this call, not the moment this
     * TimeCheckerOne was constructed.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    Date getCurrentDate2() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    /**
     * The Exception with message "Failed" becomes the cause of the RuntimeException, whose own
     * message is the cause's toString, so that message begins with java.lang.Exception.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    void runEmptyLoop3() {
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection4() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes exactly one line per call, and the three texts set above are the only possible
     * outputs.
     */
    void reportClockDirection5() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate6() {
        return new Date();
    }

    void runEmptyLoop4() {
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection6() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate7() {
        return new Date();
    }

    void runEmptyLoop5() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentDate8() {
        return new Date();
    }

    void runEmptyLoop6() {
        for (int count = 0; count < 10; count++) {}
    }

    void runEmptyLoop7() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop8() {
        for (int count = 0; count < 10; count++) {}
    }

    /**
     * The checked exception is thrown and caught in the same method, so it never escapes; only the
     * unchecked wrapper reaches the caller, carrying the original stack trace as its cause.
     */
    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date is mutable, so a caller that calls setTime on the result changes only its own object.
     */
    Date getCurrentDate9() {
        return new Date();
    }

    void runEmptyLoop9() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses only a local counter, so calls from several threads touch no shared data.
     */
    void runEmptyLoop10() {
        for (int count = 0; count < 10; count++) {}
    }
}
