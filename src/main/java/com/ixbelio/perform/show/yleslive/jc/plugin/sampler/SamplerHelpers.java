/*
 * Groups standalone helpers that share no fields and need no call order. The static printers write
 * a fixed line to standard output, and the date helpers return a new Date for the moment of the
 * call. The counted loops have empty bodies, the error helpers always end by throwing an unchecked
 * wrapper around a checked exception, and the clock helpers sample the wall clock several times
 * and print which of three outcomes they saw. No helper reads or writes instance state, so each
 * can be called on its own.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

/**
 * The class has no fields and no explicit constructor, so the default constructor is needed only
 * to reach the instance helpers; the static printers need no instance at all.
 */
public class SamplerHelpers {
    /** Print a greeting */
    public static void printHello1(String[] args) {
        // The args array is never read, so null, an empty array or any contents all print Hello
        // followed by the platform line separator.
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /** Print a greeting */
    public static void printHello7(String[] args) {
        // println writes whole lines, so calling several printers in a row stacks one Hello per
        // line on standard output.
        System.out.println("Hello");
    }

    /**
     * Builds a Date holding the current wall-clock time in milliseconds since the epoch; each call
     * allocates its own instance, so a caller that changes the result with setTime affects no
     * other caller.
     */
    Date currentDate1() {
        Date d = new Date();
        return d;
    }

    Date currentDate2() {
        Date d = new Date();
        return d;
    }

    Date currentDate3() {
        Date d = new Date();
        return d;
    }

    Date currentDate4() {
        Date d = new Date();
        return d;
    }

    Date currentDate5() {
        Date d = new Date();
        return d;
    }

    /**
     * The loop runs i from 0 to 9, ten passes with nothing in the body, and i is scoped to the
     * loop, so the method returns nothing and changes no state.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as a RuntimeException, which is why the method needs no throws clause.
     */
    void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so getCause() on what the caller
            // catches yields the Exception with message Failed, and the wrapper's own message
            // becomes the cause's toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock three times: once into t0, once only for the comparison below, and once
     * into t1. It then prints exactly one of three lines.
     */
    void reportClockStatus1() {
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so a second
        // read below t0 is possible; for example t0 = 5000 and a read of 4990 take this branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // t1 comes from a third, separate read; the value compared just above is not kept.
            long t1 = System.currentTimeMillis();
            // Successive reads often land in the same millisecond, so t0 = 5000 and t1 = 5000
            // print the still message, while t1 = 5001, or any other t1 not equal to t0, takes the
            // else branch.
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The Date is built at call time, not at class load, so two calls made a moment apart can
     * differ by the elapsed milliseconds.
     */
    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    void reportClockStatus2() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * Each call creates and throws a fresh pair of exceptions, so the stack trace on the wrapper
     * points into this method.
     */
    void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStatus3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate7() {
        Date d = new Date();
        return d;
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * The outer test compares t0 against an unsaved read and the inner test compares it against
     * t1, so the two checks never see the same sample.
     */
    void reportClockStatus4() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * A caller that needs execution to continue past this call must catch RuntimeException,
     * because every path through the method throws.
     */
    void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStatus5() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate8() {
        Date d = new Date();
        return d;
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * Each call writes one line to System.out, so the output order matches the call order when
     * these helpers run on one thread.
     */
    void reportClockStatus6() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStatus7() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate9() {
        Date d = new Date();
        return d;
    }

    Date currentDate10() {
        Date d = new Date();
        return d;
    }

    void reportClockStatus8() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate11() {
        Date d = new Date();
        return d;
    }

    /**
     * The bound of 10 is a constant and the body is empty, so the cost of a call does not depend
     * on any input.
     */
    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate12() {
        Date d = new Date();
        return d;
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    void idleLoop11() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate13() {
        Date d = new Date();
        return d;
    }

    /**
     * The try block cannot complete normally, so the catch is the only path out of the method and
     * it always throws.
     */
    void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStatus9() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No caching: the time is read when new Date() runs, not when the returned object is later
     * used.
     */
    Date currentDate14() {
        Date d = new Date();
        return d;
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    Date currentDate15() {
        Date d = new Date();
        return d;
    }

    void idleLoop13() {
        for (int i = 0; i < 10; i++) {
            // idle loop body
        }
    }

    /**
     * As in the other clock helpers, the result is only printed, not returned, so callers cannot
     * branch on which message appeared.
     */
    void reportClockStatus10() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t1 = System.currentTimeMillis();
            if (t1 == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
}
