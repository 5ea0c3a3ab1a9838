/*
 * Groups small independent probes: static methods that print a fixed greeting, instance methods
 * that read the wall clock up to three times and print one of three outcomes, methods that always
 * end by throwing an unchecked exception that wraps a checked one, methods that return a new Date,
 * and methods that run an empty ten-step loop. The class has no fields and no method calls
 * another, so the methods share no state and may be called in any order; their only visible
 * effects are printed lines, thrown exceptions and returned objects.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class ClockProbe {

    /**
     * Prints the same single line to standard output whatever args holds, including null or an
     * empty array, because the parameter is never read.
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

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Takes startTime, then compares two later reads against it: a second read below it prints the
     * backwards message, a third read equal to it prints the standing-still message, and anything
     * else prints the forward message.
     */
    void checkClock1() {
        final long startTime = System.currentTimeMillis();
        // Declared final without a value, so the compiler's definite-assignment rule makes each of
        // the three branches below assign it exactly once; a new branch that skips the assignment
        // will not compile.
        final String msg;

        // This is a second clock read and is discarded after the test; for example, startTime 1000
        // and a read of 999 after a clock adjustment select the backwards message.
        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            // A third, separate read, not the value tested above; with startTime 1000 it gives
            // 1000 if still within the same clock tick, otherwise some other value.
            long currTime = System.currentTimeMillis();
            // Only exact equality is tested, so any currTime other than startTime reaches the
            // forward message, including one earlier than startTime.
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        // The single print after the branches means exactly one message appears per call.
        System.out.println(msg);
    }

    /**
     * Always completes by throwing: the checked Exception is raised and caught locally, then
     * rethrown unchecked, so the method needs no throws clause and callers can reach the original
     * through getCause().
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps its message and stack trace reachable, and the
            // wrapper's own message becomes ex.toString().
            throw new RuntimeException(ex);
        }
    }





    void checkClock2() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    /**
     * Returns a new mutable Date set to the current millisecond on each call, so a caller that
     * modifies it affects no other caller's result.
     */
    Date currentDate1() {
        return new Date();
    }


    Date currentDate2() {
        return new Date();
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Iterates with i from 0 through 9 and stops when i reaches 10; the body is empty, so the call
     * returns with no output, result or state change.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void checkClock3() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    void checkClock4() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    void checkClock5() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }


    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void checkClock6() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }


    /**
     * Dates from two separate calls are distinct objects, but equals reports them equal when both
     * captured the same millisecond.
     */
    Date currentDate5() {
        return new Date();
    }

    void checkClock7() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date currentDate6() {
        return new Date();
    }
    /**
     * The try block cannot complete normally, so any statement placed after the throw inside it
     * would be rejected as unreachable.
     */
    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date currentDate7() {
        return new Date();
    }





    Date currentDate8() {
        return new Date();
    }
    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }

    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date currentDate9() {
        return new Date();
    }



    /**
     * The backwards message needs the second read to be lower than the first, so it appears only
     * when the system clock is set back during the call.
     */
    void checkClock8() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }
    /**
     * The catch clause takes any Exception, so an unchecked exception raised inside the try would
     * also be wrapped rather than passed through.
     */
    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate10() {
        return new Date();
    }
    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }

    }




    void checkClock9() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }
    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate11() {
        return new Date();
    }
    void checkClock10() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }
    void countToTen12() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Each call builds two exception objects, and each captures a stack trace when it is
     * constructed.
     */
    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }





}
