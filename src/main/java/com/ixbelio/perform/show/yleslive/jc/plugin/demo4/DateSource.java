/*
 * Groups five kinds of methods that share no state: static greeting printers, factories for the
 * current Date, clock checks built on three wall-clock reads, empty counting loops, and methods
 * that turn a checked exception into an unchecked one. The class declares no fields, so no method
 * depends on another having run first, and calls can come in any order. Output goes only to
 * System.out, and only the clock checks and Date factories depend on the system clock. Methods of
 * the same kind have identical bodies and differ only in their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

/**
 * Assorted methods that print a greeting or how the clock moved between two reads,
 * run idle loops, wrap a thrown exception, or return the current date.
 */
public class DateSource {

    /**
     * Prints Hello and a line separator to standard output. The array parameter is never read, so
     * null, an empty array or any contents give the same single line.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello8(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello10(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello11(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Static like the other greeting printers, so it needs no DateSource instance, and each call
     * adds exactly one line of output.
     */
    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello13(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello14(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date stamped with the wall-clock millisecond at construction. Two calls in the
     * same millisecond give equal but distinct objects, and a caller that mutates its Date affects
     * no other result.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void reportClockOrder1() {
        // This first read is the reference point; the condition below makes a second, separate
        // read rather than reusing a stored value.
        final long timeA = System.currentTimeMillis();
        // The wall clock can be set backwards, and only then is the second read smaller. With
        // timeA 1000 and a second read of 995, the travelling message prints and timeB is never
        // read.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third read, not the one tested above, is compared with timeA. With timeA 1000, a
            // timeB of 1000 prints the stood-still line, and a timeB of 1001 prints the
            // moving-forward line.
            final long timeB = System.currentTimeMillis();
            // Only equality is tested, so any timeB different from timeA, larger or smaller, lands
            // in the else branch.
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. It returns nothing, touches no field and prints
     * nothing, so a call has no visible effect.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    /**
     * Same three-read check as reportClockOrder1; each call prints exactly one of its three lines.
     */
    void reportClockOrder2() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally; every call ends by throwing a RuntimeException.
     */
    void throwWrapped1() {
        try {
            // The checked Exception is thrown and caught inside the method, so the signature needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so getCause() returns the Exception
            // whose message is Failed. The wrapper's own message is the cause's toString,
            // java.lang.Exception: Failed.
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

    Date currentDate3() {
        return new Date();
    }

    void reportClockOrder3() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockOrder4() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    void reportClockOrder5() {
        final long timeA = System.currentTimeMillis();
        // If the clock moves back between the first and second reads, the travelling branch is
        // taken and no third read happens.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void reportClockOrder6() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * A caller that does not catch RuntimeException lets it propagate up the stack.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    void reportClockOrder7() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockOrder8() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            // Equal values mean the clock reading did not change between the first and third
            // reads. How often that happens depends on the clock's resolution.
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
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

    void reportClockOrder9() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    /**
     * Same wrapping as throwWrapped1. The caught e is always the Exception built one line above,
     * never one passed in from outside.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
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

    /**
     * Last clock check in the class. Like the others, it reads the clock two or three times and
     * prints one line.
     */
    void reportClockOrder10() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Last wrapping method. A caller catching Exception also catches this RuntimeException, since
     * RuntimeException is a subclass of Exception.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
