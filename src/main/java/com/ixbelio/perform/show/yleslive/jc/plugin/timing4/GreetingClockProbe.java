/*
 * Bundles independent probe methods that print to the console, sample the system clock and wrap
 * exceptions. There are no fields, so every method works only on locals and static library state
 * such as System.out and the wall clock. The greeting methods emit a fixed word, and the date
 * methods return a new Date. The loop methods count to ten with nothing in the body, and the
 * wrapping methods end by throwing an unchecked exception around a checked one. The time-status
 * methods compare clock reads taken within one call and print which of three outcomes they saw.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.io.PrintStream;
import java.util.Date;

public class GreetingClockProbe {
    /**
     * The parameter is accepted but never read, so any array, including null or an empty one,
     * produces the same single line "Hello".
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

    /**
     * Writes through System.out at the moment of the call, so output redirected with System.setOut
     * beforehand lands wherever that stream now points.
     */
    public static void printHello9(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] _args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * The try block throws unconditionally, so control always reaches the catch and the method
     * never returns normally.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            // The caught exception becomes the cause of the unchecked wrapper, which spares
            // callers from declaring or catching a checked exception while keeping the original
            // message "Failed" reachable through getCause.
            throw new RuntimeException(_ex);
        }
    }

    /**
     * Builds the Date from the clock at call time, so repeated calls return separate objects whose
     * times never decrease unless the system clock is set back.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    /**
     * Takes up to three clock samples in one call and prints a verdict on them; nothing is
     * remembered between calls.
     */
    void printTimeStatus1() {
        // This is an absolute epoch-millisecond reading, not an interval, and it is the reference
        // for both later comparisons.
        long elapsed = System.currentTimeMillis();
        // Binding the stream before branching means the message goes to the System.out in effect
        // at this point.
        PrintStream ps = System.out;
        String record;
        // The second sample is compared against the first. A smaller value means the wall clock
        // was adjusted backwards between the two reads.
        if (System.currentTimeMillis() < elapsed) {
            record = "Time travelling, woo hoo!";
        } else {
            // A third sample is taken here rather than reusing the second. With elapsed at 2000, a
            // read of 2000 prints "Time stood still!" and 2001 prints the forward message.
            long now = System.currentTimeMillis();
            record = (now == elapsed) ? "Time stood still!" : "Ok, time still moving forward";
        }
        // Only the one chosen message is printed, followed by a line separator.
        ps.println(record);
    }

    /**
     * The loop has an empty body, so it only advances i from 0 to 10 and returns with no effect.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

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

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each caller receives its own mutable Date, so calling setTime on it does not disturb other
     * results.
     */
    Date currentDate2() {
        return new Date();
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    /**
     * The branch order matters: the backward test runs first, so a clock set back between the
     * first two reads is reported as travelling even if the third read matches the first.
     */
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

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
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

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * If the third read lands below the first, the equality test fails and the forward message is
     * printed, because only the second read is checked for going backwards.
     */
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

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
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

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads within one millisecond tick compare equal, so on a fast call the still-clock message
     * is printed even though time may have passed below millisecond resolution.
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

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void printTimeStatus10() {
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
     * The wrapper's message is the cause's toString, for example "java.lang.Exception: Failed",
     * while getCause().getMessage() gives just "Failed".
     */
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void printTimeStatus11() {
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
        }
    }

    /**
     * Returns the current instant as a Date, computed fresh on every call rather than stored.
     */
    Date currentDate5() {
        return new Date();
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) {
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
     * The result depends only on clock reads made during this call, so earlier or concurrent calls
     * on the same instance cannot change which message appears.
     */
    void printTimeStatus12() {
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

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    /**
     * Of the three messages, the backward one needs a clock adjustment, the still one needs equal
     * first and third reads, and the forward one covers every other combination.
     */
    void printTimeStatus13() {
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
     * This method completes only by throwing, so code placed after a call to it in the same block
     * is never reached.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }
}
