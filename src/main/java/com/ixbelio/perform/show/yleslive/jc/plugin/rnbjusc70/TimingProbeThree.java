package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

/**
 * Fifteen static hello printers and stateless instance probes. The loop bound is a private field
 * of this class alone, so editing it affects only the idleLoop methods below.
 */
public class TimingProbeThree {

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
        // args is ignored, so null or an empty array is accepted. Every printHello method here
        // prints the same "Hello" line.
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
     * Twelfth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello12(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Thirteenth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello13(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fourteenth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello14(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fifteenth method to print hello.
     *
     * @param args Ignored arguments
     */
    public static void printHello15(final String[] args) {
        System.out.println("Hello");
    }


    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure1() {
        try {
            // Thrown and caught at once, so the method has no throws clause and never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The resulting message reads "java.lang.Exception: Failed", taken from the cause's
            // toString. The cause itself keeps "Failed".
            throw new RuntimeException(e);
        }
    }


    /**
     * Instance method to do idle loop.
     *
     */
    void idleLoop1() {
        // Ten empty passes, i from 0 to 9. A bound of zero or below runs none. All eleven idleLoop
        // methods read this bound.
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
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
     * Instance method to do idle loop.
     *
     */
    void idleLoop3() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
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
    void reportClock1() {
        // Start of up to three separate clock readings; the tests below do not reuse this one.
        final long start = System.currentTimeMillis();
        // The wall clock may be set back between reads, which makes this branch reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading to match start exactly.
            System.out.println("Time stood still!");
        } else {
            // Also taken after an equal second reading. With start 1000, second read 1000 and
            // third read 1001, this line prints.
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
     * Instance method to do idle loop.
     *
     */
    void idleLoop6() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
        }
    }


    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure2() {
        // Never returns; callers receive a RuntimeException.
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
    void reportClock2() {
        // Separate readings per test, as in reportClock1.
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
        // Each call yields a new mutable Date at the current millisecond. final fixes only the
        // local reference, not the object.
        final Date date = new Date();
        return date;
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
     * Instance method to throw failure.
     *
     */
    void throwFailure3() {
        // Wraps "Failed" exactly as throwFailure1 does.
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
    void throwFailure4() {
        // Never returns; callers receive a RuntimeException.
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
    void reportClock3() {
        // Up to three clock reads, as in reportClock1.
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
    void throwFailure5() {
        // Wraps "Failed" exactly as throwFailure1 does.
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
        // Never returns; callers receive a RuntimeException.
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
    void reportClock4() {
        // Separate readings per test, as in reportClock1.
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
    void throwFailure7() {
        // Wraps "Failed" exactly as throwFailure1 does.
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
     * Instance method to create date.
     *
     * @return Instance of (current) date
     */
    Date currentDate5() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock5() {
        // Up to three clock reads, as in reportClock1.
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
    void reportClock6() {
        // Separate readings per test, as in reportClock1.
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
    void reportClock7() {
        // Up to three clock reads, as in reportClock1.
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
    void idleLoop8() {
        for (int i = 0; i < IDLE_LOOP_CYCLES_PROBE_ONE; i++) {
            // Do nothing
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
    void reportClock8() {
        // Separate readings per test, as in reportClock1.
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

    /**
     * Instance method to throw failure.
     *
     */
    void throwFailure8() {
        // Never returns; callers receive a RuntimeException.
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
    Date currentDate6() {
        final Date date = new Date();
        return date;
    }

    /**
     * Instance method to play with system clock.
     *
     */
    void reportClock9() {
        // Up to three clock reads, as in reportClock1.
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
    void throwFailure9() {
        // Wraps "Failed" exactly as throwFailure1 does.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
