package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

/**
 * Holds static hello printers and instance probes that keep no state of their own. The only field
 * is the loop bound shared by every idleLoop method, so the methods can run in any order and on
 * any instance.
 */
public class TimingProbeOne {

    /**
     * Amount of cycles to do idle loop.
     */
    private static final int IDLE_LOOP_CYCLES_PROBE_ONE = 10;


    /**
     * First method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello1(final String[] args) {
        // args is never read, so a null or empty array is accepted. println adds the platform line
        // separator after "Hello"; the other printHello methods behave the same way.
        System.out.println("Hello");
    }

    /**
     * Second method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Third method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fourth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fifth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello5(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Sixth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Seventh method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello7(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Eighth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello8(final String[] args) {
        System.out.println("Hello");
    }


    //
    // Instance methods
    //

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure1() {
        try {
            // The checked Exception is thrown and caught in the same block, so this method never
            // returns normally and needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose cause holds the message "Failed". Its own
            // message becomes the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop1() {
        // Counts i from 0 to 9, making ten passes with an empty body. A bound of zero or less
        // would skip the loop. Every idleLoop method here reads this same constant.
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock1() {
        // The clock is read once here and again inside each comparison below, so up to three
        // separate readings are taken.
        final long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading falls in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Also reached after the first test saw an equal value. For example, with start 1000,
            // a second read of 1000 and a third read of 1001, the method lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop2() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock2() {
        // Takes up to three clock readings, as in reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate1() {
        // Each call builds a new Date that holds the current time in milliseconds. Date is
        // mutable, and final only fixes the local reference, so a caller that changes the result
        // affects no other call.
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure2() {
        try {
            // Never returns; the cause's message is "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure3() {
        // Always ends in a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate2() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop3() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock3() {
        // Each comparison reads the clock afresh, as in reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate3() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure4() {
        // Never returns; the cause's message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure5() {
        // Always ends in a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure6() {
        // Never returns; the cause's message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate4() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate5() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate6() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock4() {
        // Same three-reading rule as reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop4() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure7() {
        // Always ends in a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock5() {
        // Outcome depends on separate readings, as in reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop5() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate7() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate8() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure8() {
        // Never returns; the cause's message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock6() {
        // Same three-reading rule as reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop6() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }


    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate9() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate10() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure9() {
        // Always ends in a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate11() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure10() {
        // Never returns; the cause's message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop7() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop8() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock7() {
        // Takes up to three clock readings, as in reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop9() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock8() {
        // Each comparison reads the clock afresh, as in reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure11() {
        // Always ends in a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop10() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock9() {
        // Same three-reading rule as reportClock1.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop11() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }


}
