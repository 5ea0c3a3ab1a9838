/*
 * Collects tiny independent routines: greeting printers, fixed ten-step empty loops, clock
 * comparisons that print one of three messages, unconditional failures that wrap a checked
 * exception, and fresh Date factories. There are no fields and no calls between methods, so
 * nothing passes between them and call order does not matter. The static greeting methods need no
 * instance, while all the others are package-private instance methods reachable only from the same
 * package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class LoopTimer {

    /**
     * The args array is never read, so null, empty and filled arrays all produce the same single
     * Hello line on standard output.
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

    /**
     * The counter starts at 10 and is tested with i > 0 before each pass, so there are exactly ten
     * passes. Starting the counter at 0 or below would skip the body entirely.
     */
    void emptyLoop1() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void reportClock1() {
        // The reference time is captured once. Each comparison below then takes its own new
        // reading rather than reusing a shared second value.
        long now = System.currentTimeMillis();
        // The nested conditional checks less-than first and equality second. For example, with now
        // = 5000 and later reads of 5000 and 5002, the first test fails, the second also fails,
        // and the forward-moving message prints.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }


    void reportClock2() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClock3() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Control cannot fall out of the try, because the throw is caught immediately and rethrown
     * unchecked. A caller sees a RuntimeException whose getCause is an Exception with message
     * Failed.
     */
    void failWithRuntime1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date stamped with the current milliseconds since the epoch.
     * Two calls in the same millisecond give equal but distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop2() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void failWithRuntime3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop3() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        // The equality branch is reached only when the second read is not below now, so a backward
        // clock jump always wins over the other two messages.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop4() {
        for(int i = 10; i > 0; i--) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void failWithRuntime4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock5() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClock6() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate5() {
        return new Date();
    }

    void emptyLoop5() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void reportClock7() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop6() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void emptyLoop7() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void emptyLoop8() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void reportClock8() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate6() {
        return new Date();
    }

    void emptyLoop9() {
        for(int i = 10; i > 0; i--) {
        }
    }

    Date currentDate7() {
        return new Date();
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

    /**
     * Behaves like every other clock report here: one line of output, no return value, and no
     * exception under normal clock behaviour.
     */
    void reportClock9() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop10() {
        for(int i = 10; i > 0; i--) {
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void reportClock10() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate9() {
        return new Date();
    }

    void reportClock11() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop11() {
        for(int i = 10; i > 0; i--) {
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void emptyLoop12() {
        for(int i = 10; i > 0; i--) {
        }
    }

    /**
     * The blank line inside the braces changes nothing; the body is still empty and the loop still
     * makes ten passes.
     */
    void emptyLoop13() {
        for(int i = 10; i > 0; i--) {

        }
    }

    /**
     * Every call fails the same way, so callers must catch RuntimeException, or getCause, to tell
     * this failure apart from others.
     */
    void failWithRuntime7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
