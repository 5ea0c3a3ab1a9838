/*
 * Provides standalone helpers that print a greeting, return the present time as a new Date, judge
 * whether the system clock moved between readings, and throw a wrapped failure. No method depends
 * on another or on any field, so each can be called alone and in any order. The clock judgements
 * go to standard output as text rather than a return value. Methods with the same stem share one
 * body and are told apart only by their ordinal suffix.
 */
package com.ixbelio.perform.show.yleslive.demo.plugin.sample;

import java.util.Date;

public class GreetingTimer {

    /**
     * Prints Hello with a trailing line separator; null, empty or populated arguments produce the
     * same output because the array is not read.
     */
    public static void printHelloFirst(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTwelfth(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenth(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Converts a checked Exception into an unchecked one before it leaves, so callers are not
     * forced to catch or declare it; the method returns normally on no path.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause link preserves the original stack trace and message for logging; the
            // wrapper's message becomes the cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the baseline reading with fresh clock reads and prints one of three verdicts; the
     * result is not returned.
     */
    void reportClockDriftFirst() {
        long before = System.currentTimeMillis();
        String message;
        // The backwards case needs the wall clock to be adjusted between reads, since
        // currentTimeMillis tracks system time and is not monotonic.
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            // Example: before = 2000 and the else-if read is also 2000, meaning both reads landed
            // in the same millisecond tick.
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    /**
     * Between two and three clock reads happen per call, depending on whether the first comparison
     * already succeeds.
     */
    void reportClockDriftSecond() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a fresh Date stamped with the current epoch milliseconds, so callers may
     * modify it freely.
     */
    Date currentDateFirst() {
        return new Date();
    }

    Date currentDateSecond() {
        return new Date();
    }

    void reportClockDriftThird() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    void spinTenTimesThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateThird() {
        return new Date();
    }

    void spinTenTimesFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDriftFourth() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    /**
     * Throws on every call; the caught exception becomes the cause of the RuntimeException that
     * escapes.
     */
    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDriftFifth() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    void reportClockDriftSixth() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    Date currentDateFourth() {
        return new Date();
    }

    void spinTenTimesTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFifth() {
        return new Date();
    }

    /**
     * Traced example: before = 7000 and the else-if read gives 7003, so neither earlier test holds
     * and the forward-moving message prints.
     */
    void reportClockDriftSeventh() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    Date currentDateSixth() {
        return new Date();
    }

    /**
     * The result is a new object, never null, with millisecond precision.
     */
    Date currentDateSeventh() {
        return new Date();
    }

    void spinTenTimesEleventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesTwelfth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesThirteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesFourteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesFifteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The message local is assigned on every path because the chain closes with a plain else,
     * which lets println use it without an initial value.
     */
    void reportClockDriftEighth() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers recover the Failed message through getCause().getMessage().
     */
    void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
