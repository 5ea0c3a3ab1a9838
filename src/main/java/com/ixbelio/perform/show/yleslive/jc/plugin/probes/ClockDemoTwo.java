/*
 * Provides independent probe methods, each performing one small JVM action with no inputs used and
 * no state kept. They print a fixed greeting, report how consecutive wall-clock readings compare,
 * return new Date objects for the current instant, throw a checked exception wrapped as unchecked,
 * or spin through an empty ten-step loop. With no fields and no calls between methods, results
 * never depend on call order. The greeting methods are static and take an args array they never
 * read; the others are package-private instance methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class ClockDemoTwo {

    /**
     * Prints "Hello" followed by the line separator to System.out; the args parameter is unused,
     * so any value, null included, is accepted.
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
     * Reads the clock once into tickBeforeQuery, then compares it against fresh readings to choose
     * one of three fixed messages.
     */
    void compareClockTicks1() {
        long tickBeforeQuery = System.currentTimeMillis();
        // The equality test makes its own clock call, so it can disagree with the reading used by
        // the less-than test: readings 2000, 2000, 2001 print the forward-moving message, not
        // "stood still".
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Never completes normally; each call throws a new RuntimeException carrying a new "Failed"
     * exception as its cause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the method omit a throws clause; the wrapper's
            // message becomes "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, independently mutable Date for the current time; changing it through setTime
     * does not affect Dates from later calls.
     */
    Date makeDate1() {
        return new Date();
    }

    Date makeDate2() {
        return new Date();
    }

    void throwFailure2() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon makes the loop body empty; i runs from 0 to 9 and is discarded, leaving no
     * observable effect.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i);
    }

    void throwFailure4() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate3() {
        return new Date();
    }

    void throwFailure7() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i);
    }

    void throwFailure8() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks2() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwFailure9() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate4() {
        return new Date();
    }

    void throwFailure11() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate5() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate6() {
        return new Date();
    }

    void compareClockTicks3() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date makeDate7() {
        return new Date();
    }

    void compareClockTicks4() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * The "time travelling" branch is reached only if the wall clock goes backward between reads,
     * for example after a manual or network time adjustment.
     */
    void compareClockTicks5() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void compareClockTicks6() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void compareClockTicks7() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date makeDate8() {
        return new Date();
    }

    Date makeDate9() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i);
    }

    Date makeDate10() {
        return new Date();
    }

    void compareClockTicks8() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Same empty ten-pass loop as spinLoop1.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; ++i);
    }

    void compareClockTicks9() {
        long tickBeforeQuery = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < tickBeforeQuery ? "Time travelling, woo hoo!" : (
                System.currentTimeMillis() == tickBeforeQuery ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwFailure12() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like throwFailure1, a caller must handle a RuntimeException, whose getCause() is the
     * original checked exception.
     */
    void throwFailure13() {
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
