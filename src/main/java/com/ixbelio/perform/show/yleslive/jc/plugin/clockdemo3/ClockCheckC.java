/*
 * Holds static greeting printers and independent instance helpers: Date stamps, an empty ten-step
 * loop, a method that always throws a wrapped exception, and clock checks that print whether time
 * went back, stood still or went forward. The class has no fields, so no call depends on an
 * earlier one and the methods can run in any order. No method calls another method of the class.
 * Output goes only to standard output, and the throwing helpers end every call with an unchecked
 * exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockCheckC {
    /**
     * Static and independent of args, which is never touched, so a null array causes no error.
     * Each call prints "Hello" on its own line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date holding the current millisecond time. Stamps taken in the
     * same millisecond compare equal.
     */
    Date makeTimestamp1() {
        return new Date();
    }

    Date makeTimestamp2() {
        return new Date();
    }

    /**
     * Throws and catches a checked Exception inside one try, then rethrows it wrapped. The method
     * can never return normally.
     */
    void failAndWrap1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException is unchecked, so this method and its callers need no throws
            // declaration.
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeTimestamp3() {
        return new Date();
    }

    /**
     * The loop body is empty, so after ten iterations the method returns without changing
     * anything.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp4() {
        return new Date();
    }

    /**
     * Prints one of three messages, chosen by comparing a starting clock reading with later
     * readings.
     */
    void reportClockDrift1() {
        // Wall-clock milliseconds, not a monotonic timer, so a clock adjustment between readings
        // can make a later value smaller.
        long startTime = System.currentTimeMillis();

        final String msg;

        // The two conditions read the clock separately. For example, with start 2000, if this read
        // gives 1999 the time-travel message prints; if it gives 2000, the next read decides
        // between the still and forward messages.
        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        // msg is definitely assigned on every path, so this line always prints exactly one
        // message.
        System.out.println(msg);
    }

    void failAndWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {}
    }

    void failAndWrap5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift2() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp5() {
        return new Date();
    }

    void reportClockDrift3() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {}
    }

    void failAndWrap7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift4() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void failAndWrap8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift5() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift6() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    Date makeTimestamp6() {
        return new Date();
    }

    Date makeTimestamp7() {
        return new Date();
    }

    /**
     * Each call returns a new object, so storing or changing the result affects no other caller.
     */
    Date makeTimestamp8() {
        return new Date();
    }

    void reportClockDrift7() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    Date makeTimestamp9() {
        return new Date();
    }

    void failAndWrap9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The exception message "Failed" is fixed, so callers can tell the calls apart only by stack
     * trace.
     */
    void failAndWrap10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop variable exists only inside the loop, and ten steps cannot overflow an int.
     */
    void countToTen11() {
        for (int i = 0; i < 10; i++) {}
    }

    void failAndWrap11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Timing decides which message appears, so the output of repeated calls can vary from run to
     * run.
     */
    void reportClockDrift8() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }
}
