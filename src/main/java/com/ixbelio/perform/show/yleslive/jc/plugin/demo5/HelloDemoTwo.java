/*
 * Offers the same kinds of self-contained behaviour as the other classes in this package: static
 * greetings written to standard output, instance methods that spin through an empty loop, throw an
 * unchecked wrapper around a checked exception, compare repeated wall-clock reads, or hand back
 * the current time. The class holds no state, so results depend only on the clock and on what the
 * caller does with the output or thrown exception. Calls are independent and can run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

/**
 * Without fields or an explicit constructor, an instance from new HelloDemoTwo() is all the
 * instance methods require.
 */
public class HelloDemoTwo {

    /**
     * Prints the fixed greeting on its own line; the args parameter is accepted but never touched,
     * so null is fine.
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

    /**
     * Differs from the other greeters only in name; output is identical.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws, so it never completes normally and never returns to the next statement in
     * the caller.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper carries the checked Exception as its cause, and its own
            // message becomes java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i running 0 through 9, with no result and no side effect.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * Compares up to two fresh clock reads against a saved one and prints exactly one of three
     * lines.
     */
    void reportClockDrift1() {
        long now = System.currentTimeMillis();
        // The less-than test and the equality test use different readings, so a result of moving
        // forward can follow a second read that equalled now.
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void reportClockDrift2() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    /**
     * Returns a newly allocated Date set to the time of the call.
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
    void spinLoop2() {
        for(int i = 0; i < 10; i ++) {}
    }

    void reportClockDrift3() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    Date currentDate4() {
        return new Date();
    }
    Date currentDate5() {
        return new Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop3() {
        for(int i = 0; i < 10; i ++) {}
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
    Date currentDate9() {
        return new Date();
    }
    void spinLoop4() {
        for(int i = 0; i < 10; i ++) {}
    }
    void spinLoop5() {
        for(int i = 0; i < 10; i ++) {}
    }
    void spinLoop6() {
        for(int i = 0; i < 10; i ++) {}
    }
    void spinLoop7() {
        for(int i = 0; i < 10; i ++) {}
    }
    void reportClockDrift4() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    Date currentDate10() {
        return new Date();
    }
    Date currentDate11() {
        return new Date();
    }
    /**
     * Callers catching RuntimeException can reach the original checked Exception through
     * getCause().
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A backward jump of the system clock between reads is what yields the time-travelling
     * message; normal ticking yields stood still or moving forward.
     */
    void reportClockDrift5() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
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
    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockDrift6() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop8() {
        for(int i = 0; i < 10; i ++) {}
    }
    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop9() {
        for(int i = 0; i < 10; i ++) {}
    }
    /**
     * Dates from separate calls compare in call order unless the wall clock is moved back between
     * them.
     */
    Date currentDate12() {
        return new Date();
    }
    Date currentDate13() {
        return new Date();
    }
    Date currentDate14() {
        return new Date();
    }
    /**
     * Builds a new exception pair on each call, so each thrown object's stack trace belongs to
     * that call.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each of the three readings is a separate call to System.currentTimeMillis, so up to three
     * reads happen per invocation.
     */
    void reportClockDrift7() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

}
