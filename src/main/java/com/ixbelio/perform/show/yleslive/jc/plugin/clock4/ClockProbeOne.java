/*
 * Provides small, self-contained probes of the JVM runtime. Static methods print a fixed greeting,
 * and the clock methods compare successive System.currentTimeMillis readings to report whether
 * time went back, stood still or moved on. Other methods return a new java.util.Date, run empty
 * counting loops, or always end in an unchecked exception. No field exists, so no method depends
 * on another's result or on call order, and each works the same on any instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Reads no argument, so args may be null or empty; the call writes Hello and a line separator
     * to standard output and returns nothing.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so two
     * results taken in the same millisecond compare equal yet are separate objects.
     */
    Date makeDateAlpha() {
        Date aDate = new Date();
        return aDate;
    }

    /**
     * Counts i from 0 to 9 with an empty body; it reads no fields and returns nothing, so calling
     * it leaves no trace.
     */
    void spinLoopAlpha() { for (int i = 0; i < 10; i++) {} }
    /**
     * Reads the clock three times: once for the baseline t0, once for the backwards test and once
     * more to choose between the two remaining messages.
     */
    void reportClockAlpha() {
        long t0 = System.currentTimeMillis();
        // For t0 = 1000, a second read of 999 prints the travelling line; a second read of 1000
        // goes to the else, where a third read of 1000 prints the standing-still line and 1001
        // prints the forward line.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockBeta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateBeta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopBeta() { for (int i = 0; i < 10; i++) {} }
    void reportClockGamma() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockDelta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockEpsilon() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoopGamma() { for (int i = 0; i < 10; i++) {} }
    void reportClockZeta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateGamma() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopDelta() { for (int i = 0; i < 10; i++) {} }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the Failed message on
     * getCause().
     */
    void throwFailureAlpha() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopEpsilon() { for (int i = 0; i < 10; i++) {} }
    void reportClockNu() {
        long t0 = System.currentTimeMillis();
        // Because the else branch reads the clock anew, any third value other than t0 prints the
        // forward message, including one smaller than t0.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateDelta() {
        Date aDate = new Date();
        return aDate;
    }

    void reportClockTheta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoopZeta() { for (int i = 0; i < 10; i++) {} }
    void spinLoopEta() { for (int i = 0; i < 10; i++) {} }
    Date makeDateEpsilon() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateZeta() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateEta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopTheta() { for (int i = 0; i < 10; i++) {} }
    void reportClockIota() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The stack trace of the thrown RuntimeException starts in this method, and because only a
     * cause is passed, its message is the cause's toString, java.lang.Exception: Failed, not
     * Failed alone.
     */
    void throwFailureBeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateTheta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopIota() { for (int i = 0; i < 10; i++) {} }
    void spinLoopKappa() { for (int i = 0; i < 10; i++) {} }
    void spinLoopLambda() { for (int i = 0; i < 10; i++) {} }
    void spinLoopMu() { for (int i = 0; i < 10; i++) {} }
    void reportClockKappa() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoopNu() { for (int i = 0; i < 10; i++) {} }
    void reportClockLambda() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureGamma() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureDelta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Date is mutable, but the returned object is held by nothing else here, so a caller that
     * changes it affects only its own value.
     */
    Date makeDateIota() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopXi() { for (int i = 0; i < 10; i++) {} }
    void reportClockMu() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureEpsilon() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateKappa() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateLambda() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateMu() {
        Date aDate = new Date();
        return aDate;
    }

    /**
     * Like the other loops, it takes no input, and the counter i exists only inside the loop.
     */
    void spinLoopOmicron() { for (int i = 0; i < 10; i++) {} }
}
