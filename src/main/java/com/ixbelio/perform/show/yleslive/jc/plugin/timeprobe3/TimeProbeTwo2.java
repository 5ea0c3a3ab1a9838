/*
 * Bundles stateless probe methods: there are no fields, so calls share nothing and can run in any
 * order. The static sayHello methods print one fixed line and leave their array parameter unread.
 * The instance methods repeat four patterns. A clock check prints one of three lines by comparing
 * fresh currentTimeMillis reads with a stored start. A wrapper always throws a RuntimeException
 * carrying a checked cause. An empty ten-step loop does nothing, and a factory returns a new Date
 * for the current time.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe3;

import java.util.Date;

public class TimeProbeTwo2 {
    /**
     * Emits the greeting followed by a line separator. The parameter is unused, so any array, null
     * included, gives the same result. sayHello2 to sayHello14 share this body.
     */
    public static void sayHello1(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control always leaves through the rethrow in the catch block, so there is no normal return
     * and no path that swallows the failure.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so callers can reach "Failed" through
            // getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten times, i = 0 through 9, does nothing in its body, and returns nothing.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once to fix start, then reads it again inside each comparison below, and
     * prints a single line.
     */
    void reportTimeCheck1() {
        long start = System.currentTimeMillis();
        // The two tests read the clock separately. With start = 2000, a first read of 2000 is not
        // less, and a second read of 2001 is not equal, so the "moving forward" line prints. Two
        // reads of 2000 give "Time stood still!". A read below 2000 needs the wall clock to be set
        // back.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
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

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current millisecond, so altering one returned
     * value never alters another.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond return equal but separate Date objects.
     */
    Date currentDate2() {
        return new Date();
    }

    void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck2() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Later reportTimeCheck variants repeat this logic unchanged. Their output depends only on
     * clock reads, never on arguments or fields.
     */
    void reportTimeCheck3() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeCheck4() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped9() {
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
     * The body is empty and the bound is constant at 10, so every call does the same fixed work
     * with no observable effect.
     */
    void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeCheck5() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the instant of the call. No cached instance is kept between calls.
     */
    Date currentDate7() {
        return new Date();
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck6() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * A call that completes within one millisecond prints the middle message. Only a backward
     * clock adjustment can produce the first.
     */
    void reportTimeCheck7() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last wrapper in the class: like the others, it wraps the thrown checked Exception and throws
     * a RuntimeException every time it runs.
     */
    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
