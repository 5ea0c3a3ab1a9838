/*
 * Groups independent probe methods that print to standard output, burn a short fixed loop, throw a
 * wrapped checked exception, hand out new Date objects, or compare successive
 * System.currentTimeMillis readings. There are no fields, so an instance carries no state and
 * calls never affect one another. Static printHello methods need no instance; the remaining
 * methods are package-private instance methods, reachable only from this package through the
 * implicit no-argument constructor. Same-prefix methods repeat one body, so a change meant for the
 * whole family has to be made in each copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe5;

import java.util.Date;

public class TimeProbeThree {

    /**
     * Ignores its argument entirely; the output is always the five letters of "Hello" plus a line
     * separator, whatever array or null is passed.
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
     * Highest-numbered printer in this class; like the rest it depends only on System.out, so
     * redirecting that stream with System.setOut redirects this output too.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current instant in milliseconds; because it is never
     * cached, back-to-back calls may yield equal but distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Ten iterations, i taking 0 to 9, with nothing in the body; there is no parameter, so the
     * count cannot vary between calls.
     */
    void pauseCycle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always completes abruptly with RuntimeException; there is no path that returns.
     */
    void failWithError1() {
        try {
            // Thrown solely so the catch below can convert it; the checked type never escapes the
            // method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the original as the cause and copies its toString
            // into the message, giving "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void pauseCycle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Samples the clock three times and picks a message: backwards, unchanged or advanced, in that
     * order of checks.
     */
    void checkClockDrift1() {
        // Reference reading; the later two reads are each compared against this value alone.
        final long startTime = System.currentTimeMillis();

        // Not stored: a value below startTime means the system clock was adjusted backwards
        // between reads, for example 5000 then 4999.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the second read was not below startTime; this third read is taken
            // independently.
            final long endTime = System.currentTimeMillis();

            // With startTime 5000, an endTime of 5000 gives "Time stood still!"; 5002, or even
            // 4990 if the clock jumped after the second read, gives the forward message.
            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void checkClockDrift2() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void pauseCycle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void pauseCycle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call allocates a fresh Exception and wrapper, each with its own stack trace captured
     * at this method.
     */
    void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void checkClockDrift3() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void pauseCycle9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift4() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * Unchecked failure by design; a caller that wants to continue must catch RuntimeException or
     * a supertype.
     */
    void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClockDrift5() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * No side effects: it reads and writes nothing outside the local counter.
     */
    void pauseCycle10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift6() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * Each invocation reads the clock anew, so consecutive calls may print different messages.
     */
    void checkClockDrift7() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void checkClockDrift8() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * Highest-numbered clock check here; it returns void and reports only through System.out.
     */
    void checkClockDrift10() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long endTime = System.currentTimeMillis();

            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    /**
     * Caller owns the returned Date outright; nothing else in this class holds a reference to it.
     */
    Date currentDate8() {
        return new Date();
    }

    /**
     * Final empty loop in the class; it finishes after exactly ten increments.
     */
    void pauseCycle14() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
