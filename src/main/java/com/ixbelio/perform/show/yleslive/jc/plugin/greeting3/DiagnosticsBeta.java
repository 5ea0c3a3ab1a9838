/*
 * Offers static methods that print a fixed greeting and package-private instance methods that
 * return the current time as a Date, throw an unchecked wrapper around a checked exception, or
 * compare repeated readings of the system clock and print which case occurred. Each kind of
 * behaviour appears under several names with identical bodies, and no method calls another. The
 * class declares no fields, so there is no shared state and no required call order, and separate
 * instances behave the same. Everything visible happens through System.out or a thrown exception;
 * only the timestamp methods return a value.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class DiagnosticsBeta {
    /**
     * Prints "Hello" and a line separator; args is never read, so passing null does not throw.
     */
    public static void sayHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to the other greeting methods; it can be called without creating a DiagnosticsBeta
     * instance.
     */
    public static void sayHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Declares no checked exceptions because the only exception it creates is caught and converted
     * before leaving the method.
     */
    void raiseWrappedOne() {
        try {
            // Creating and throwing inside the same try block sends control straight to the catch
            // clause below.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is kept as the cause, so stack-trace printing shows a "Caused
            // by" section with the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a fresh mutable Date holding the current time in milliseconds since the
     * epoch, so callers get a snapshot that later calls never alter.
     */
    Date fetchTimestampOne() {
        return new Date();
    }

    void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock in separate calls and prints one of three messages depending on whether time
     * appeared to go backward, stay the same or advance.
     */
    void reportClockOne() {
        // Kept final so the baseline cannot change between the comparisons that follow.
        final long markerInstant = System.currentTimeMillis();
        // The clock is read again here rather than reusing a stored value, so this test compares
        // the baseline with a second, later read.
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken only when the second read was not lower; it is a new, third read, so the value
            // compared next may already be greater than the one just tested.
            final long nowInstant = System.currentTimeMillis();
            // With a baseline of 5000 and a third read of 5000, both reads landed in the same
            // millisecond and the stood-still message is printed.
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                // Reached when the third read exceeds the baseline, for example 5000 followed by
                // 5003.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockTwo() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockThree() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleSpinOne() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Successive calls are non-decreasing only while the wall clock is not set back, since Date
     * takes its value from the same clock as currentTimeMillis.
     */
    Date fetchTimestampTwo() {
        return new Date();
    }

    void idleSpinTwo() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchTimestampThree() {
        return new Date();
    }

    Date fetchTimestampFour() {
        return new Date();
    }

    void idleSpinThree() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinFour() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Every call throws; a caller catching RuntimeException receives a wrapper whose cause is a
     * plain Exception.
     */
    void raiseWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The three-way outcome depends only on clock reads at call time, so repeated calls can print
     * different messages.
     */
    void reportClockFour() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockFive() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSix() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Wrapping keeps the checked exception reachable through getCause() while letting it pass
     * through methods that declare no throws clause.
     */
    void raiseWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new object per call, so storing the result in a collection keeps it unaffected by
     * later calls.
     */
    Date fetchTimestampFive() {
        return new Date();
    }

    void idleSpinFive() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void raiseWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinSix() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinSeven() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * The backward branch can run only if the system clock is adjusted between the first two
     * reads.
     */
    void reportClockSeven() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockEight() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * No finally block runs cleanup; the method simply ends by throwing the wrapper.
     */
    void raiseWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockNine() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleSpinEight() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void raiseWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The Date reflects the default time zone only when formatted; its stored value is a time zone
     * independent millisecond count.
     */
    Date fetchTimestampSix() {
        return new Date();
    }

    void raiseWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestampSeven() {
        return new Date();
    }

    void raiseWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each message is printed on its own line, and exactly one is printed per call.
     */
    void reportClockTen() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The constructor used here takes no arguments and reads the current time.
     */
    Date fetchTimestampEight() {
        return new Date();
    }

    void reportClockEleven() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The equality test uses the third read, so a pause between the second and third reads makes
     * the moving-forward message more likely.
     */
    void reportClockTwelve() {
        final long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long nowInstant = System.currentTimeMillis();
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new Date, so no instance is shared between callers.
     */
    Date fetchTimestampNine() {
        return new Date();
    }

    /**
     * Same as the other timestamp methods; results from separate calls compare by time, not
     * identity, through equals.
     */
    Date fetchTimestampTen() {
        return new Date();
    }

    void idleSpinNine() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
