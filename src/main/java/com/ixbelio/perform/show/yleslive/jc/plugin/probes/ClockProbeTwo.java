/*
 * Collects stateless probe methods: static greetings, clock comparisons, date factories, empty
 * loops and methods that fail with a wrapped exception. The class has no fields, so calls neither
 * depend on nor affect one another and may run in any order. Output goes only to standard output.
 * The only value returned is a newly allocated Date, and the only way out of the failure methods
 * is an unchecked exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

/**
 * Instances come from the implicit no-argument constructor and hold no data. One instance serves
 * any number of calls.
 */
public class ClockProbeTwo {

    /**
     * Sends Hello and a line separator to standard output. The parameter is never used, so passing
     * null or an empty array is harmless; sayHello2 to sayHello8 behave the same.
     */
    public static void sayHello1(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello2(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello3(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello4(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello5(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello6(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello7(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello8(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    /**
     * Builds a new Date from the current time to the millisecond. Callers each get their own
     * instance and may change it freely.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Iterates with i from 0 to 9 and does nothing in the body. The method returns no value and
     * changes no state.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Never completes normally. The try always throws, the catch always runs, and the method
     * always ends by throwing a RuntimeException.
     */
    void failWithException1() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause().getMessage() yields Failed.
            // The wrapper's getMessage() instead yields java.lang.Exception: Failed.
            throw new RuntimeException(
                    e
            );
        }
    }

    /**
     * Compares one stored clock reading with readings taken separately inside each condition. It
     * prints a single line describing whether time went back, stayed on the same millisecond or
     * moved on.
     */
    void reportTiming1() {
        // This is the baseline that both conditions compare against. It is read once and not
        // updated.
        long startingTime = System.currentTimeMillis();
        // This branch fires only when system time was set backwards between the two reads. For
        // example, a baseline of 2000 and a reading of 1995 after an adjustment print the first
        // message.
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            // This test runs only if the previous fresh reading was not below the baseline. It
            // takes its own new reading, so a baseline of 2000 with readings of 2000 and 2000
            // prints this message.
            System.out.println(
                    "Time stood still!"
            );
        } else {
            // Reached for a baseline of 2000 with readings of 2000 and then 2001. It is also
            // reached when the clock was set back only after the first test passed, since a lower
            // value is not equal either.
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void reportTiming2() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void failWithException2() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    /**
     * Returns a separate Date on each call, so the results of two calls never alias each other.
     */
    Date currentDate3() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming3() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void failWithException3() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithException4() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void reportTiming4() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Repeats the reportTiming1 logic. On a short-circuit after the first test, the equality
     * reading is skipped.
     */
    void reportTiming5() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void failWithException5() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void failWithException6() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void reportTiming6() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void failWithException7() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void reportTiming7() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Wrapping in an unchecked exception means callers are not forced by the compiler to handle
     * this failure.
     */
    void failWithException8() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming8() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void reportTiming9() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Each call prints exactly one message and keeps nothing afterwards. Repeated calls are
     * independent and start from a new baseline.
     */
    void reportTiming10() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void failWithException9() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * The counter starts at 0 and stops once it reaches 10, so the loop runs exactly ten times
     * with no way to run longer.
     */
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate10() {
        return new Date();
    }

    void failWithException10() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    /**
     * Date values built within one millisecond compare equal, so equal results from two calls do
     * not mean the calls ran at the same instant.
     */
    Date currentDate11() {
        return new Date();
    }

    /**
     * Like the other failure methods, this one throws on every call. Code after a call to it on
     * the same path never runs.
     */
    void failWithException11() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            // Wrapping the caught exception preserves the original stack trace in the cause chain,
            // so a printed trace shows both the wrapper and the Failed exception.
            throw new RuntimeException(
                    e
            );
        }
    }
}
