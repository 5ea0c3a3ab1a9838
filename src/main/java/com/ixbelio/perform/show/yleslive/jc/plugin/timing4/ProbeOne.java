/*
 * Groups side-effect-only probes that touch three things: standard output, the system wall clock
 * and the exception path. Static methods print a fixed greeting without reading their argument.
 * Instance methods either run a fixed empty loop, compare successive clock readings and print a
 * verdict, throw a wrapped failure, or return a fresh timestamp. There are no fields, so calls
 * share no state and can run in any order. Each method's output depends only on the clock at the
 * moment of the call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Instances carry no state, so a new instance and a reused one behave the same; the static
 * greeters need no instance at all.
 */
public class ProbeOne {

    /**
     * The argument is never read, so null, an empty array or any contents give the same single
     * "Hello" line.
     */
    public static void sayHelloFirst(final String[] args) {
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

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body is the empty statement after the for header; i runs 0 through 9 and the loop stops
     * when i reaches 10, leaving no result, no stored value and no output.
     */
    void spinLoopFirst() {
        for (int i=0;i<10;i++);
    }

    void reportClockDriftFirst() {
        // Baseline reading in milliseconds since the epoch; both later reads are compared against
        // this one value.
        final long ts = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this strict
        // comparison only holds if the clock was moved back between the two reads.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third, fresh reading rather than reuse of the second one. The clock has
            // millisecond resolution, so two quick reads often match: ts 5000 and ts2 5000 gives
            // the standing-still line, while ts2 5001 gives the forward line.
            final long ts2 = System.currentTimeMillis();
            // Declared final and assigned in both branches, which Java's definite-assignment rule
            // requires before the println; a branch that left it unset would not compile.
            final String result;
            // Only equality is tested, so any ts2 that differs from ts selects the second message.
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    /**
     * Never returns normally: every call ends in a RuntimeException.
     */
    void failWrappedFirst() {
        try {
            // The checked Exception cannot leave this method as-is because the method declares no
            // throws clause, so it is caught right away and rethrown unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception is kept as the cause, so a caller's getCause().getMessage()
            // yields "Failed", while getMessage() on the wrapper holds the cause's toString text.
            throw new RuntimeException(e);
        }
    }

    void spinLoopSecond() {
        for (int i=0;i<10;i++);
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

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopThird() {
        for (int i=0;i<10;i++);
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

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFourth() {
        for (int i=0;i<10;i++);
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

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFifth() {
        for (int i=0;i<10;i++);
    }

    /**
     * Each clock probe reads the clock on its own, so calling two of them back to back can print
     * different verdicts.
     */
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

    void failWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSixth() {
        for (int i=0;i<10;i++);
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

    void failWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSeventh() {
        for (int i=0;i<10;i++);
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
            System.out.println(result);
        }
    }

    void failWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopEighth() {
        for (int i=0;i<10;i++);
    }

    void reportClockDriftEighth() {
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

    void failWrappedEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftNinth() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            // Example: if ts is 7000 and the third read is 7002, the values differ and the forward
            // line prints; every call prints a message, on exactly one of the three paths.
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    void failWrappedNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftTenth() {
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

    /**
     * Nothing after the catch is reached, so a caller must catch RuntimeException to continue past
     * the call.
     */
    void failWrappedTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftEleventh() {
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

    void failWrappedEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds; Date is mutable, so a
     * caller changing the returned object does not affect later calls.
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

    /**
     * Returns a distinct instance per call; two calls within one millisecond return objects that
     * are equal by equals but not the same reference.
     */
    Date currentDateTenth() {
        return new Date();
    }
}
