/*
 * Collects independent methods with no fields and no calls between them: eight static greeting
 * printers, thirteen methods returning the current time as a new Date, five three-read clock
 * checks that print which way the clock moved, eleven methods that always throw a RuntimeException
 * wrapping a checked Exception, and thirteen ten-pass loops with empty bodies. Instance methods
 * depend only on the system clock and standard output, so they may be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler;

import java.util.Date;

public class ShowSampleB {
    /**
     * Prints Hello and a line separator to System.out; it reads no state and returns nothing.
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

    /**
     * Last of eight identical greeting printers; each emits the same single line.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception is caught immediately and rethrown wrapped, so
     * the method needs no throws clause, and callers see an unchecked exception whose getCause()
     * is the original with message Failed.
     */
    void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and leaves nothing behind; its only effect is
     * elapsed time.
     */
    void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the time-travelling message if the second clock read is earlier than the first, e.g.
     * 7000 then 6995; otherwise takes a third read and prints that time stood still when it equals
     * the first, as with 7000 and 7000, or that time moves forward, as with 7000 and 7002.
     */
    void checkClockDrift1() {
        // Baseline read shared by both comparisons below.
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read takes the place of the second, whose value served only the backward
            // test.
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date set to the current millisecond; callers own the object and can change it
     * without affecting other calls.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockDrift1; results can differ between calls because every read is
     * fresh.
     */
    void checkClockDrift2() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with getCurrentDate1, each call allocates; two results are equal by equals only when both
     * were made within the same millisecond.
     */
    Date getCurrentDate2() {
        return new Date();
    }

    void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void checkClockDrift3() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedError1; the wrapper's message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate7() {
        return new Date();
    }

    void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate8() {
        return new Date();
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Same ten-iteration loop; the bound is a literal, so every call runs the same number of
     * passes.
     */
    void spinEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate10() {
        return new Date();
    }

    Date getCurrentDate11() {
        return new Date();
    }

    Date getCurrentDate12() {
        return new Date();
    }

    void spinEmptyLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate13() {
        return new Date();
    }

    /**
     * Repeats the three-read comparison; the message reflects movement within this call only.
     */
    void checkClockDrift4() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinEmptyLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift5() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally, so statements after a call to it are reached only through an
     * enclosing catch or finally.
     */
    void throwWrappedError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of thirteen identical ten-pass loops in this class.
     */
    void spinEmptyLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
