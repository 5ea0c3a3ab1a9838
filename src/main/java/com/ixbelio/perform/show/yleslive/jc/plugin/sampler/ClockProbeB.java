package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

/**
 * No fields. The methods repeat the ones in ClockProbe and share nothing, so any of them can be
 * called on its own.
 */
public class ClockProbeB {

    /**
     * The array is never read, so null is accepted. The output is "Hello" plus the line separator
     * on System.out.
     */
    public static void printHello1(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Makes three separate clock reads. Only the first is kept as timeStart, and each comparison
     * uses a newer one.
     */
    void checkClock1() {
        final long timeStart = System.currentTimeMillis();
        // Wall-clock time can be moved back between reads, and that is the only way this condition
        // is true.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Holds an absolute reading, not an elapsed amount. With start 5000, a read of 5000
            // prints the stood-still line and 5003 prints the forward line.
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a fresh mutable Date on each call, so callers may modify it without affecting
     * others.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Same logic as checkClock1, with three independent reads.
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
     * Ignores its argument, like printHello1.
     */
    public static void printHello2(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop1() {
        // Ten passes, with i running from 0 to 9 and no effect. The JIT may drop the loop.
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello3(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, at millisecond resolution.
     */
    Date currentDate2() {
        return new Date();
    }

    /**
     * Same as checkClock1, so the outcome depends on the clock ticking between reads.
     */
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

    Date currentDate3() {
        return new Date();
    }

    /**
     * Gets current date-time
     */
    Date currentDate4() {
        // Two calls within the same millisecond return equal but separate objects.
        return new Date();
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
     */
    void checkClock4() {
        final long timeStart = System.currentTimeMillis();
        // True only if the clock was set back after timeStart was read.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read may differ from the second. Equality here means no millisecond tick
            // since the first read.
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Prints Hello to console
     */
    public static void printHello5(final String[] stringArray) {
        // The argument is ignored, so null is fine.
        System.out.println("Hello");
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime1() {
        // The try exists only to throw, so control always reaches the catch.
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Wrapping keeps the checked Exception as the cause. Callers need no throws clause,
            // and getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as failWithRuntime1, so it never completes normally.
     */
    void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop3() {
        // Has no side effects, so timing this loop measures very little.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
     */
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

    /**
     * Prints Hello to console
     */
    public static void printHello6(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Gets current date-time
     */
    Date currentDate5() {
        return new Date();
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
     */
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
     * Gets current date-time
     */
    Date currentDate6() {
        return new Date();
    }

    /**
     * Gets current date-time
     */
    Date currentDate7() {
        return new Date();
    }

    /**
     * Prints Hello to console
     */
    public static void printHello4(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Gets current date-time
     */
    Date currentDate8() {
        return new Date();
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Gets current date-time
     */
    Date currentDate9() {
        return new Date();
    }

    /**
     * Prints Hello to console
     */
    public static void printHello7(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Gets current date-time
     */
    Date currentDate10() {
        return new Date();
    }

    /**
     * Prints Hello to console
     */
    public static void printHello8(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
     */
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
     * Gets current date-time
     */
    Date currentDate11() {
        return new Date();
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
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

    /**
     * Gets current date-time
     */
    Date currentDate12() {
        return new Date();
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
     */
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

    /**
     * Throw a runtime exception
     */
    void failWithRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop12() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime8() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello to console
     */
    public static void printHello9(final String[] stringArray) {
        System.out.println("Hello");
    }
}
