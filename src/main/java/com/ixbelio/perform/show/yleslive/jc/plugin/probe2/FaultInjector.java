/*
 * Holds small, self-contained routines. Some print a fixed greeting, some throw an unchecked
 * exception wrapping a checked one, some spin through a fixed-count empty loop, some compare
 * successive clock reads and print a verdict, and some return a fresh Date. The class has no
 * fields and no method calls another, so the methods share no state and can be invoked in any
 * order. Only the static greeting methods can be called without first creating an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class FaultInjector {

    /**
     * Ignores args and writes one line to standard output. It has main's parameter list, but the
     * JVM launches only a method named main, so this runs only when code calls it directly.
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
     * Throws on every call. The checked Exception is caught at once by the matching catch and
     * rethrown inside a RuntimeException, so neither this method nor its callers need a throws
     * clause.
     */
    void failWithRuntime1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The wrapper's message comes from the cause's toString, giving java.lang.Exception:
            // Failed, and getCause returns the original exception with its stack trace.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body runs ten times, for i = 10 down to 1, and the loop stops when i reaches 0. Nothing
     * is computed or stored, so every call leaves no result and no state behind.
     */
    void emptyLoop1() {
        for(int i = 10; i> 0; i--) {
        }
    }

    void emptyLoop2() {
        for(int i = 10; i> 0; i--) {
        }
    }

    /**
     * Dump the clock to out
     */
    void reportClock1() {
        // Up to three separate clock reads decide the output: now, then a fresh read for the
        // less-than test, then, only if that test fails, another fresh read for the equality test.
        long now = System.currentTimeMillis();
        // With now = 1000, a second read of 999 means the wall clock was set back, and the first
        // message prints. Reads of 1000 and 1000 print the second message, which is common because
        // back-to-back reads often fall in the same millisecond. Reads of 1000 then 1001 print the
        // third.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Returns a new, mutable Date holding the wall-clock time in milliseconds at construction.
     * Because each call builds its own object, a caller that changes it does not affect other
     * callers.
     */
    Date currentDate1() {
        return new Date();
    }

    void failWithRuntime3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop3() {
        for(int i = 10; i> 0; i--) {
        }

    }

    void reportClock2() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop4() {
        for(int i = 10; i> 0; i--) {
        }

    }

    Date currentDate2() {
        return new Date();
    }

    void failWithRuntime4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop5() {
        for(int i = 10; i> 0; i--) {
        }

    }

    void failWithRuntime5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop6() {
        for(int i = 10; i> 0; i--) {
        }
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

    void failWithRuntime7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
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

    void emptyLoop7() {
        for(int i = 10; i> 0; i--) {
        }
    }

    /**
     * Dump the clock to out
     */
    void reportClock3() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void failWithRuntime8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dump the clock to out
     */
    void reportClock4() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop8() {
        for(int i = 10; i> 0; i--) {
        }
    }

    void failWithRuntime9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void emptyLoop9() {
        for(int i = 10; i> 0; i--) {
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void failWithRuntime10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    void emptyLoop10() {
        for(int i = 10; i> 0; i--) {
        }
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Uses the same reads and branches as reportClock1. Time can appear to run backward here
     * because currentTimeMillis follows the adjustable system clock, not a monotonic one.
     */
    void reportClock5() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClock6() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate12() {
        return new Date();
    }

    void emptyLoop11() {
        for(int i = 10; i> 0; i--) {
        }
    }

    /**
     * The string Failed reaches callers only through the cause, not as the wrapper's own text.
     */
    void failWithRuntime11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop12() {
        for(int i = 10; i> 0; i--) {
        }
    }

    void reportClock7() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * Takes no input, so every call runs the same ten decrements and exits with i at 0.
     */
    void emptyLoop13() {
        for(int i = 10; i> 0; i--) {
        }
    }
}
