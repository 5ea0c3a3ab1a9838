/*
 * Holds self-contained probe methods that exercise the console, the system clock, exception
 * wrapping and short empty loops, with no fields and no shared state. Static printHello methods
 * write a fixed line to standard output. The package-private instance methods do one of four
 * things: spin an empty loop, throw a wrapped exception, return a fresh Date, or sample
 * System.currentTimeMillis and report whether the wall clock moved back, stood still or advanced.
 * No method calls another, so they can run in any order and any number of times. Methods sharing a
 * prefix have identical bodies and differ only in their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe5;

import java.util.Date;

public class TimeProbe {

    /**
     * The args parameter is never read, so null, an empty array or any other array produces the
     * same single line "Hello" followed by the platform line separator.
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

    /**
     * PrintStream records I/O errors instead of throwing, so a failed write by any of these
     * printers shows only through System.out.checkError().
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 through 9 with an empty body and returns nothing; i is local, so concurrent
     * calls never interfere and no field is touched.
     */
    void pauseCycle1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: every call ends in a RuntimeException, so callers get an unchecked
     * failure instead of a result.
     */
    void failWithError1() {
        try {
            // The checked Exception is thrown only to be caught right below; wrapping it lets the
            // method compile without a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper takes its message from the cause's toString, so callers see
            // "java.lang.Exception: Failed" and reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void pauseCycle2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date holding the clock's millisecond reading at construction; results
     * are separate mutable objects, so setTime on one leaves the others untouched.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages, chosen from three separate reads of the wall clock,
     * which can be adjusted and so is not guaranteed to be monotonic.
     */
    void checkClockDrift1() {
        final long startTime = System.currentTimeMillis();

        // The second read is compared and then discarded; it is smaller only if the clock was set
        // back between the two calls, e.g. startTime 1000 and a read of 998.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third, fresh read rather than the second one: with startTime 1000, an endTime of
            // 1000 prints "Time stood still!" when all reads fall in one tick, and 1003 prints the
            // forward message.
            final long endTime = System.currentTimeMillis();

            // Only equality is tested here, so any endTime other than startTime, larger or
            // smaller, selects "Ok, time still moving forward".
            System.out.println(
                    endTime == startTime
                            ? "Time stood still!"
                            : "Ok, time still moving forward");
        }
    }

    void pauseCycle5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new cause and wrapper, so two calls never share an exception object.
     */
    void failWithError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void failWithError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate2() {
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

    Date currentDate3() {
        return new Date();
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

    void failWithError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle9() {
        for(int i = 0; i < 10; i++) {
        }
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

    void pauseCycle10() {
        for(int i = 0; i < 10; i++) {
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

    void failWithError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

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

    /**
     * Like every clock check here it returns nothing, so its outcome can be observed only on
     * standard output.
     */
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

    void failWithError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle11() {
        for(int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void pauseCycle12() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle13() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void failWithError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle14() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle15() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Callers that catch Exception also catch this RuntimeException, since it is a subclass.
     */
    void failWithError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
