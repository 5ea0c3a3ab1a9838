/*
 * Offers independent methods that print "Hello", return the current Date, run an empty ten-step
 * loop, turn a checked exception into an unchecked one, or report whether successive readings of
 * the system clock went back, stayed equal or moved on. The class keeps no state between calls, so
 * results depend only on the system clock at call time and no call order is required. The static
 * greeting methods are public; the other methods are package-private and need an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class ClockProbeTwo {

    /**
     * args is unused, so callers may pass null or any array; the output is a single "Hello" line
     * on standard output.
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
     * Writes through System.out, so the line goes wherever System.setOut last pointed that stream.
     */
    public static void printGreetingEleven(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares up to three clock reads. Example: reads of 2000 then 1999 print the time-travelling
     * line and stop; reads of 2000, 2000, 2003 print the moving-forward line.
     */
    void checkClockOne() {
        final long startTime = System.currentTimeMillis();
        // The second read is used only for this comparison and is not stored.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third read is taken here, so the equality test below compares startTime with a
            // value at least as late as the reading just checked, unless the clock is set back in
            // between.
            final long endTime = System.currentTimeMillis();
            System.out.println((endTime == startTime) ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Date's no-argument constructor records System.currentTimeMillis(), so the returned moment
     * comes from the same clock the check methods read.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Callers that catch the RuntimeException see the message "java.lang.Exception: Failed", which
     * the cause-only constructor takes from the cause's toString().
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 over an empty body, returning with no output and no change to any state.
     */
    void idleLoopOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    void idleLoopTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateFour() {
        return new Date();
    }

    void idleLoopThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        return new Date();
    }

    void idleLoopFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailureThree() {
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

    /**
     * When the second read is earlier than startTime, the method prints one line and returns
     * without taking endTime.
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

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopSeven() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateSeven() {
        return new Date();
    }

    void idleLoopEight() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoopNine() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateEight() {
        return new Date();
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        return new Date();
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

    /**
     * The catch parameter is final, and the same Exception object becomes the wrapper's cause, so
     * no information from it is lost.
     */
    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTen() {
        return new Date();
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

    void idleLoopTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns a distinct mutable Date per call; holding the result keeps the moment of the call,
     * not a live clock.
     */
    Date currentDateEleven() {
        return new Date();
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends after exactly ten iterations because the bound is the constant 10.
     */
    void idleLoopEleven() {
        for (int i = 0; i < 10; ++i) {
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

    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one of three messages is printed per call and nothing is returned, so callers can
     * only observe the outcome on standard output.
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

    /**
     * Like the other wrapping methods it declares no throws clause, because only the unchecked
     * wrapper leaves the method.
     */
    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
