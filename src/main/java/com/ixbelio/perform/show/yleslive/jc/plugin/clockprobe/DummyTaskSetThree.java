/*
 * Groups standalone routines with no fields: nine public static greet methods that print a fixed
 * line, plus package-private instance methods. These return the current time as a new Date, run an
 * empty ten-count loop, always throw a wrapped exception, or compare successive wall-clock
 * readings and print the outcome. Because nothing is stored, calls are independent and no call
 * order is required; only the clock reports produce output that can differ between runs.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

public class DummyTaskSetThree {

    /**
     * args is ignored, so any array, empty or null, gives the same single Hello line.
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
     * Takes a baseline reading, checks a second reading against it for a backward step, then takes
     * a third reading to tell a repeated millisecond from forward progress.
     */
    void reportClockOne() {
        final long longVal = System.currentTimeMillis();
        // True only when the system time is set back between the baseline and this second call.
        if (System.currentTimeMillis() < longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Example: a baseline of 5000 and a third reading of 5000 print the stood-still line,
            // which is common since both calls may land in the same millisecond. A third reading
            // of 5003 prints the moving-forward line.
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a fresh Date per call, holding the time of construction; callers may mutate it
     * without affecting other calls.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * Iterates index from 0 to 9 with an empty body; nothing is computed or returned.
     */
    void countToTenOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is wrapped in an
     * unchecked RuntimeException, so callers reach it through getCause() and need no catch or
     * throws for the checked type.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as reportClockOne; each call samples the clock anew, so repeated calls can print
     * different lines.
     */
    void reportClockTwo() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < longVal) {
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

    Date currentDateFour() {
        return new Date();
    }

    void countToTenTwo() {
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

    void countToTenThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        return new Date();
    }

    void countToTenFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    void countToTenFive() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenSeven() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenEight() {
        for (int index = 0; index < 10; index++) {
        }
    }

    Date currentDateSeven() {
        return new Date();
    }

    Date currentDateEight() {
        return new Date();
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Same empty ten-pass loop as the other countToTen methods.
     */
    void countToTenNine() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void reportClockThree() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < longVal) {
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
     * Like currentDateOne, returns a new object on each call rather than a shared one.
     */
    Date currentDateTwelve() {
        return new Date();
    }

    void countToTenTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenEleven() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void reportClockFour() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < longVal) {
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

    void countToTenTwelve() {
        for (int index = 0; index < 10; index++) {
        }
    }

    Date currentDateThirteen() {
        return new Date();
    }

    Date currentDateFourteen() {
        return new Date();
    }

    /**
     * Identical wrap-and-rethrow; no path returns normally.
     */
    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTenThirteen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void countToTenFourteen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void reportClockFive() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < longVal) {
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
     * Last clock report in the class; it reads no fields, so its result depends only on the clock
     * readings.
     */
    void reportClockSix() {
        final long longVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < longVal) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The equality check uses this third reading, so the second reading from the backward
            // test plays no part here.
            final long currentLongVal = System.currentTimeMillis();
            if (currentLongVal == longVal) {
                System.out.println("Time stood still!");

            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
}
