/*
 * Provides self-contained helpers of five kinds: greeting printers, clock-comparison reporters,
 * Date factories, methods that always throw, and empty loops. None reads or writes a field, since
 * the class declares none, and none calls another, so there is no shared state to keep consistent
 * and no required call order. The printers are public and static; the rest are package-private
 * instance methods that need a PaddingTwo created with its implicit constructor. Output from the
 * printers and reporters goes to standard output one line per call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class PaddingTwo {
    /**
     * Prints Hello followed by the line separator; the args parameter is accepted but never used,
     * so any array or null works.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Being static, this can be called as PaddingTwo.printHelloSix(null) with no instance and no
     * effect beyond the printed line.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exactly one of three messages prints on each call, chosen by the nested conditional below.
     */
    void reportClockOne() {
        long prev = System.currentTimeMillis();
        // Three clock reads can occur: prev, one for the less-than test and, only if that fails,
        // one for the equality test; with prev 2000, readings 2001 then 2002 skip both tests and
        // print the forward message.
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The throw inside try is caught immediately by the handler below, so the method always ends
     * with an unchecked exception.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the checked exception's stack trace in the chained
            // output printed by printStackTrace.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; no output and no return value, so removing or repeating
     * a call changes nothing visible.
     */
    void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeated calls are independent: prev is local, so one call's reading never affects the next
     * call's message.
     */
    void reportClockTwo() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockThree() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockFour() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockFive() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the moment of the call; successive results never share an object, so
     * mutating one leaves the others unchanged.
     */
    Date getDateOne() {
        return new Date();
    }

    void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Date keeps millisecond precision, so two calls made within one millisecond can return equal
     * values.
     */
    Date getDateTwo() {
        return new Date();
    }

    void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateThree() {
        return new Date();
    }

    Date getDateFour() {
        return new Date();
    }

    Date getDateFive() {
        return new Date();
    }

    void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two calls made close together can print different messages, because each depends on whether
     * its readings crossed a millisecond boundary.
     */
    void reportClockSix() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockSeven() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date getDateSix() {
        return new Date();
    }

    void runEmptyLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that catch RuntimeException will receive this on every call, with the original
     * Exception available through getCause.
     */
    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockEight() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockNine() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counter starts at 0 and stops when it reaches 10, so the body, which is empty, runs
     * ten times.
     */
    void runEmptyLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Result reflects the system clock at call time, including any adjustment made to that clock.
     */
    Date getDateSeven() {
        return new Date();
    }

    Date getDateEight() {
        return new Date();
    }

    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateNine() {
        return new Date();
    }

    /**
     * Because every path throws, any statement added after this method's try block would be
     * unreachable and rejected by the compiler.
     */
    void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing escapes this method: the counter is local and no value is returned.
     */
    void runEmptyLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other throwers, a new RuntimeException wrapping a new Exception with message
     * Failed is raised on each call.
     */
    void throwFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
