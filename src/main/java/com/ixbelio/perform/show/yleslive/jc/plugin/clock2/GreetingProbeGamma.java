/*
 * Bundles stateless methods that print a fixed greeting, rethrow a checked exception wrapped in
 * RuntimeException, return new Date objects for the current time, run ten-step empty loops, or
 * print a message chosen by comparing clock readings. With no fields, calls share nothing but
 * System.out and may be made in any order. Only the greet methods are static.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.io.PrintStream;
import java.util.Date;

public class GreetingProbeGamma {
    /**
     * Prints Hello on its own line; the output does not vary with names, and a null array is
     * accepted without error.
     */
    public static void greetOne(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetTwo(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetThree(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetFour(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetFive(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetSix(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Last static greeting; same single-line output.
     */
    public static void greetSeven(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally: the local Exception is caught and rethrown as a RuntimeException
     * cause, turning a checked failure into an unchecked one. getMessage on the wrapper returns
     * java.lang.Exception: Failed.
     */
    void failWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Compares up to three clock samples and prints one of three fixed messages.
     */
    void reportClockOne() {
        // Start sample; later readings are judged against it only.
        long start = System.currentTimeMillis();

	// Stream captured before the checks, so a later System.setOut does not redirect this call's
	// output.
	final PrintStream out = System.out;
	// Final and unassigned here; each branch below must assign it exactly once for the code to
	// compile.
	final String msg;
        // Only true if the wall clock is set back between these reads.
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    // Third sample; worked case: start 200, second sample 200, x 200 prints Time stood still!,
	    // x 201 prints the forward message.
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    void failWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current millisecond; nothing is cached, so each call allocates
     * a new object.
     */
    Date createTimestampOne() {
        return new Date();
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body; returns nothing and changes nothing.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampTwo() {
        return new Date();
    }

    Date createTimestampThree() {
        return new Date();
    }

    Date createTimestampFour() {
        return new Date();
    }

    Date createTimestampFive() {
        return new Date();
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Independent copy of the clock comparison; its output depends only on its own readings.
     */
    void reportClockTwo() {
        long start = System.currentTimeMillis();

	final PrintStream out = System.out;
	final String msg;
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    void reportClockThree() {
        long start = System.currentTimeMillis();

	final PrintStream out = System.out;
	final String msg;
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    void failWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void failWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same logic again; separate calls may print different messages.
     */
    void reportClockFour() {
        long start = System.currentTimeMillis();

	final PrintStream out = System.out;
	final String msg;
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    /**
     * No output and no return value; the loop only consumes a few cycles.
     */
    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockFive() {
        long start = System.currentTimeMillis();

	final PrintStream out = System.out;
	final String msg;
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    /**
     * Two results are equal by equals when made within one millisecond, yet are distinct objects.
     */
    Date createTimestampSix() {
        return new Date();
    }

    void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockSix() {
        long start = System.currentTimeMillis();

	final PrintStream out = System.out;
	final String msg;
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    /**
     * Throws RuntimeException(Exception(Failed)) on every call.
     */
    void failWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    Date createTimestampSeven() {
        return new Date();
    }

    Date createTimestampEight() {
        return new Date();
    }

    void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampNine() {
        return new Date();
    }

    Date createTimestampTen() {
        return new Date();
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last clock check in this class; one println per call.
     */
    void reportClockSeven() {
        long start = System.currentTimeMillis();

	final PrintStream out = System.out;
	final String msg;
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	out.println(msg);
    }

    Date createTimestampEleven() {
        return new Date();
    }

    void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each returned Date is independent and mutable.
     */
    Date createTimestampTwelve() {
        return new Date();
    }

    /**
     * Relies on the system clock, so results are not reproducible across runs.
     */
    Date createTimestampThirteen() {
        return new Date();
    }

    /**
     * Final wrapper; the caller sees only the unchecked exception, with the checked one available
     * via getCause.
     */
    void failWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last empty loop; the counter ends at 10 and is discarded on return.
     */
    void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
