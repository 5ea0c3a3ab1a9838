/*
 * Collects stateless methods of five recurring shapes: static printers for a fixed Hello line,
 * empty ten-step counting loops, methods that turn a thrown checked Exception into a
 * RuntimeException, clock checks that print a message based on successive millisecond readings,
 * and methods that return a new Date for the current moment. Nothing links the methods: no fields,
 * no calls between them and no required order. Output from the printers and clock checks goes to
 * System.out, while the date and wrapper methods report only through their return value or thrown
 * exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

public class TimeProbeThird {

    /**
     * No instance is needed and the output does not depend on args, so the method can be called
     * with null; it always prints one line.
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
     * Same output as every printer above it; the number in the name does not change behaviour.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constructs a fresh Date from the current system time on each call; nothing is cached, so
     * repeated calls move forward with the clock unless it is adjusted.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Iterates ten times, i from 0 to 9, with no statement in the body and no value returned.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis, then compares a second and possibly a third reading with it
     * to pick a single message to print.
     */
    void reportTimeCheck1() {
        long start = System.currentTimeMillis(); // gets system time
        // Backwards time can show up here only through a clock adjustment, since currentTimeMillis
        // reports the system's wall clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Read again instead of reusing the compared value, so a tick that passes between the
            // two later reads can change which message is printed.
            long end = System.currentTimeMillis();
            // With start 2000, an end of 2000 prints the standstill message and any other end,
            // such as 2001, falls to the else.
            if (end == start) {
                System.out.println("Time stood still!");
            } else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Ends every call with a RuntimeException; the local try and catch turn the checked Exception
     * into one so the signature declares nothing.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeping e as the cause preserves its Failed message for logs and for handlers that
            // unwrap it.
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

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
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

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Runs the same ten iterations as the loops that carry the spin comment.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counter i starts at 0 and is discarded on return at 10, so every call does the same work.
     */
    void spinLoop6() {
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

    Date currentDate7() {
        return new Date();
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * A caller that catches RuntimeException receives the wrapper; calling getCause on it yields
     * the original Exception.
     */
    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Each Date is independent, so changing one with setTime leaves every other returned Date
     * unchanged.
     */
    Date currentDate8() {
        return new Date();
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // spin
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

    void reportTimeCheck9() {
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

    /**
     * Prints exactly one line per call, since the three println calls sit on mutually exclusive
     * branches.
     */
    void reportTimeCheck10() {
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

    /**
     * The time is captured when the Date is constructed, not when a caller later reads it.
     */
    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * Like the other date methods it takes no input and returns a distinct object per call.
     */
    Date currentDate11() {
        return new Date();
    }
}
