/*
 * Holds more copies of the same five stateless helper shapes: fresh Date getters, static greeting
 * printers, methods that wrap and rethrow a checked exception, empty ten-step loops and
 * clock-reading methods that print one of three messages. No field is declared, so each method
 * stands alone and the result of one call never affects another.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ClockProbeBeta {

    /**
     * Returns a new Date for the current instant on every call; nothing is cached, so two calls in
     * the same millisecond give equal but separate objects.
     */
    Date getCurrentDateA() {
        return new Date();
    }

    /**
     * Static, so it runs without an instance; argv is never read, so null is accepted, and each
     * call prints exactly one line to standard output.
     */
    public static void printHelloB(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and wraps the checked Exception in a
     * RuntimeException; the method therefore compiles without a throws clause and never completes
     * normally.
     */
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateE() {
        return new Date();
    }

    public static void printHelloF(String argv[]) {
        System.out.println("Hello");
    }

    Date getCurrentDateG() {
        return new Date();
    }

    /**
     * t1 is the only stored reading; the two conditions each call currentTimeMillis again, so up
     * to three clock reads happen per call.
     */
    void reportTimeFlowH() {
        long t1 = System.currentTimeMillis();
        // A later reading below t1 means the wall clock was set back between reads, since
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloJ(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the body empty, so ten iterations pass with no output and no change
     * to any object.
     */
    void idleL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeFlowM() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloO(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that need the original failure must catch RuntimeException and call getCause to
     * reach the Exception carrying the message Failed.
     */
    void throwFailureR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloS(String argv[]) {
        System.out.println("Hello");
    }

    public static void printHelloT(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateV() {
        return new Date();
    }

    Date getCurrentDateW() {
        return new Date();
    }

    Date getCurrentDateX() {
        return new Date();
    }

    /**
     * Same three-way check as the other clock methods: less than t1, then equal to t1, else
     * forward, with each test taking its own clock reading.
     */
    void reportTimeFlowLowerA() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLowerB(String argv[]) {
        System.out.println("Hello");
    }

    Date getCurrentDateLowerC() {
        return new Date();
    }

    public static void printHelloLowerD(String argv[]) {
        System.out.println("Hello");
    }

    Date getCurrentDateLowerE() {
        return new Date();
    }

    public static void printHelloLowerF(String argv[]) {
        System.out.println("Hello");
    }

    void reportTimeFlowLowerG() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlowLowerH() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateLowerI() {
        return new Date();
    }

    void reportTimeFlowLowerJ() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlowLowerL() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLowerK(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureLowerM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLowerN(String argv[]) {
        System.out.println("Hello");
    }

    public static void printHelloLowerO(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call; which one depends on how many
     * milliseconds pass between the reads, not on any argument or field.
     */
    void reportTimeFlowLowerP() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLowerQ(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureLowerR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateLowerS() {
        return new Date();
    }

    Date getCurrentDateLowerT() {
        return new Date();
    }

    public static void printHelloLowerU(String argv[]) {
        System.out.println("Hello");
    }

    public static void printHelloLowerV(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * Another empty ten-step loop with no arguments, no fields read and nothing returned.
     */
    void idleLowerW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloLowerX(String argv[]) {
        System.out.println("Hello");
    }

    void reportTimeFlowLowerY() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; any statement after a call to it runs only if the caller catches the
     * RuntimeException.
     */
    void throwFailureLowerZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
