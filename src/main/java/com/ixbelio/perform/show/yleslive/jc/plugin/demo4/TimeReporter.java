/*
 * Holds five kinds of methods with no shared state: greeting printers, current-Date factories,
 * clock-order checks, empty loops, and methods that throw a checked exception wrapped in an
 * unchecked one. With no fields declared, instance methods neither read nor change object state,
 * so any call order gives the same behaviour. The clock checks print one of three fixed lines
 * depending on how successive System.currentTimeMillis values compare. Same-named methods with
 * different numeric suffixes have identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

/**
 * Assorted methods that print a greeting or how the clock moved between two reads,
 * run idle loops, wrap a thrown exception, or return the current date.
 */
public class TimeReporter {

    /**
     * Sends Hello plus a line separator to System.out. The args parameter is never used in the
     * body, so any array, or null, gives the same output.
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
     * Last printer; being static, it can be called without creating a TimeReporter.
     */
    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three lines based on up to three wall-clock reads taken one after another
     * within a single call.
     */
    void reportClockOrder1() {
        // First read; the test below compares a fresh read against it, not a copy of it.
        final long timeA = System.currentTimeMillis();
        // A smaller second read can only come from the wall clock being set back. With timeA 5000
        // and a second read of 4990, the travelling line prints and no third read is taken.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Third read. It is reached only when the second read was not below timeA, and the
            // second read itself is not stored.
            final long timeB = System.currentTimeMillis();
            // With timeA 5000, a timeB of 5000 prints the stood-still line, and a timeB of 5001,
            // or any other unequal value, prints the moving-forward line.
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with nothing in the body; no field, output or return value
     * results.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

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

    /**
     * A new Date holding the wall-clock millisecond at the moment of the call. Separate calls
     * never share an object, so mutating one result leaves others unchanged.
     */
    Date currentDate1() {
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

    /**
     * Never returns normally; every call throws a RuntimeException.
     */
    void throwWrapped1() {
        try {
            // Raised and caught in the same method, so this checked Exception never appears in the
            // signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the original as the cause: getCause() returns the Exception with message
            // Failed, and the wrapper's message is java.lang.Exception: Failed.
            throw new RuntimeException(e);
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

    void reportClockOrder5() {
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
     * Same as idleLoop1; the counter is local and restarts at 0 on each call.
     */
    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Two results taken in the same millisecond compare equal with equals, but they are different
     * objects.
     */
    Date currentDate3() {
        return new Date();
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    Date currentDate4() {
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
     * Identical to throwWrapped1, with the same cause and messages.
     */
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

    Date currentDate5() {
        return new Date();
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

    /**
     * Returned times increase across calls only while the system clock is not set back.
     */
    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void idleLoop7() {
        // Seventh copy of the empty ten-step loop; the bound is the constant 10.
        for (int i = 0; i < 10; i++) {
            // NOP.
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

    /**
     * Its output depends only on clock movement during this call, never on earlier calls.
     */
    void reportClockOrder8() {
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

    Date currentDate10() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller that catches Exception also catches this wrapper, because RuntimeException
            // extends Exception.
            throw new RuntimeException(e);
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    /**
     * Last empty loop; it returns after i reaches 10 without any effect.
     */
    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            // NOP.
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

    /**
     * Last Date factory. Every call constructs a new object instead of returning a stored one.
     */
    Date currentDate11() {
        return new Date();
    }

    void reportClockOrder10() {
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long timeB = System.currentTimeMillis();
            // Only equality with the first read is tested, so the stood-still line needs the first
            // and third reads to match exactly.
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
}
