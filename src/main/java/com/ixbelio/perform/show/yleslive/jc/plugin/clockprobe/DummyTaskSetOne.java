/*
 * Holds independent sample routines with no fields: static methods that print a fixed greeting,
 * and package-private instance methods that return a fresh Date, run an empty ten-step loop, throw
 * a wrapped failure, or sample the wall clock and print how it moved. Nothing is stored between
 * calls, so the methods may be invoked in any order. The clock reports depend on
 * System.currentTimeMillis, whose millisecond wall-clock readings can repeat or step backwards
 * when the system time is adjusted, so the line they print can vary from run to run.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor; the instance methods need an object but read no
 * instance state.
 */
public class DummyTaskSetOne {

    /**
     * Shaped like a main method but not named main, so the JVM will not start the class here; args
     * is never read, so a null or empty array is accepted.
     */
    public static void greetOne(String[] args) {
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

    /**
     * Each call builds a new Date stamped with the current time, so two calls return distinct
     * mutable objects and changing one does not affect a later result.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * The loop runs ten times with an empty body, so the method changes no state and returns
     * nothing; its only cost is the iterations.
     */
    void countToTenOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which is why the method needs no throws clause.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose getCause() is the Exception carrying the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Reads the wall clock up to three times and prints one of three lines describing how the
     * readings compare.
     */
    void reportClockOne() {
        // This first sample is the baseline; currentTimeMillis is wall-clock time, not a monotonic
        // counter.
        final long longVal = System.currentTimeMillis();
        // The second reading is used only in this test and then discarded; it falls below the
        // baseline only if the system clock was set back between the two calls.
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third, separate reading; at millisecond resolution, back-to-back calls often
            // return the same value. Example: with a baseline of 1000 and a third reading of 1000,
            // the stood-still line prints; with a third reading of 1001, the moving-forward line
            // prints.
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-reading comparison as reportClockOne; the branch taken depends only on the timing
     * of the calls.
     */
    void reportClockTwo() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockThree() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    Date currentDateFive() {
        return new Date();
    }

    void reportClockFour() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    Date currentDateSeven() {
        return new Date();
    }

    /**
     * Another copy of the clock report; its outcome depends only on the fresh readings, not on any
     * earlier call.
     */
    void reportClockFive() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSix() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void countToTenThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    Date currentDateEight() {
        return new Date();
    }

    void reportClockSeven() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockEight() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockNine() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * As with every currentDate method here, the Date is created on each call rather than cached.
     */
    Date currentDateNine() {
        return new Date();
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwelve() {
        return new Date();
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like countToTenOne, a fixed ten-iteration loop with no body and no effect on state.
     */
    void countToTenFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenFive() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenSeven() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void reportClockTen() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateThirteen() {
        return new Date();
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourteen() {
        return new Date();
    }

    void reportClockEleven() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long currentLongVal = System.currentTimeMillis();
            // The equality test compares the third reading to the baseline, not to the second
            // reading. A second reading of 1000 followed by a third of 1002 still prints the
            // moving-forward line.
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Last of the throwFailure variants; like the rest, it always ends by throwing a
     * RuntimeException that wraps the Failed exception.
     */
    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
