package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

/**
 * No fields and no constructor logic. Every method is self-contained, and the static printHello
 * methods can be used without an instance.
 */
public class ClockProbeC {

    /**
     * The array parameter is never read, so null, an empty array or any arguments give the same
     * single "Hello" line.
     */
    public static void printHello1(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly as printHello1.
     */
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

    /**
     * Also ignores its argument and prints one line.
     */
    public static void printHello9(final String[] stringArray) {
        System.out.println("Hello");
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop1() {
        // i runs from 0 to 9. The body is empty and nothing is kept, so the JIT may remove the
        // loop.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime1() {
        try {
            // Thrown only to be caught on the next line, so the catch always runs.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The wrapper carries the original as its cause, so stack traces show both the
            // RuntimeException and the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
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
     * Reports whether the clock went backwards, stood still or moved forward
     */
    void checkClock1() {
        // First of three independent clock reads. Each later comparison uses a newer value.
        final long timeStart = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable wall clock, so a backwards step between these
        // reads takes this branch.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // An absolute timestamp, not a duration. With start 2000, a read of 2000 prints the
            // stood-still line and 2001 prints the forward line. Equal values are common because
            // reads taken less than a millisecond apart often return the same number.
            final long timeElapsedInMillis = System.currentTimeMillis();
            if (timeElapsedInMillis == timeStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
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
     * Reports whether the clock went backwards, stood still or moved forward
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

    /**
     * Gets current date-time
     */
    Date currentDate1() {
        // Returns a new mutable Date per call, and the caller owns it.
        return new Date();
    }

    /**
     * Gets current date-time
     */
    Date currentDate2() {
        return new Date();
    }

    /**
     * Gets current date-time
     */
    Date currentDate3() {
        return new Date();
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop2() {
        // Ten empty passes, which is not a dependable delay.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Gets current date-time
     */
    Date currentDate4() {
        return new Date();
    }

    /**
     * Gets current date-time
     */
    Date currentDate5() {
        return new Date();
    }

    /**
     * Reports whether the clock went backwards, stood still or moved forward
     */
    void checkClock4() {
        final long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reads the clock again rather than reusing the value from the comparison above, so
            // the two can differ.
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
     * Throw a runtime exception
     */
    void failWithRuntime6() {
        try {
            // The catch only ever sees this Exception, so the result is always a RuntimeException
            // with it as the cause.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop3() {
        for (int i = 0; i < 10; i++) {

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
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {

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
     * Throw a runtime exception
     */
    void failWithRuntime9() {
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
     * Spin in a loop doing essentially nothing in 10 iterations.
     */
    void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Gets current date-time
     */
    Date currentDate7() {
        // Two calls within one millisecond give equal but distinct Date objects.
        return new Date();
    }

    /**
     * Throw a runtime exception
     */
    void failWithRuntime10() {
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
     * Gets current date-time
     */
    Date currentDate8() {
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
    Date currentDate9() {
        return new Date();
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
     * Reports whether the clock went backwards, stood still or moved forward
     */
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
}
