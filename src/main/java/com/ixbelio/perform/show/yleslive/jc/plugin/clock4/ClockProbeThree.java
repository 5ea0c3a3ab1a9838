/*
 * Bundles independent probes of clock and exception behaviour. Greeting printers are callable
 * without an instance, and instance methods print one of three messages from repeated millisecond
 * clock readings. The rest are Date factories, empty ten-step loops, and methods that wrap a
 * checked exception in an unchecked one. With no fields, every method uses only its locals and the
 * system clock, so callers may invoke them in any mix or order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Static and independent of any instance; the array parameter is never read, so null is
     * accepted.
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

    public static void printHelloNu(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes t0 from System.currentTimeMillis and compares a fresh reading against it; two reads
     * within the same millisecond match and lead on to the standing-still check.
     */
    void reportClockAlpha() {
        long t0 = System.currentTimeMillis();
        // With t0 = 5000 and later reads 5000 then 5000, the output is Time stood still!; with
        // 5000 then 5002 it is Ok, time still moving forward.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Ten passes, i = 0 to 9, over an empty body; there is no return value or side effect to
     * observe.
     */
    void spinLoopAlpha() { for (int i = 0; i < 10; i++) {} }
    /**
     * Returns a newly allocated Date for the moment of the call; nothing is cached between calls.
     */
    Date makeDateAlpha() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateBeta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopBeta() { for (int i = 0; i < 10; i++) {} }
    /**
     * Throws on every call: the inner throw is caught by the adjacent catch and replaced by an
     * unchecked RuntimeException whose cause is the Exception with message Failed.
     */
    void throwFailureAlpha() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureBeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopGamma() { for (int i = 0; i < 10; i++) {} }
    void reportClockBeta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureGamma() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockGamma() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoopDelta() { for (int i = 0; i < 10; i++) {} }
    void spinLoopEpsilon() { for (int i = 0; i < 10; i++) {} }
    void spinLoopZeta() { for (int i = 0; i < 10; i++) {} }
    Date makeDateGamma() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateDelta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopEta() { for (int i = 0; i < 10; i++) {} }
    void spinLoopTheta() { for (int i = 0; i < 10; i++) {} }
    void spinLoopIota() { for (int i = 0; i < 10; i++) {} }
    void spinLoopKappa() { for (int i = 0; i < 10; i++) {} }
    Date makeDateEpsilon() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopLambda() { for (int i = 0; i < 10; i++) {} }
    void reportClockDelta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date makeDateZeta() {
        Date aDate = new Date();
        return aDate;
    }

    Date makeDateEta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopMu() { for (int i = 0; i < 10; i++) {} }
    void spinLoopNu() { for (int i = 0; i < 10; i++) {} }
    /**
     * A caller that wants the original Exception must unwrap getCause(), since the catch here
     * converts it rather than handling it.
     */
    void throwFailureDelta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureEpsilon() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopXi() { for (int i = 0; i < 10; i++) {} }
    Date makeDateTheta() {
        Date aDate = new Date();
        return aDate;
    }

    void spinLoopOmicron() { for (int i = 0; i < 10; i++) {} }
    void throwFailureZeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopPi() { for (int i = 0; i < 10; i++) {} }
    void spinLoopRho() { for (int i = 0; i < 10; i++) {} }
    /**
     * The returned Date's getTime() is the millisecond count since the epoch at construction.
     */
    Date makeDateIota() {
        Date aDate = new Date();
        return aDate;
    }

    /**
     * The backwards branch prints only when the second reading is below t0, which needs the clock
     * to be set back between two adjacent calls.
     */
    void reportClockEpsilon() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else System.out.println(System.currentTimeMillis()==t0 ? "Time stood still!" : "Ok, time still moving forward");
    }
}
