/*
 * Prints greetings, hands out the current time as Date objects, compares successive millisecond
 * clock readings and prints a verdict, raises a wrapped exception, and runs empty counting loops,
 * each through many numbered copies of the same five method bodies. The class has no fields, so
 * its methods share no state and need no particular call order. The static greeting methods run
 * without an instance. Every other method is package-private and needs a ClockProbe object created
 * by code in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

import java.util.Date;

public class ClockProbe {
    /**
     * Writes Hello and the platform line separator to standard output through System.out.println.
     * It takes the String[] parameter of an entry point, but its name is not main, so the JVM
     * cannot start the program here.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date, which captures System.currentTimeMillis at construction. Each call yields
     * a distinct mutable object, so calling setTime on one result leaves other results untouched.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * The checked Exception thrown in the try is caught at once by the catch below and wrapped in
     * an unchecked RuntimeException, so the method needs no throws clause. It never returns
     * normally, and a caller sees a RuntimeException whose getCause is the Exception with message
     * Failed.
     */
    void failAndRethrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then compares a second reading with it. Only when that reading is
     * not smaller does it compare a third reading for equality. With s = 1000, readings of 1000
     * and 1000 print Time stood still!, while 1000 followed by 1001 prints the moving-forward
     * message.
     */
    void reportClockDrift1() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Counts i from 0 through 9, ten passes in all, with an empty body, so the method changes no
     * state and simply returns when the loop ends.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift2() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages. A backward step, such as a reading of 999 after s =
     * 1000, selects the time-travelling text before the equality test is reached.
     */
    void reportClockDrift3() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void failAndRethrow10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failAndRethrow11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void reportClockDrift4() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    void spinLoop10() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop12() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void reportClockDrift5() {
        long s = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < s ? "Time travelling, woo hoo!" : System.currentTimeMillis() == s ? "Time stood still!" : "Ok, time still moving forward"
        );
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Two calls made within the same millisecond can return Dates with equal getTime values,
     * because a Date stores the clock only to the millisecond.
     */
    Date currentDate9() {
        return new Date();
    }

    void failAndRethrow12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that wants to carry on after this call must catch RuntimeException, because every
     * path through the body ends in the throw inside the catch.
     */
    void failAndRethrow14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
