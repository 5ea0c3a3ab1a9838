/*
 * Holds independent probe methods with no fields and no shared state, so they can be called in any
 * order without affecting one another. The static sayHello methods each print one fixed line to
 * standard output and ignore their array argument. The instance methods repeat four shapes. One
 * reads System.currentTimeMillis up to three times and prints one of three messages. One always
 * throws an unchecked RuntimeException around a checked Exception. One is a ten-step loop with an
 * empty body, and one returns a new Date for the current instant.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe3;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Prints the greeting plus a line terminator to System.out. args is never read, so a null,
     * empty or filled array gives the same output. Every sayHello method down to sayHello11 has
     * this body.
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

    /**
     * The printed message depends only on how the wall clock moves between reads inside this one
     * call, and nothing is returned or stored.
     */
    void reportTimeCheck1() {
        // Only this first read is kept. Each comparison on the next line takes its own fresh
        // reading, so one call can read the clock up to three times.
        long start = System.currentTimeMillis();
        // The first fresh read is tested only for "less than start". If it is not less, a second
        // fresh read is tested for equality. For example, start = 1000, first read 1000 and second
        // read 1001 prints the "moving forward" message. When the call finishes within the same
        // millisecond, both reads equal start and "Time stood still!" prints. currentTimeMillis
        // follows the system wall clock, which can be set back, so the first branch is reachable.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Never returns normally: every call ends by throwing an unchecked RuntimeException, so
     * callers need no throws clause or catch.
     */
    void throwWrapped1() {
        try {
            // The checked Exception is thrown only to be caught by the block just below. Its
            // message "Failed" travels on inside the wrapper as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The one-argument constructor keeps the checked exception as getCause() and takes the
            // cause's toString() as its own message, here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so changing the
     * returned object cannot affect any later result.
     */
    Date currentDate1() {
        return new Date();
    }

    void reportTimeCheck2() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps i from 0 through 9, ten iterations, with nothing in the body. It has no result or side
     * effect, and i goes out of scope at the loop's end.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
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

    Date currentDate2() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The later reportTimeCheck methods repeat the three-read check of reportTimeCheck1, so each
     * call prints one line whose choice is fixed by the clock alone.
     */
    void reportTimeCheck3() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A call within the same millisecond takes the middle branch. The "moving forward" line needs
     * the clock to advance before the second fresh read.
     */
    void reportTimeCheck4() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck5() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void throwWrapped11() {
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

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void reportTimeCheck8() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void emptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two calls in a row can return Dates with equal getTime() values when both land in the same
     * millisecond, although they are distinct objects.
     */
    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * The catch can only ever see the exception thrown just above, since nothing else in the try
     * block can throw.
     */
    void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bound is fixed at 10 and the body is empty, so repeated calls change no state and take
     * no input.
     */
    void emptyLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
