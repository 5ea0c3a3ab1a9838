/*
 * Groups independent utilities of five kinds: static methods that print a fixed greeting, and
 * instance methods that spin through an empty ten-step loop, wrap a freshly thrown checked
 * exception in an unchecked one, return the current time as a Date, or compare successive
 * wall-clock readings. The class holds no fields, so no method shares state with another and they
 * may be called in any order. The greeting methods need no instance, while the rest are
 * package-private instance methods reached through the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class ClockProbeOne {

    /**
     * Ignores args entirely, so null or an empty array behaves the same; each call writes "Hello"
     * plus the platform line separator to standard output.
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

    public static void printGreetingEight(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter runs 0 through 9 and the body is empty, so the method returns after ten
     * iterations without touching any state or producing output.
     */
    void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and recover the
     * original through getCause().
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The cause-only constructor sets the wrapper's message to the cause's toString(),
            // which here is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so two
     * results are separate objects and calling setTime on one does not affect the other.
     */
    Date currentDateOne() {
        return new Date();
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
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

    /**
     * Takes up to three wall-clock readings: startTime, a second one compared against it, and,
     * only when that second reading is not earlier, a third one stored as endTime; exactly one
     * line is printed per call.
     */
    void checkClockOne() {
        final long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards, so a reading
        // below startTime is possible and selects this branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // endTime is a fresh read, not the value compared above. Example: startTime 1000,
            // check read 1000, endTime 1000 prints "Time stood still!"; endTime 1001 prints the
            // moving-forward line.
            final long endTime = System.currentTimeMillis();
            // Readings have millisecond resolution, so back-to-back reads within the same
            // millisecond match and give the stood-still message.
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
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

    /**
     * The cause's stack trace is captured at its construction inside the try, and the wrapper's in
     * the catch, so both traces point into this method.
     */
    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSix() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopSeven() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopEight() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    /**
     * If the second reading is earlier than startTime, no endTime is taken and the equality test
     * is skipped entirely.
     */
    void checkClockTwo() {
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

    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is a constant, so the iteration count never depends on input or instance
     * state.
     */
    void idleLoopNine() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        return new Date();
    }

    void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is returned, so a caller cannot branch on which of the three messages was printed;
     * the outcome is visible only on standard output.
     */
    void checkClockFour() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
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

    void idleLoopTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Date holds milliseconds since the epoch, so the stored moment does not depend on the default
     * time zone; only its toString rendering does.
     */
    Date currentDateEight() {
        return new Date();
    }

    void throwFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        return new Date();
    }

    Date currentDateTen() {
        return new Date();
    }

    /**
     * The counter i is scoped to the for statement and is discarded when the loop ends at 10.
     */
    void idleLoopEleven() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
