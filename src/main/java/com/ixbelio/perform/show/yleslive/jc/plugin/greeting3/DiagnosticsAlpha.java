/*
 * Prints fixed console messages, builds fresh timestamps, raises a wrapped exception and compares
 * successive wall-clock reads, with each shape repeated under several method names that share
 * identical bodies. The class declares no fields, so its instances hold no state and none of its
 * methods call one another, which means any of them can be called in any order without affecting
 * the others. The greeting methods are static and need no instance, while the rest are
 * package-private instance methods reachable only from this package. Output goes to System.out,
 * and the exception methods never return normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class DiagnosticsAlpha {
    /**
     * Ignores args entirely, so a null or empty array behaves the same as any other; println
     * writes "Hello" followed by the platform line separator. Because it is not named main, the
     * JVM will not launch it as an entry point.
     */
    public static void sayHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(final String[] args) {
        // Same body as sayHelloOne; each copy is independent, so changing one greeting leaves the
        // others as they are.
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

    void idleSpinOne() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Returns a new Date set to the moment of construction, at millisecond precision; each call
     * allocates its own object, so a caller that changes the returned Date with setTime does not
     * affect values returned by earlier or later calls.
     */
    Date fetchTimestampOne() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught straight away and rethrown as an
     * unchecked RuntimeException, which is why the method needs no throws clause.
     */
    void raiseWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception becomes the cause, so getCause().getMessage() yields
            // "Failed", while the wrapper's own message is the cause's toString(),
            // "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestampTwo() {
        return new Date();
    }

    void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestampThree() {
        return new Date();
    }

    void raiseWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes up to three separate System.currentTimeMillis() reads and prints exactly one of three
     * messages, chosen by how they compare.
     */
    void reportClockOne() {
        // First read; every later read is compared against this value.
        final long markerInstant = System.currentTimeMillis();
        // A second read lower than the first is possible because currentTimeMillis follows the
        // wall clock, which may be set back; with a marker of 1000 and a second read of 999, this
        // branch runs.
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third read, not the one just compared, so this branch tests a value taken
            // later still; with a marker of 1000, a third read of 1000 prints the stood-still
            // message and 1001 prints the moving-forward one.
            final long nowInstant = System.currentTimeMillis();
            // Equality holds whenever both reads fall within the same millisecond, since the clock
            // reports only whole milliseconds.
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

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

    Date fetchTimestampFour() {
        return new Date();
    }

    Date fetchTimestampFive() {
        return new Date();
    }

    Date fetchTimestampSix() {
        return new Date();
    }

    /**
     * Like the other raiseWrapped methods, every call ends in a RuntimeException; a caller that
     * must carry on has to catch it.
     */
    void raiseWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinTwo() {
        for (int idx = 0; idx < 10; idx++) {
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

    void idleSpinThree() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinFour() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void raiseWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinFive() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinSix() {
        for (int idx = 0; idx < 10; idx++) {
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
     * Repeats reportClockOne's comparisons; each copy has to be edited on its own if the messages
     * or the order of reads change.
     */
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

    Date fetchTimestampSeven() {
        return new Date();
    }

    void raiseWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinSeven() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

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

    void idleSpinEight() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Two quick calls can give Dates with equal getTime() values but distinct objects, so compare
     * them with equals or getTime rather than ==.
     */
    Date fetchTimestampEight() {
        return new Date();
    }

    void idleSpinNine() {
        for (int idx = 0; idx < 10; idx++) {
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

    void raiseWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinEleven() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinTwelve() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchTimestampNine() {
        return new Date();
    }

    void idleSpinThirteen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Only the message printed differs from run to run; nothing is returned, so callers can
     * observe the outcome only on standard output.
     */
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

    /**
     * The wrapped exception carries the stack trace of its creation inside this method, so
     * getCause() points back here.
     */
    void raiseWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinFourteen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Same throw-and-wrap sequence as the other raiseWrapped methods; no code runs after the
     * rethrow.
     */
    void raiseWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
