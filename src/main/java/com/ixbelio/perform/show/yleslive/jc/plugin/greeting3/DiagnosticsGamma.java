/*
 * Bundles static greeting printers with package-private instance methods that raise a
 * RuntimeException wrapping a checked exception, return the current time as a new Date, or take
 * repeated clock readings and print which of three outcomes they saw. Identical bodies recur under
 * numbered names, and the methods neither call each other nor touch any field, since the class
 * declares none. No call order is required and instances are interchangeable. Results reach the
 * caller only as console output, a returned Date or a thrown exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class DiagnosticsGamma {
    /**
     * args is accepted but never used, so its length, contents or nullness make no difference; the
     * output is always "Hello" on its own line.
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

    public static void sayHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other greeting methods, so it can be invoked as
     * DiagnosticsGamma.sayHelloNine(null).
     */
    public static void sayHelloNine(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control never reaches the end of this method; it leaves only by throwing the
     * RuntimeException built in the catch clause.
     */
    void raiseWrappedOne() {
        try {
            // Throwing a checked Exception here would require a throws clause if it were not
            // caught within the method.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing the caught exception to the constructor keeps its message and stack trace as
            // the cause of the wrapper.
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gives a new Date for each call; two results compare equal only if they were created within
     * the same millisecond.
     */
    Date fetchTimestampOne() {
        return new Date();
    }

    void raiseWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinOne() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinTwo() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinThree() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchTimestampTwo() {
        return new Date();
    }

    void raiseWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinFour() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void raiseWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestampThree() {
        return new Date();
    }

    /**
     * Takes a baseline clock read, then a second read to test for backward movement, then a third
     * to test for equality, printing one message accordingly.
     */
    void reportClockOne() {
        // Milliseconds since the epoch from the wall clock, which can jump if the system time is
        // changed.
        final long markerInstant = System.currentTimeMillis();
        // True only when the second read is smaller, for example a baseline of 2000 and a second
        // read of 1990 after the system clock is set back ten milliseconds.
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Read again instead of reusing the second read, so the equality test below sees a
            // value taken after the backward check.
            final long nowInstant = System.currentTimeMillis();
            // Both reads returning 2000 means no millisecond boundary passed between them.
            if (nowInstant == markerInstant) {
                System.out.println("Time stood still!");
            } else {
                // Printed when the third read is larger than the baseline, for example 2000
                // followed by 2001.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fetchTimestampFour() {
        return new Date();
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

    void raiseWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedTen() {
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

    /**
     * Same logic as reportClockOne; a change to the messages has to be repeated in each copy.
     */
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

    void raiseWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returned Date objects are mutable, but since each call creates its own, changing one affects
     * no other caller.
     */
    Date fetchTimestampFive() {
        return new Date();
    }

    void idleSpinSix() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinSeven() {
        for (int idx = 0; idx < 10; idx++) {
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

    /**
     * A caller that catches Exception will catch this wrapper too, since RuntimeException extends
     * Exception.
     */
    void raiseWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinEight() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date fetchTimestampSix() {
        return new Date();
    }

    void raiseWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinNine() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpinTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Precision is one millisecond, so calls made within the same millisecond give equal times.
     */
    Date fetchTimestampSeven() {
        return new Date();
    }

    /**
     * One line is printed per call, and the branch taken depends only on clock timing at the
     * moment of the call.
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
     * Nothing is returned or stored, so the outcome can be observed only on standard output.
     */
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

    /**
     * Like every raiseWrapped method here, it throws a RuntimeException whose cause is an
     * Exception with the message "Failed".
     */
    void raiseWrappedFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's getMessage() returns "java.lang.Exception: Failed", taken from the
            // cause's toString().
            throw new RuntimeException(ex);
        }
    }
}
