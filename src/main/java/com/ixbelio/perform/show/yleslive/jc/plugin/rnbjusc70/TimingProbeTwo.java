package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

/**
 * Static hello printers plus stateless instance probes. The loop bound is private to this class,
 * so changing it here leaves the other probe classes untouched, despite the shared name.
 */
public class TimingProbeTwo {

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
        // args is never read, so null or an empty array is fine. All eleven printHello methods
        // print the same line.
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

    /**
     * Ninth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello9(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Tenth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello10(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Eleventh method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello11(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop1() {
        // Ten passes, i from 0 to 9, with nothing in the body. A bound of zero or less means no
        // pass at all. All eight idleLoop methods share this bound.
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }


    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate1() {
        // A new mutable Date is built on every call, set to the current millisecond. Changing a
        // returned instance does not alter any other one.
        final Date date = new Date();
        return date;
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
    void reportClock1() {
        // The first of up to three clock readings. Each test below takes its own reading instead
        // of reusing one.
        final long start = System.currentTimeMillis();
        // The wall clock can be stepped back, so a later reading may be smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Only when the third reading equals start.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the second reading equalled start but the third did not. With start
            // 1000, reads 1000 and then 1001, this branch prints.
            System.out.println("Ok, time still moving forward");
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
    void reportClock2() {
        // Same three separate readings as reportClock1.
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
     * Instance method to play with system clock.
     *
     */
    void reportClock3() {
        // Each test reads the clock again, as in reportClock1.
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
     * Instance method to play with system clock.
     *
     */
    void reportClock4() {
        // Same three separate readings as reportClock1.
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
    void throwFailure1() {
        // The checked Exception never leaves the method unwrapped, so no throws clause is needed
        // and it never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is the cause's toString, "java.lang.Exception: Failed".
            // getCause().getMessage() gives "Failed".
            throw new RuntimeException(e);
        }
    }


    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock5() {
        // Each test reads the clock again, as in reportClock1.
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
    void throwFailure2() {
        // Always throws; see throwFailure1 for the message.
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
    Date currentDate3() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure3() {
        // Never returns normally.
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
    void idleLoop4() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock6() {
        // Same three separate readings as reportClock1.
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
    Date currentDate4() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure4() {
        // Always throws; see throwFailure1 for the message.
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
        // Never returns normally.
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
        // Always throws; see throwFailure1 for the message.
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
    Date currentDate5() {
        final Date date = new Date();
        return date;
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
    Date currentDate6() {
        final Date date = new Date();
        return date;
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
     * Instance method to do idle loop.
     *
     */
    void idleLoop6() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock7() {
        // Each test reads the clock again, as in reportClock1.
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
    Date currentDate8() {
        final Date date = new Date();
        return date;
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
    void throwFailure7() {
        // Never returns normally.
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
    void idleLoop8() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }

    /**
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate12() {
        // As in currentDate1, each call hands back a fresh instance.
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock8() {
        // Same three separate readings as reportClock1.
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
    void throwFailure8() {
        // Always throws; see throwFailure1 for the message.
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
    void throwFailure9() {
        // Never returns normally.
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
    void throwFailure10() {
        // Always throws; see throwFailure1 for the message.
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
    void throwFailure11() {
        // Never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
