/*
 * Holds standalone probe methods that exercise console output, clock reads and exception wrapping,
 * with no fields shared between them. The static greeting methods print a fixed line and ignore
 * their argument. Among the instance methods, the date methods return a newly built Date, the loop
 * methods count through ten empty iterations, the wrapping methods turn a checked exception into
 * an unchecked one, and the time-status methods compare successive clock reads and print a
 * verdict. Because there is no shared state, the methods can be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.io.PrintStream;
import java.util.Date;

public class DateLoopProbe {

    /**
     * Has the parameter shape of a program entry point but is not named main, so the JVM never
     * starts here. The array is never read, so null or empty input gives the same output.
     */
    public static void printHello1(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock millisecond, so callers never share
     * one mutable instance. Calls made within the same millisecond return equal but distinct
     * objects.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The loop body is empty, so i runs from 0 through 9 and the loop exits when i reaches 10,
     * leaving no observable effect.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The checked Exception is created and caught in the same block, so the method needs no throws
     * clause. The RuntimeException that escapes carries it as its cause, so
     * getCause().getMessage() returns "Failed".
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            // Passing the caught exception to the constructor keeps its stack trace as the cause.
            // The wrapper's own message becomes the cause's toString, for example
            // "java.lang.Exception: Failed".
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Reports how the wall clock behaved across consecutive reads by printing one of three fixed
     * messages. Each call reads the clock up to three times and keeps no state between calls.
     */
    void printTimeStatus1() {
        // Although named as a duration, this holds the first absolute clock reading in
        // milliseconds since the epoch.
        long elapsed = System.currentTimeMillis();
        // The stream is captured before any branching, so the message goes to whatever System.out
        // was at this point, even if it is replaced later in the call.
        PrintStream ps = System.out;
        String record;
        // A second clock read is compared with the first. currentTimeMillis follows the wall
        // clock, so this branch is taken when the system time is set back between the two reads.
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            // A third, separate read picks between the remaining cases. With elapsed at 1000, a
            // read of 1000 selects "Time stood still!" and a read of 1003 selects the forward
            // message.
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        // println appends the line separator, so each call emits one line.
        ps.println(record);
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    /**
     * Uses the same three-read pattern: a backward step is checked first, then equality of the
     * first and third reads separates a still clock from a moving one.
     */
    void printTimeStatus2() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    /**
     * Every call ends by throwing, so a caller that wants to continue must catch RuntimeException.
     * The wrapped cause is a plain Exception whose message is "Failed".
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The returned Date belongs to the caller and can be changed with setTime without affecting
     * later calls, which each create their own object.
     */
    Date currentDate3() {
        return new Date();
    }

    void printTimeStatus3() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void printTimeStatus4() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void printTimeStatus5() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void printTimeStatus6() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void printTimeStatus7() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    void idleLoop11() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void printTimeStatus8() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }

    /**
     * The equality check uses a later read than the backward check. So a clock that steps back
     * after the second read, for example third read 999 against elapsed 1000, is reported as
     * moving forward rather than travelling.
     */
    void printTimeStatus9() {
        long elapsed = System.currentTimeMillis();
        PrintStream ps = System.out;
        String record;
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        ps.println(record);
    }
}
