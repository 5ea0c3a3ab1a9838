/*
 * Groups small, independent routines that print to standard output, sample the system clock,
 * create Date objects, run a ten-step empty loop or raise a wrapped exception. The class has no
 * fields, so its methods share no state and can be called in any order, and none of them calls
 * another. The nine static sayHello methods print a fixed greeting. The package-private instance
 * methods are reached through the implicit no-argument constructor and come in four repeated
 * shapes: clock-direction reports, Date getters, empty loops and exception wrappers.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.util.Date;

public class TimeChecker {

    /**
     * Has the same parameter list as a main method but never reads whoAreYou, so a null or empty
     * array prints the same line; println adds the platform line separator after the greeting.
     */
    public static void sayHello1(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] whoAreYou) {
        System.out.println("Hello");
    }

    /**
     * Output goes to System.out, so a test that captures it must redirect that stream with
     * System.setOut before the call.
     */
    public static void sayHello5(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] whoAreYou) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the milliseconds since the epoch at construction, so two
     * calls return separate mutable objects that callers can change independently.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Reads the wall clock up to three times: first into start, then an unsaved second read that
     * picks the branch, then a third read, end, that picks between the two remaining messages.
     */
    void reportClockDirection1() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        // A second read below start means System.currentTimeMillis stepped backward, which happens
        // when the system clock is set back; with start 1000 and a read of 999, this branch prints
        // the travelling message.
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            // Reads taken in the same millisecond give equal values: start 1000 and end 1000 print
            // the stood-still message, while end 1001 prints the moving-forward one.
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void reportClockDirection2() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop1() {
        // The body is empty, so the method counts from 0 to 9 and returns without printing
        // anything or changing any state.
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection3() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method needs no throws clause and always ends abruptly; callers reach the "Failed" message
     * through getCause().
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop2() {
        for (int count = 0; count < 10; count++) {}
    }

    /**
     * Runs the same three-read sequence as reportClockDirection1; it prints its verdict instead of
     * returning it, so the outcome can only be seen on standard output.
     */
    void reportClockDirection4() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate2() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection5() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate4() {
        return new Date();
    }

    void reportClockDirection6() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop3() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void reportClockDirection7() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop4() {
        for (int count = 0; count < 10; count++) {}
    }

    void runEmptyLoop5() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date keeps only millisecond precision, so two Dates made within the same millisecond are
     * equal by equals even though they are distinct objects.
     */
    Date getCurrentDate6() {
        return new Date();
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop6() {
        for (int count = 0; count < 10; count++) {}
    }

    void runEmptyLoop7() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentDate7() {
        return new Date();
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate8() {
        return new Date();
    }

    void runEmptyLoop8() {
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection8() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * The counter is a local variable, so concurrent calls on one instance share nothing.
     */
    void runEmptyLoop9() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentDate10() {
        return new Date();
    }

    void runEmptyLoop10() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentDate11() {
        return new Date();
    }

    void runEmptyLoop11() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Neither the try block nor the catch block can complete normally, so any statement added
     * after the try statement would be unreachable and rejected by the compiler.
     */
    void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
