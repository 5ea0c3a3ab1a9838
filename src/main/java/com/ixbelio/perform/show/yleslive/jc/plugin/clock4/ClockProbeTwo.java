/*
 * Offers stand-alone clock and runtime probes. Static methods print a greeting, and clock methods
 * print which way System.currentTimeMillis appeared to move. Date methods hand back the current
 * time, counting loops do empty work, and failure methods always throw a RuntimeException wrapping
 * a checked Exception. The class keeps no state, so the methods neither feed one another nor
 * require any calling sequence.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * args is unused, so any array or null works; output is the single line Hello.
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

    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIota(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloKappa(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLambda(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMu(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps the current time from the system clock in a new Date; successive calls never share an
     * instance.
     */
    Date makeDateAlpha() {
        Date aDate = new Date();
        return aDate;
    }

    /**
     * Compares readings of the millisecond clock against a baseline and prints exactly one of
     * three lines per call.
     */
    void reportClockAlpha() {
        long t0 = System.currentTimeMillis();
        // Example: t0 = 200 and a second read of 199 print Time travelling, woo hoo!; a second
        // read of 200 or more defers to a third read, which decides between the stand-still and
        // forward lines.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The try block exists only to throw; its catch converts the checked Exception to a
     * RuntimeException, which propagates to the caller unchanged.
     */
    void throwFailureAlpha() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureBeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Empty counting loop, i from 0 to 9; nothing outside the loop is read or written.
     */
    void spinLoopAlpha() { for (int i = 0; i < 10; i++) {} }
    void throwFailureGamma() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockBeta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureDelta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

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

    void spinLoopBeta() { for (int i = 0; i < 10; i++) {} }
    void spinLoopGamma() { for (int i = 0; i < 10; i++) {} }
    /**
     * Callers catching RuntimeException here receive a wrapper whose getMessage() is
     * java.lang.Exception: Failed, since the cause-only constructor builds the message from the
     * cause's toString.
     */
    void throwFailureNu() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopDelta() { for (int i = 0; i < 10; i++) {} }
    void throwFailureEpsilon() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopEpsilon() { for (int i = 0; i < 10; i++) {} }
    void throwFailureZeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateBeta() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateGamma() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopZeta() { for (int i = 0; i < 10; i++) {} }
    void throwFailureTheta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockZeta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The Date returned reflects the clock at construction; later calls give later or equal times
     * unless the system clock is moved back.
     */
    Date makeDateDelta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopEta() { for (int i = 0; i < 10; i++) {} }
    void reportClockEta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoopTheta() { for (int i = 0; i < 10; i++) {} }
    /**
     * The ternary uses a third clock read, so the forward message appears whenever that read
     * differs from t0, including a value below it.
     */
    void reportClockTheta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockIota() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoopIota() { for (int i = 0; i < 10; i++) {} }
    void spinLoopKappa() { for (int i = 0; i < 10; i++) {} }
    void spinLoopLambda() { for (int i = 0; i < 10; i++) {} }
    /**
     * Catching the wrapper and calling getCause() yields the Exception created in the try block,
     * with message Failed.
     */
    void throwFailureIota() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateEpsilon() {
        Date aDate = new Date();
        return aDate;
    }

    void reportClockKappa() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Ten iterations with no body; no state remains afterwards.
     */
    void spinLoopMu() { for (int i = 0; i < 10; i++) {} }
    void throwFailureKappa() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each clock method keeps its own local t0, so calls from different threads share no value
     * through this class.
     */
    void reportClockLambda() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }
}
