/*
 * Repeats the probe set of a sibling class with its own copies: static greeting printers,
 * three-read clock checks that print a verdict, fresh Date snapshots, fixed ten-pass loops and
 * methods that always throw a wrapped exception. No fields are declared, so no call changes what
 * another call sees, and the order of calls does not matter. Results differ between calls only
 * through the clock readings and Date snapshots, which depend on when each call runs.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * Without a declared constructor the class gets a public no-argument one from the compiler;
 * instances hold no data.
 */
public class TimeProbeB {

    /**
     * Prints the single line "Hello" to standard output whatever args holds, including null.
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
    /**
     * Same output as printHello1; being static, it needs no instance.
     */
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times. A second reading lower than the first means the wall clock
     * moved back; otherwise a third reading equal to the first means no millisecond boundary was
     * crossed. Example: 2000, 1999 gives "Time travelling, woo hoo!" without a third read; 2000,
     * 2000, 2003 gives "Ok, time still moving forward".
     */
    void reportClock1() {
        final long start = System.currentTimeMillis();
        // Final and assigned once on each path, which lets the compiler prove it is set before
        // printing.
        final String report;
        // The wall clock can be stepped backwards by a time adjustment, which is the only way this
        // test passes.
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            // Compares with start, not with the second reading, so a third reading below start
            // also prints the moving-forward message.
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock2() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock3() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock4() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock5() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock6() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock7() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    void reportClock8() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    /**
     * Same decision as reportClock1; because each call takes new readings, two consecutive calls
     * can print different messages.
     */
    void reportClock9() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    /**
     * Identical check again; which message appears depends only on clock behaviour during the
     * call.
     */
    void reportClock10() {
        final long start = System.currentTimeMillis();
        final String report;
        if (System.currentTimeMillis() < start) {
            report = "Time travelling, woo hoo!";
        } else {
            final long nextTick = System.currentTimeMillis();
            if (nextTick != start) {
                report = "Ok, time still moving forward";
            } else {
                report = "Time stood still!";
            }
        }
        System.out.println(report);
    }

    /**
     * Each call builds a new Date from the current millisecond time; two calls in the same
     * millisecond give objects that are equal but not the same reference.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Same as currentDate1; the returned Date is mutable and owned by the caller.
     */
    Date currentDate5() {
        return new Date();
    }

    /**
     * Runs exactly ten passes, i from 0 to 9, with an empty body; the bound is fixed, so the work
     * never depends on input.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed ten passes as spinLoop1; i is local and gone when the method returns.
     */
    void spinLoop13() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call. The checked Exception created in the try is caught by the very next
     * clause and wrapped, so callers see only an unchecked RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown wrapper returns the original Exception, whose message is
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped1; code after a call to it never runs unless the caller catches the
     * exception.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
