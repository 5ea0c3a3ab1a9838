/*
 * Provides standalone routines of five shapes: static methods that print a fixed greeting, and
 * instance methods that return a new Date, loop ten times over an empty body, rethrow a checked
 * exception as an unchecked one, or print one of three messages after comparing system-clock
 * readings. No fields exist, so each method depends only on the system clock and standard output
 * and none needs another to run first. Only the greeting methods are public; the others are
 * package-private and need an instance from the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class ClockProbeThree {

    /**
     * The args parameter is never read, so its content, length or nullness has no effect; the
     * method's sole effect is one "Hello" line on System.out.
     */
    public static void printGreetingOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date stamped with the time of allocation; callers receive their
     * own mutable object, which keeps a fixed moment rather than tracking the clock.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Iterates with i from 0 up to 9 and stops when i reaches 10; the empty body means no output,
     * return value or state change.
     */
    void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Always ends by throwing RuntimeException, whose getCause() returns the Exception with
     * getMessage() equal to "Failed".
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which lets this void
            // method keep a signature without a throws clause.
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once as startTime, again to test for a backward step, and a third time for
     * endTime only on the forward-or-equal path.
     */
    void checkClockOne() {
        final long startTime = System.currentTimeMillis();
        // Reaching this branch needs the system clock adjusted backwards between the first two
        // reads, since currentTimeMillis reports wall-clock time rather than a monotonic count.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            // Equality is judged at millisecond granularity: startTime 5000 with endTime 5000
            // prints "Time stood still!", while 5000 and 5002 print "Ok, time still moving
            // forward".
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    void checkClockTwo() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Prints exactly one of three fixed strings per call and returns nothing, so its result is
     * observable only on standard output.
     */
    void checkClockThree() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The try block cannot complete normally, so control always passes to the catch, and from
     * there the method exits by exception.
     */
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopSix() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkClockFour() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopSeven() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopEight() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopNine() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The final test checks only equality, so any endTime that differs from startTime, including a
     * smaller one, prints the moving-forward line.
     */
    void checkClockSix() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond produce Date objects that are equal by equals, which
     * compares getTime values, yet distinct by reference.
     */
    Date currentDateSeven() {
        return new Date();
    }

    Date currentDateEight() {
        return new Date();
    }

    Date currentDateNine() {
        return new Date();
    }

    void checkClockSeven() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant bound of 10 fixes the iteration count regardless of how or how often the method
     * is called.
     */
    void idleLoopTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateTen() {
        return new Date();
    }

    void idleLoopEleven() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like each loop method here, it touches no field, so it can run on any instance without
     * affecting later calls.
     */
    void idleLoopTwelve() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds two new exception objects, the checked cause and its wrapper, each
     * capturing its own stack trace at construction.
     */
    void throwFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
