/*
 * Collects stateless helper methods that print fixed lines to standard output, throw a checked
 * exception wrapped in an unchecked one, count through short empty loops, or return the current
 * time as a Date. The class declares no fields, so the methods share no state and can be called in
 * any order; the only thing they have in common is System.out. The greet methods are static and
 * need no instance, while the rest are package-private instance methods. Each reportClock method
 * reads the wall clock up to three times and prints one message chosen by how those readings
 * compare.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.io.PrintStream;
import java.util.Date;

public class GreetingProbeAlpha {
    /**
     * Prints one Hello line per call; the output is the same for any array, and a null or empty
     * array causes no exception because the body never dereferences it.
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

    /**
     * Identical to greetOne: a fixed Hello line, independent of the argument.
     */
    public static void greetFour(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetFive(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetSix(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetSeven(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Last of the static greetings; like the others it writes through System.out directly rather
     * than through a captured stream.
     */
    public static void greetEight(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. A checked Exception with message Failed is thrown and caught at
     * once, then rethrown as the cause of a RuntimeException, so the method compiles without a
     * throws clause and callers need not catch anything. The wrapper's message becomes the cause's
     * toString, java.lang.Exception: Failed, and getCause returns the original.
     */
    void failWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages depending on how later readings of
     * System.currentTimeMillis compare with the first one.
     */
    void reportClockOne() {
        // Reference reading in milliseconds since the epoch; both tests below compare against it.
        long start = System.currentTimeMillis();

	// Capturing the stream here means the println at the end goes to whatever System.out was at
	// this moment, even if System.setOut runs before the end.
	final PrintStream out = System.out;
	// Final without an initializer: definite-assignment rules force every branch below to set it
	// exactly once before the println.
	final String msg;
        // The wall clock can be set back by the system, so this second reading may be below start;
        // its value is only used for this test.
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    // A third, independent reading. With start at 1000, x of 1000 selects Time stood still!
	    // and x of 1001 selects the forward message; fast calls can fall within one millisecond,
	    // so both outcomes occur.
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
     * Same three-way clock check as reportClockOne, with its own start reading.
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

    /**
     * Returns a new Date holding the wall-clock time in milliseconds at the moment of
     * construction; every call yields a separate mutable object.
     */
    Date createTimestampOne() {
        return new Date();
    }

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

    void failWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Runs i through 0 to 9 with an empty body, then returns; it changes no state and writes
     * nothing.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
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

    void failWrappedSix() {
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

    /**
     * Another copy of the clock check; the message printed depends only on the timing of this
     * call.
     */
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

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrappedSeven() {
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

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like failWrappedOne, throws a RuntimeException on every call whose cause carries the message
     * Failed.
     */
    void failWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    void failWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void failWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Each call reads the clock afresh, so two results compared with equals match only when
     * created in the same millisecond.
     */
    Date createTimestampTwo() {
        return new Date();
    }

    void reportClockEight() {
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

    void failWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the loop variable i is local and ends at 10 when the condition fails.
     */
    void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampThree() {
        return new Date();
    }

    void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    Date createTimestampFour() {
        return new Date();
    }

    void failWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void failWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampFive() {
        return new Date();
    }

    void failWrappedFifteen() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Final clock check in this class; it prints one line and leaves no state behind.
     */
    void reportClockNine() {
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
     * Last wrapper method; any caller must expect the unchecked RuntimeException, as no path
     * completes normally.
     */
    void failWrappedSixteen() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

}
