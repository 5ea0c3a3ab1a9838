/*
 * Groups self-contained probe methods with no fields, so no call depends on another and none needs
 * to come first. The static sayHello methods only write one line to System.out and never read
 * their argument. The instance methods fall into four kinds. A clock check compares fresh
 * currentTimeMillis reads with a saved start and prints one message. A wrapper always turns a
 * checked Exception into a thrown RuntimeException. A counted loop has an empty body, and a getter
 * returns a new Date for the moment of the call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe3;

import java.util.Date;

public class TimeProbeThree2 {
    /**
     * Writes the greeting on its own line. The args array is ignored, so passing null does not
     * matter. sayHello2 through sayHello11 behave identically.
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
     * Always completes by throwing: the checked exception is caught at once and rethrown wrapped,
     * so callers only ever see a RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown RuntimeException returns the caught Exception, whose
            // getMessage() is "Failed". The wrapper's own message is the cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i = 0 to 9, with no output, no return value and no effect on any
     * state.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is created on every call, so callers each get their own mutable object holding
     * the current millisecond.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints exactly one line per call. Which line depends on the wall clock between the saved
     * start and the later reads.
     */
    void reportTimeCheck1() {
        // Saving start before the comparisons is what gives them a fixed reference point. The two
        // tests on the next line each read the clock again independently.
        long start = System.currentTimeMillis();
        // The tests use separate reads. With start = 500, a first read of 500 fails "less than",
        // and a second read of 501 then fails equality, so "Ok, time still moving forward" prints.
        // If both reads return 500, "Time stood still!" prints. A read below 500 can only happen
        // when the wall clock is set back.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportTimeCheck2() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeCheck3() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate2() {
        return new Date();
    }

    void reportTimeCheck4() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwWrapped4() {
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

    /**
     * Calls made within one millisecond of each other print the middle message. The first message
     * needs the system clock to be moved backwards between reads.
     */
    void reportTimeCheck6() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void emptyLoop4() {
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

    Date currentDate4() {
        return new Date();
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

    void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Successive calls return distinct Date objects, but their getTime() values can be equal when
     * made within the same millisecond.
     */
    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void reportTimeCheck7() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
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

    void reportTimeCheck8() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock message as reportTimeCheck1. There are no fields and no inputs, so
     * calling it repeatedly leaves nothing behind.
     */
    void reportTimeCheck9() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate12() {
        return new Date();
    }

    void reportTimeCheck10() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The try block's only statement is the throw, so the catch runs on every call and the method
     * never reaches its end normally.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check in the class: start is a local, so concurrent calls do not share it, and
     * each prints its own line.
     */
    void reportTimeCheck11() {
        long start = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward");
    }
}
