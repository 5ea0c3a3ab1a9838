/*
 * Collects unrelated, self-contained routines that share no state. Twelve public static greet
 * methods each print Hello. The package-private instance methods return a new Date, loop ten times
 * doing nothing, throw an unchecked wrapper around a checked exception, or read the wall clock
 * repeatedly and print whether it went back, held still or moved on. Any method can be called on
 * its own in any order; the only variable outcomes come from the clock readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

public class DummyTaskSetTwo {

    /**
     * The signature matches main but the name does not, so the JVM cannot launch the class through
     * it; the argument array is never touched.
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

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greet variant; it prints the same single line regardless of arguments.
     */
    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a RuntimeException on every call; its cause is the checked Exception with message
     * Failed, wrapped so the signature needs no throws clause.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception and its stack trace available through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, index 0 through 9; the method leaves no trace besides elapsed time.
     */
    void countToTenOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date on each call, set to the moment of construction.
     */
    Date currentDateOne() {
        return new Date();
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

    /**
     * Prints exactly one of three lines based on up to three separate wall-clock samples.
     */
    void reportClockOne() {
        final long longVal = System.currentTimeMillis();
        // The second sample is compared and then dropped; it is below the baseline only if the
        // system time was stepped back, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis()<longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third sample decides the remaining two cases. Example: a baseline of 2000 with a
            // third reading of 2000 prints the stood-still line; a baseline of 2000 with a third
            // reading of 2004 prints the moving-forward line.
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * No state changes before the throw, so a caller that catches the RuntimeException finds the
     * object as it was.
     */
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    void countToTenThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenFive() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same three-sample check as reportClockOne.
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

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        return new Date();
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

    /**
     * Empty loop as in countToTenOne; no field is read or written.
     */
    void countToTenSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void throwFailureEleven() {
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

    /**
     * Separate calls yield separate objects even when their times match at millisecond precision.
     */
    Date currentDateSix() {
        return new Date();
    }

    Date currentDateSeven() {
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

    /**
     * Takes two readings when the backward branch fires and three otherwise.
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

    void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenEight() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenNine() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Repeated calls may print different lines, because each call takes its own fresh readings.
     */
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

    void countToTenTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Like every throwFailure method here, execution never reaches the end of the method normally.
     */
    void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last countToTen variant; the loop bound of 10 is fixed and the body is empty.
     */
    void countToTenEleven() {
        for (int index = 0; index < 10; index++) {
        }
    }

}
