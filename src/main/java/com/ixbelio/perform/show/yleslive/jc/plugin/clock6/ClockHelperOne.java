/*
 * Holds independent helpers that print a fixed greeting, return the current time as a Date, run an
 * empty counting loop, throw a wrapped unchecked exception, or compare successive
 * System.currentTimeMillis readings and print what they show. The class has no fields and no
 * method calls another, so calls may come in any order and share no state. The greeting printers
 * are static and take a String array they do not read. The other methods are package-private
 * instance methods, so a caller needs an instance and must be in the same package. All output goes
 * to System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class ClockHelperOne {
    /**
     * Static, so it needs no instance; args is never read, so null, an empty array or a full one
     * all print the same single line.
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

    /**
     * Each call builds a new Date set to the clock at construction, so two calls give distinct
     * objects whose millisecond values may be equal or differ.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }
    Date currentDate2() {
        Date date = new Date();
        return date;
    }
    Date currentDate3() {
        Date date = new Date();
        return date;
    }
    /**
     * The loop body is empty, so i runs from 0 through 9 and the method returns with no output, no
     * result and no change to any state.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method declares no throws clause, yet every call ends by throwing.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception becomes the cause, so getCause() returns it with its message
            // "Failed".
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
    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDate4() {
        Date date = new Date();
        return date;
    }
    Date currentDate5() {
        Date date = new Date();
        return date;
    }
    Date currentDate6() {
        Date date = new Date();
        return date;
    }
    Date currentDate7() {
        Date date = new Date();
        return date;
    }
    /**
     * Reads the clock twice to test for a backward step, then a third time to test for a
     * standstill; whichever branch runs, exactly one line is printed.
     */
    void compareClock1() {
        long now = System.currentTimeMillis();
        // This second reading is compared and then discarded, so the else branch takes its own
        // fresh reading.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // then is a third reading compared with the first one. At millisecond resolution,
            // back-to-back reads often match: now = 1000 and then = 1000 prints the standstill
            // message, while then = 1001 prints the moving-forward one.
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void compareClock2() {
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void compareClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void countToTen6() {
        // Ten empty iterations: changing the bound only changes how long the loop runs, not what
        // the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }
    void compareClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void compareClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void compareClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's own message is the cause's toString(), which here is
            // "java.lang.Exception: Failed". Code that wants just "Failed" must read it from the
            // cause.
            throw new RuntimeException(e);
        }
    }

    void compareClock8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    /**
     * The returned Date is mutable, and this class keeps no reference to it, so a caller may
     * change it without affecting later calls.
     */
    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    Date currentDate9() {
        Date date = new Date();
        return date;
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDate10() {
        Date date = new Date();
        return date;
    }

    void compareClock9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A clock that is set back between the test above and this read can make then smaller
            // than now, which still prints the moving-forward message.
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        Date date = new Date();
        return date;
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void compareClock10() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    /**
     * A caller catching Exception or RuntimeException receives the wrapper; one catching only the
     * checked Exception type sees nothing, because the inner one never escapes.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate12() {
        Date date = new Date();
        return date;
    }

    void compareClock11() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date currentDate13() {
        Date date = new Date();
        return date;
    }

    /**
     * The output depends only on the timing of the three clock reads, so repeated calls may print
     * different lines.
     */
    void compareClock12() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long then = System.currentTimeMillis();
            System.out.println(then == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The date reflects the moment of construction; a caller that holds it will see it stay fixed
     * while the clock moves on.
     */
    Date currentDate14() {
        Date date = new Date();
        return date;
    }
    Date currentDate15() {
        Date date = new Date();
        return date;
    }
}
