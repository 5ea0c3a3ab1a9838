/*
 * Provides stand-alone methods whose only effects are console output, elapsed time, a thrown
 * exception or a returned timestamp. Static greeters print a fixed line. Instance methods run an
 * empty ten-step loop, compare three successive wall-clock readings to print one verdict, raise a
 * RuntimeException wrapping a checked one, or return a fresh Date. The class declares no fields,
 * so calls share no state and need no particular order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Any instance is interchangeable with any other, since there is nothing to initialize beyond the
 * default constructor.
 */
public class ProbeTwo {

    /**
     * The parameter is never read, so passing null causes no exception; the output is one "Hello"
     * line.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it can be invoked through the class name with no instance; each invocation writes
     * one line to standard output.
     */
    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The trailing semicolon is the whole loop body; i is local to the loop and discarded when the
     * loop exits at 10.
     */
    void spinLoopFirst() {
        for (int i=0;i<10;i++);
    }

    void spinLoopSecond() {
        for (int i=0;i<10;i++);
    }

    void spinLoopThird() {
        for (int i=0;i<10;i++);
    }

    void spinLoopFourth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopFifth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopSixth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopSeventh() {
        for (int i=0;i<10;i++);
    }

    void spinLoopEighth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopNinth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopTenth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopEleventh() {
        for (int i=0;i<10;i++);
    }

    void spinLoopTwelfth() {
        for (int i=0;i<10;i++);
    }

    void spinLoopThirteenth() {
        for (int i=0;i<10;i++);
    }

    /**
     * The bound is the fixed literal 10, so the iteration count does not depend on any input.
     */
    void spinLoopFourteenth() {
        for (int i=0;i<10;i++);
    }

    /**
     * Three reads of the wall clock decide which one of three lines is printed; exactly one
     * println runs per call.
     */
    void reportClockDriftFirst() {
        final long ts = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the first two reads, since
        // currentTimeMillis is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // For example, ts 900 and ts2 900 print the standing-still line, while ts2 901 or
            // later prints the forward line.
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void reportClockDriftSecond() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void reportClockDriftThird() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void reportClockDriftFourth() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void reportClockDriftFifth() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void reportClockDriftSixth() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void reportClockDriftSeventh() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            // Printing happens once, after result is settled, so the two outcomes that are not
            // backward share a single output call.
            System.out.println(result);
        }
    }

    /**
     * Every call constructs, throws and immediately catches a checked Exception carrying "Failed",
     * then leaves with a RuntimeException.
     */
    void failWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's own message becomes the cause's toString text, "java.lang.Exception:
            // Failed", while getCause() returns the caught exception.
            throw new RuntimeException(e);
        }
    }

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Control never reaches the end of the method body, so any statement placed after the
            // try statement would be unreachable and rejected by the compiler.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds; two calls never return the same
     * object, though the two may compare equal.
     */
    Date currentDateFirst() {
        return new Date();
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

    Date currentDateFifth() {
        return new Date();
    }

    Date currentDateSixth() {
        return new Date();
    }

    Date currentDateSeventh() {
        return new Date();
    }

    Date currentDateEighth() {
        return new Date();
    }

    Date currentDateNinth() {
        return new Date();
    }

    Date currentDateTenth() {
        return new Date();
    }

    /**
     * The value reflects the wall clock at this call, so it can be earlier than a Date returned
     * before if the clock was set back in between.
     */
    Date currentDateEleventh() {
        return new Date();
    }
}
