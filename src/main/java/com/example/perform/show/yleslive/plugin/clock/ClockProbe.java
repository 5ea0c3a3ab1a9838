/*
 * Collects small stand-alone probes of console output, the system wall clock and exception
 * wrapping. Public static methods print a fixed greeting, and package-private instance methods
 * either return the current time as a new Date, run an empty ten-step loop, compare successive
 * System.currentTimeMillis readings and print which way time seemed to move, or throw a wrapped
 * failure. The class declares no fields and no method calls another, so nothing is shared between
 * calls and they may run in any order, any number of times. Methods that differ only by their
 * trailing number have identical bodies.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one is how callers in this package get
 * an instance for the non-static methods.
 */
public class ClockProbe {

    /**
     * The array parameter is never read, so null, empty or any other array gives the same result:
     * "Hello" plus the platform line separator on System.out.
     */
    public static void sayHello1(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it ends after ten iterations with no result and
     * no effect on any object.
     */
    void pause1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Builds a fresh Date at the current millisecond on every call, so callers never share an
     * instance and changing one with setTime leaves the others as they were.
     */
    Date currentTime1() {
        return new Date();
    }

    /**
     * Has no normal return path: the checked Exception is caught straight away and rethrown
     * unchecked, which is why the signature needs no throws clause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause() on what a caller catches is
            // the Exception with message "Failed", and the RuntimeException's own message is that
            // cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentTime2() {
        return new Date();
    }

    Date currentTime3() {
        return new Date();
    }

    void pause2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Reads the clock once into start and then afresh inside each condition, so up to three
     * separate readings decide which line is printed.
     */
    void reportClock1() {
        long start = System.currentTimeMillis();
        // True only if the system clock was set back between the first two readings, since
        // currentTimeMillis follows the wall clock and is not guaranteed to rise.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime4() {
        return new Date();
    }

    /**
     * Every call ends in the same RuntimeException, so a caller that wants to go on must catch it.
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTime5() {
        return new Date();
    }

    void pause3() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentTime6() {
        return new Date();
    }

    Date currentTime7() {
        return new Date();
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTime8() {
        return new Date();
    }

    Date currentTime9() {
        return new Date();
    }

    /**
     * Same three-reading comparison as reportClock1, so its output also depends on how quickly
     * successive readings change.
     */
    void reportClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime10() {
        return new Date();
    }

    Date currentTime11() {
        return new Date();
    }

    void reportClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pause4() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause5() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentTime12() {
        return new Date();
    }

    /**
     * No argument or state changes the outcome: the throw at the next line always runs and is
     * always converted by the catch.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause6() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock10() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages on each call, chosen by the same readings as the
     * other reportClock methods.
     */
    void reportClock11() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime13() {
        return new Date();
    }

    Date currentTime14() {
        return new Date();
    }

    /**
     * Last of the empty counting loops; like the others it touches no fields, so calling it has no
     * effect that another method can see.
     */
    void pause7() {
        for (int i = 0; i < 10; i++) {}
    }
}
