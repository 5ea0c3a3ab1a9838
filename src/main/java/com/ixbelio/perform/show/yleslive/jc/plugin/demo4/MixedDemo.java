/*
 * Collects five independent kinds of methods: static printers of a fixed greeting, current-Date
 * factories, clock checks that compare successive System.currentTimeMillis reads, ten-step empty
 * loops, and methods that always throw a wrapped exception. No fields exist, so instance methods
 * read and write no object state, and calling order does not matter. Every printed line goes to
 * System.out. Methods of the same kind share one body and differ only in the number at the end of
 * their name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

/**
 * Assorted methods that print a greeting or how the clock moved between two reads,
 * run idle loops, wrap a thrown exception, or return the current date.
 */
public class MixedDemo {

    /**
     * Writes the single line Hello to standard output. The args array is never read, so passing
     * null causes no exception.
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

    /**
     * Last static printer; it returns nothing and its result does not change from call to call.
     */
    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time. The result is not cached, so
     * two calls in the same millisecond return two distinct, equal objects.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Loops with i from 0 to 9 and an empty body. The counter is local, so each call starts again
     * from 0 and leaves nothing behind.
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

    Date currentDate2() {
        return new Date();
    }

    /**
     * Cannot complete normally; each call throws a RuntimeException.
     */
    void throwWrapped1() {
        try {
            // Throwing and catching the checked Exception within one method keeps it out of the
            // method signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause. getCause().getMessage() gives Failed, and
            // getMessage() on the wrapper gives java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void reportClockOrder1() {
        // Reference time for both comparisons below. The condition on the next line reads the
        // clock again instead of reusing this value.
        final long timeA = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads. For example, with timeA
        // 2000 and a second read of 1998, the travelling line prints and the else branch is
        // skipped.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read is the value compared with timeA; the second read is used only in
            // the condition above and is not kept.
            final long timeB = System.currentTimeMillis();
            // With timeA 2000, a timeB of 2000 prints the stood-still line. Any other value,
            // including one below 2000 after a clock change, prints the moving-forward line.
            if (timeB == timeA) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same body as throwWrapped1, so its cause and messages are the same.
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

    Date currentDate3() {
        return new Date();
    }

    /**
     * Same logic as reportClockOrder1. Each call prints exactly one of the three lines and returns
     * nothing.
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

    Date currentDate4() {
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

    Date currentDate5() {
        return new Date();
    }

    /**
     * Which line prints depends only on clock movement during the call, not on earlier calls of
     * this or any other method.
     */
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

    /**
     * Like idleLoop1, it performs ten iterations with no side effects.
     */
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

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that needs the checked Exception can get it back through getCause() on the caught
     * RuntimeException.
     */
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * The clock may be read two or three times: the third read happens only when the second read
     * is not below timeA.
     */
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
     * The result reflects the clock at the moment of the call, not when the MixedDemo instance was
     * created.
     */
    Date currentDate7() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Successive calls return non-decreasing times only while the wall clock is not set back.
     */
    Date currentDate9() {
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
     * The loop bound is the constant 10, so the iteration count never changes between calls.
     */
    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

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

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    /**
     * Seventh empty loop; it has the same ten iterations and the same lack of visible effect.
     */
    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // NOP.
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Exception and a new wrapper, so stack traces show where that
     * particular call happened.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Last Date factory; like the others, it returns a separate, mutable object on every call.
     */
    Date currentDate13() {
        return new Date();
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

    /**
     * Catching RuntimeException around this call also catches every other unchecked exception,
     * since the wrapper is of that general type.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last empty loop in the class; i runs from 0 to 9 and is discarded on return.
     */
    void idleLoop8() {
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
     * Last clock check in the class. Its stood-still test compares the first and third reads only.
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
}
