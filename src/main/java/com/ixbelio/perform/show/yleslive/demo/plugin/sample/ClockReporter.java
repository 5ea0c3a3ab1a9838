/*
 * Groups independent helpers that print a fixed greeting, hand back the current time as a Date,
 * check whether the system clock advances between successive readings, and raise a checked failure
 * wrapped in an unchecked one. The class declares no fields and no method calls another, so there
 * is no shared state and calls may come in any order. The clock checks report only by printing to
 * standard output, so their verdict is visible on the console and not as a return value. Methods
 * sharing a name stem have identical bodies and differ only in their ordinal suffix.
 */
package com.ixbelio.perform.show.yleslive.demo.plugin.sample;

import java.util.Date;

public class ClockReporter {

    /**
     * Writes Hello plus the platform line separator to System.out; the argument is not consulted,
     * so null or an empty array prints the same line.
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

    /**
     * Returns a Date that holds the epoch-millisecond reading taken when it is constructed; each
     * call builds a distinct object, so a caller that changes it with setTime does not affect
     * later results.
     */
    Date currentDateFirst() {
        return new Date();
    }

    /**
     * Reads the clock once as a baseline, then classifies later readings against it and prints the
     * matching message instead of returning it.
     */
    void reportClockDriftFirst() {
        long before = System.currentTimeMillis();
        String message;
        // currentTimeMillis follows the wall clock, which the operating system or a time sync can
        // step backwards, so this branch is taken only if such an adjustment falls between the
        // baseline read and this one.
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == before) {
            // Reached when the else-if comparison, which makes its own fresh clock read rather
            // than reusing the previous one, finds the baseline unchanged; at millisecond
            // resolution, reads in quick succession often share a tick, e.g. before = 1000 and
            // that read = 1000.
            message = "Time stood still!";
        } else {
            // Taken when the latest read is past the baseline, e.g. before = 1000 and the else-if
            // read = 1001.
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

    Date currentDateThird() {
        return new Date();
    }

    Date currentDateFourth() {
        return new Date();
    }

    /**
     * The message local needs no initial value: the if chain ends in an unconditional else, so the
     * compiler can prove it is assigned on every path before println.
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

    void spinTenTimesSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A call makes two clock reads when the first comparison succeeds and three otherwise, because
     * the else-if condition is evaluated only after the first test is false.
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

    Date currentDateFifth() {
        return new Date();
    }

    /**
     * Worked case for the first branch: before = 5000, the clock is then stepped back, and the
     * next read returns 4990, so Time travelling is printed.
     */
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

    /**
     * Ends by throwing on every call: the checked Exception is caught at once and rethrown inside
     * an unchecked RuntimeException, so the method needs no throws clause.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original exception and its Failed text reachable
            // through getCause; this RuntimeException constructor also sets its own message to the
            // cause's toString.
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

    void spinTenTimesThird() {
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

    /**
     * The printed text depends on timing between reads, so repeated calls can print different
     * messages.
     */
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

    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in the same millisecond give distinct objects with equal time values, so compare
     * results with equals or getTime, not ==.
     */
    Date currentDateSixth() {
        return new Date();
    }

    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    Date currentDateSeventh() {
        return new Date();
    }

    void throwWrappedFailureNinth() {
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

    void throwWrappedFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftTenth() {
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

    Date currentDateEighth() {
        return new Date();
    }

    void reportClockDriftEleventh() {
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

    void throwWrappedFailureEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        return new Date();
    }

    Date currentDateTenth() {
        return new Date();
    }

    /**
     * Printing the chosen message is the only side effect; no argument or object state is read or
     * changed.
     */
    void reportClockDriftTwelfth() {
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

    Date currentDateEleventh() {
        return new Date();
    }

    /**
     * A handler that wants the Failed text has to read getCause().getMessage(), since the outer
     * exception's own message is the cause's toString.
     */
    void throwWrappedFailureTwelfth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Cannot return null, because the result is a Date constructed on the spot.
     */
    Date currentDateTwelfth() {
        return new Date();
    }

    void spinTenTimesSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
