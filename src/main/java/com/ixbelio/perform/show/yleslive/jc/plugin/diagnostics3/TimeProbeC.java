/*
 * Provides another independent copy of the probe set: static "Hello" printers, three-read
 * wall-clock checks that print one verdict each, methods returning a new Date, empty ten-pass
 * loops and methods that always throw a RuntimeException wrapping a checked one. No fields exist,
 * so calls neither share nor leave behind state and may come in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * Gets a compiler-supplied public no-argument constructor; an instance is only a handle for the
 * instance probes.
 */
public class TimeProbeC {

    /**
     * Prints "Hello" plus a line separator to System.out; args has no effect, so any array or null
     * gives the same output.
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
    /**
     * Same line as printHello1.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A second reading below the first selects the backward message; otherwise a third reading
     * decides between changed and unchanged. Example: 5000, 5000, 5000 prints "Time stood still!";
     * 5000, 5001, 5001 prints the moving-forward message, since only the third reading is compared
     * with start.
     */
    void reportClock1() {
        final long start = System.currentTimeMillis();
        // Definite assignment: the compiler checks that each path sets this final local once
        // before the println.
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

    /**
     * Same three-read check; the printed result varies from call to call with the clock.
     */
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

    /**
     * Snapshots the current time in a new Date; the value is fixed at construction and does not
     * advance afterwards.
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    /**
     * Same as currentDate1; each result is a separate object.
     */
    Date currentDate13() {
        return new Date();
    }

    /**
     * Loops ten times over an empty body, i from 0 to 9, then returns.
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

    /**
     * Same fixed ten-pass loop as spinLoop1.
     */
    void spinLoop8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed"; the try exists only to produce that cause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper lets the method omit a throws clause; its message is the
            // cause's toString().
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

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; the caller must catch RuntimeException or Exception
     * to continue.
     */
    void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
