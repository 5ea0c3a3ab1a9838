/*
 * Collects independent probes that print a greeting, spin an empty counting loop, judge whether
 * the wall clock moved between readings, fail with a wrapped checked exception, or hand back the
 * current time as a Date. Nothing is stored between calls: there are no fields, so instance
 * methods use only locals, the system clock and standard output. Callers can therefore invoke them
 * in any order. The only ordering that matters is inside the clock checks, where the baseline read
 * must come before the comparison reads.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so creating an instance has no side effects and
 * every instance behaves identically.
 */
public class ProbeThree {

    /**
     * Marking the parameter final only forbids reassigning it inside the body; since the body
     * never uses it, behavior matches the unmarked greeters.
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
        // Prints one line through System.out each call; repeated calls add one "Hello" line
        // apiece.
        System.out.println("Hello");
    }

    /**
     * Counts from 0 up to 10 with nothing in the body, so its only cost is ten increments and
     * eleven comparisons.
     */
    void spinLoopFirst() {
        for (int i=0;i<10;i++);
    }

    void reportClockDriftFirst() {
        // The baseline must be taken first; the comparison and the later read both assume it is
        // the earliest of the readings.
        final long ts = System.currentTimeMillis();
        // Strictly less than: an equal read means the clock has not advanced yet, which is normal
        // and not treated as going backwards.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Sampled again instead of reusing the value from the condition above, so this third
            // read may come a millisecond or more after the second.
            final long ts2 = System.currentTimeMillis();
            final String result;
            // With ts 12000, a third read of 12000 means no millisecond boundary passed between
            // the first and third reads, and the standing-still message prints; 12003 prints the
            // forward message.
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }

    /**
     * Throws and catches inside the same try, so the catch always runs and the method always ends
     * with the unchecked wrapper.
     */
    void failWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the exception as cause keeps the "Failed" message and the inner stack trace
            // reachable through getCause().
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

    /**
     * Its verdict comes only from its own three reads and does not depend on any earlier call.
     */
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

    void spinLoopThird() {
        for (int i=0;i<10;i++);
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

    /**
     * Declares no return value and writes no field, so callers observe nothing from it except the
     * time it takes.
     */
    void spinLoopNinth() {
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

    /**
     * new Date() captures System.currentTimeMillis() at construction, so the value reflects the
     * moment of this call.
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

    void reportClockDriftNinth() {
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
     * The call site needs no throws clause or try block to compile, because only an unchecked
     * exception leaves this method.
     */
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
            throw new RuntimeException(e);
        }
    }

    void failWrappedNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Follows the same path as the other failure probes: on each call a new Exception with message
     * "Failed" is created, caught and passed as the cause.
     */
    void failWrappedTwelfth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated, mutable Date; a caller that keeps it and later calls setTime
     * changes only its own object.
     */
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
     * Exactly one line is printed per call, chosen by the three-way outcome: clock stepped back,
     * no millisecond elapsed, or some time elapsed.
     */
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

    void reportClockDriftEleventh() {
        final long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long ts2 = System.currentTimeMillis();
            final String result;
            // If the clock is stepped back after the second read, ts2 falls below ts, and because
            // only equality is checked, the forward message is still chosen.
            if (ts2 == ts) result = "Time stood still!";
            else result = "Ok, time still moving forward";
            System.out.println(result);
        }
    }
}
