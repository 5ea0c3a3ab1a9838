/*
 * Holds the same kinds of independent methods as TimeProbe in this package, with more static
 * greeting printers: each printer writes Hello to standard output, the loop methods count from 0
 * to 9 doing nothing in the body, the wrapper methods always end by throwing a RuntimeException
 * around a checked Exception, the clock checks print one message chosen from successive
 * currentTimeMillis readings, and the date methods return the current time. No fields exist, so
 * results never depend on earlier calls. Instance methods have package-private access and need an
 * object of this class.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

public class TimeProbeSecond {

    /**
     * Static and callable without an instance; the printed line does not depend on args, so any
     * array, including null, prints the same single line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the printers above: one println call per invocation, so ten calls give ten
     * Hello lines.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and only the local counter changes, going 0, 1, up to 9 before the
     * test i < 10 fails at 10 and the method returns.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Returns a newly allocated Date set from the current system time, so two calls a millisecond
     * apart give objects that compare unequal.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Both throw and catch happen inside this method, so the checked Exception never escapes
     * directly; what escapes is unchecked, which lets callers omit a try block.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping e rather than dropping it lets a handler call getCause to reach the
            // Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses among three outcomes by reading the clock up to three times; which outcome appears
     * depends on timing and clock adjustments, not on any input.
     */
    void reportTimeCheck1() {
        long start = System.currentTimeMillis(); // gets system time
        // True only if the wall clock was stepped back after start was taken; a run with a steady
        // clock skips this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // end comes from a new read, so the test below does not see the value used in the
            // comparison above.
            long end = System.currentTimeMillis();
            // Two reads inside one clock tick are equal, which is common because the calls run
            // back to back; once the tick advances, e.g. start 5000 and end 5001, the forward
            // message prints instead.
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck2() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck3() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void reportTimeCheck4() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Same pattern as the other wrapper methods: a RuntimeException whose cause is the Failed
     * exception is the only way out.
     */
    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck5() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck6() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void reportTimeCheck7() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck8() {
        long start = System.currentTimeMillis(); // gets system time
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Like the other loops, finishes after ten iterations with no result and no side effect.
     */
    void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop15() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes in exactly ten iterations on every call because the bound is a constant.
     */
    void spinLoop16() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
