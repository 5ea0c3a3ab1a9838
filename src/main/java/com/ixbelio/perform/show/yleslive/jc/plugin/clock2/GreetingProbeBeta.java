/*
 * Groups independent, stateless methods: static greetings that print a fixed line, instance
 * methods that rethrow a checked exception as an unchecked one, methods that build a Date for the
 * current instant, empty counting loops, and clock checks that print one of three messages. No
 * fields exist, so nothing is shared between calls except the standard output stream, and no call
 * order is required. Instance methods are package-private, so only code in the same package can
 * call them, and they need an instance even though they read no instance state.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.io.PrintStream;
import java.util.Date;

public class GreetingProbeBeta {
    /**
     * Writes Hello and a line separator to standard output; the content of names, including null
     * or an empty array, has no effect on what is printed.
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

    /**
     * Prints the same fixed line as greetOne.
     */
    public static void greetSix(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetSeven(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Static, so callable as GreetingProbeBeta.greetEight without an instance.
     */
    public static void greetEight(final String[] names) {
        System.out.println("Hello");
    }

    public static void greetNine(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Tenth static greeting; output identical to the others.
     */
    public static void greetTen(final String[] names) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the inner Exception with message Failed is caught immediately and
     * wrapped, so callers get a RuntimeException whose getCause is that checked exception and no
     * throws clause is needed.
     */
    void failWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Builds a Date from the current wall-clock millisecond; two calls return distinct objects
     * even if the time is equal, so comparing results with == is always false.
     */
    Date createTimestampOne() {
        return new Date();
    }

    Date createTimestampTwo() {
        return new Date();
    }

    void failWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    void failWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    Date createTimestampThree() {
        return new Date();
    }

    /**
     * Samples System.currentTimeMillis and picks one of three messages for a single println.
     */
    void reportClockOne() {
        // Baseline sample; the later two samples are each compared against it, not against each
        // other.
        long start = System.currentTimeMillis();

	// Holding the stream in a local ties the output to the System.out current at this point.
	final PrintStream out = System.out;
	final String msg;
        // A reading below start means the wall clock moved back, for instance after a system time
        // change; this reading is discarded once tested.
        if (System.currentTimeMillis() < start) {
	    msg = "Time travelling, woo hoo!";
        } else {
	    // Reached when the second sample was at or after start. Trace: start 5000, second sample
	    // 5000, x 5002 gives Ok, time still moving forward; x 5000 gives Time stood still!
	    long x = System.currentTimeMillis();
	    if (x == start) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }
	// Exactly one println per call, since each branch assigned msg once.
	out.println(msg);
    }

    Date createTimestampFour() {
        return new Date();
    }

    /**
     * Iterates ten times, i from 0 to 9, with nothing in the body and no result.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats the three-way check of reportClockOne independently.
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

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampFive() {
        return new Date();
    }

    void failWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    Date createTimestampSix() {
        return new Date();
    }

    /**
     * Same as createTimestampOne; the returned object is not retained by this class.
     */
    Date createTimestampSeven() {
        return new Date();
    }

    void failWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    Date createTimestampEight() {
        return new Date();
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

    Date createTimestampNine() {
        return new Date();
    }

    /**
     * Clock check with its own baseline; outcomes across calls are unrelated.
     */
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

    void spinLoopThree() {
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

    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call, wrapping Exception(Failed) in a RuntimeException.
     */
    void failWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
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

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTimestampTen() {
        return new Date();
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another ten-step empty loop; it has no observable effect besides time spent.
     */
    void spinLoopSeven() {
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

    /**
     * The rethrow sits inside the catch, so the RuntimeException is never caught by this same try.
     */
    void failWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
             throw new RuntimeException(e);
        }
    }

    /**
     * Each result is mutable; setTime on one does not affect any other returned Date.
     */
    Date createTimestampEleven() {
        return new Date();
    }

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

    void reportClockTen() {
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

    /**
     * Last clock check in this class; like the rest it prints one line.
     */
    void reportClockEleven() {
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

    void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final empty loop; the counter is local and gone once the method returns.
     */
    void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
