/*
 * Holds many independent copies of five small behaviours: printing a fixed greeting, reading the
 * wall clock three times and reporting how the readings compare, always throwing a wrapped
 * exception, running an empty counted loop, and returning a fresh date. The class has no fields,
 * and no method calls another, so no state is shared and calls can be made in any order and any
 * number of times. The greeting printers are public static and take a string array they never
 * read. The other methods are package-private instance methods, and each numbered copy has the
 * same body as the others of its kind.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

public class ClockProbe {

    /**
     * Prints "Hello" followed by the platform line separator to standard output. The array
     * parameter is never read, so a null, empty or filled array gives the same output.
     */
    public static void printHello1(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello2(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello3(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello4(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello5(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello6(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello7(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello8(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello9(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello10(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello11(final String[] stringArray) {
        System.out.println("Hello");
    }

    public static void printHello12(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis three separate times and prints exactly one of three
     * messages, chosen by how the later readings compare with the first.
     */
    void checkClock1() {
        // The first reading is the baseline that both later comparisons use.
        final long timeStart = System.currentTimeMillis();
        // This second reading is used only for this test and is then discarded. It can be smaller
        // than the first only if the wall clock is set back between the two calls, since this
        // clock is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Despite its name, this holds a third absolute timestamp in milliseconds, not a
            // difference from the first reading.
            final long timeElapsedInMillis = System.currentTimeMillis();
            // Worked example: with a start of 1000 and a second reading of 1000, the first test
            // fails; a third reading of 1000 prints the stood-still message, and 1001 prints the
            // moving-forward message. Fast consecutive calls often fall in the same millisecond,
            // so the equal case is common.
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally; every call throws a RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    void failWithRuntime1() {
        try {
            // The checked exception is caught at once and rethrown unchecked, so the method needs
            // no throws clause and callers need no try block. Using the
            // RuntimeException(Throwable) constructor makes the outer message the cause's
            // toString, "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The original exception is kept as the cause, so callers can reach the "Failed"
            // message through getCause.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading logic as checkClock1; each copy is separate code, so a change to one
     * leaves the others as they are.
     */
    void checkClock2() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs the counter i from 0 to 9 with an empty body, ten iterations that produce no output,
     * return value or state change.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClock3() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock5() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date set to the current time in milliseconds. Each call returns a distinct
     * object, so a caller can change the returned date without affecting dates from other calls.
     */
    Date currentDate1() {
        return new Date();
    }

    void checkClock6() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Behaves exactly like failWithRuntime1; the number in the name does not change what is
     * thrown.
     */
    void failWithRuntime14() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void checkClock7() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same ten empty iterations as spinLoop1, with no effect visible to callers.
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other clock checks, prints exactly one line per call, and which line depends only
     * on the three clock readings made inside this call.
     */
    void checkClock8() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithRuntime8() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithRuntime9() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClock9() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two dates from back-to-back calls may hold the same millisecond value, so equality between
     * them does not show that no time passed.
     */
    Date currentDate3() {
        return new Date();
    }

    void checkClock10() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Always throws; any code placed after the try block could never run.
     */
    void failWithRuntime10() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithRuntime11() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithRuntime12() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The thrown type is unchecked, so a caller that does not catch RuntimeException will have it
     * propagate up its own call stack.
     */
    void failWithRuntime13() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * The final empty loop, identical to the other spin loops: the bound of 10 is fixed and the
     * loop variable is not visible outside the loop.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
