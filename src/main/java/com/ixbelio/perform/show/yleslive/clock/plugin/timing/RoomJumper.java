/*
 * Brings together independent helpers for printing a greeting, running a fixed empty loop,
 * comparing clock readings, making current-time Date objects and converting a checked exception
 * into a RuntimeException. With no fields declared, no method depends on another or on earlier
 * calls. Only the greeting methods are static; the others are package-private instance methods
 * that touch no instance state.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class RoomJumper {
    public static void greetOne(String[] args) {
        // Skips args altogether, so any array or null works; prints Hello and a line break to
        // System.out.
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }
    public static void greetFourteen(String[] args) {
        // Has the same body as the other greeting methods; output goes through System.out, so
        // redirecting it with System.setOut changes where every greeting appears.
        System.out.println("Hello");
    }

    void spinWaitOne() {
        // Runs i through 0 to 9, ten passes with no body, and returns without changing anything.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThirteen() {
        // Same fixed ten-pass loop; the count is a literal, so each spinWait method takes the same
        // number of steps.
        for (int i = 0; i < 10; i++) {
        }
    }

    // Compares later clock readings with a first one and reports the outcome.
    void reportClockOne() {
        // Holds the reference reading; each comparison below reads the clock again instead of
        // using a single second value.
        long start = System.currentTimeMillis();
        // The travel message needs the first new reading to be below start, which happens only if
        // the wall clock is set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // With start 2000, a first new reading of 2000 and a second new reading of 2000,
            // control comes here; if the second had been 2001, the forward message would print
            // instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSeven() {
        long start = System.currentTimeMillis();
        // When the less-than test succeeds, the equality read is skipped, so a call reads the
        // clock two or three times.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockEleven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Each reportClock call prints one of three messages and returns nothing, so tests of
            // this method must capture standard output to check the outcome.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        // Builds a Date from the current wall-clock time at construction; its value does not
        // advance afterward.
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        return new Date();
    }

    Date currentDateSeven() {
        // Separate calls return separate objects, so comparing results with == gives false even
        // within one millisecond, while equals compares the stored milliseconds.
        return new Date();
    }

    void failWithRuntimeOne() {
        try {
            // Thrown inside its own try, so the catch always runs and no throws clause is needed
            // on the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the checked one as its cause, and its message is the
            // cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeFour() {
        try {
            // Callers that catch Exception also catch this RuntimeException, since it is a
            // subclass.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like every failWithRuntime method, this one never completes normally, so callers
            // expecting a return must wrap the call in a try.
            throw new RuntimeException(e);
        }
    }
}
