/*
 * Bundles self-contained helpers that write a greeting, return a newly built Date for the current
 * moment, test whether the clock advances between readings, and throw a wrapped failure. There are
 * no fields, and the methods never call one another, so nothing is shared and no call order is
 * required. The clock tests report by printing to standard output and return nothing. Each name
 * stem maps to a single shared body, repeated under ordinal suffixes.
 */
package com.ixbelio.perform.show.yleslive.demo.plugin.sample;

import java.util.Date;

public class TimeProbe {

    /**
     * Emits Hello and a line separator on System.out regardless of the argument, which may be
     * null.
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

    void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Raises a checked Exception and immediately catches it, rethrowing it as an unchecked
     * RuntimeException so no throws declaration is needed; no call returns normally.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Supplying e as the cause keeps the Failed exception available through getCause; this
            // constructor makes the outer message equal to the cause's toString.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current epoch milliseconds on each call, so two results are
     * separate objects even when their times are equal.
     */
    Date currentDateFirst() {
        return new Date();
    }

    void spinTenTimesSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, compares later reads with it, and prints a verdict without
     * returning it.
     */
    void reportClockDriftFirst() {
        long before = System.currentTimeMillis();
        String message;
        // Only a backwards step of the wall clock between the two reads, such as an operating
        // system time adjustment, makes this test true.
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            // Reached when the else-if comparison, reading the clock anew, sees the same
            // millisecond as the baseline, e.g. before = 3000 and that read = 3000.
            message = "Time stood still!";
        } else {
            // Chosen when the else-if read is later than the baseline, e.g. 3000 then 3002.
            message = "Ok, time still moving forward";
        }
        // Standard output is the only place the result appears.
        System.out.println(message);
    }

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

    void spinTenTimesThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateThird() {
        return new Date();
    }

    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * A call reads the clock twice if the first comparison is true and three times if it is false.
     */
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

    void spinTenTimesFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesSixth() {
        for (int i = 0; i < 10; i++) {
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

    void throwWrappedFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void spinTenTimesNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never null, because the Date is constructed in place.
     */
    Date currentDateFourth() {
        return new Date();
    }

    Date currentDateFifth() {
        return new Date();
    }

    void throwWrappedFailureEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        return new Date();
    }

    Date currentDateSeventh() {
        return new Date();
    }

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

    void spinTenTimesTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Results carry millisecond precision, so equality between two results means they came from
     * the same millisecond.
     */
    Date currentDateEighth() {
        return new Date();
    }

    /**
     * The outer exception's message is the cause's toString, so the plain Failed text comes from
     * getCause().getMessage().
     */
    void throwWrappedFailureTwelfth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output may differ from call to call because it depends on how the reads fall across clock
     * ticks.
     */
    void reportClockDriftNinth() {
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
}
