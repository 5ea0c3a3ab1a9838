/*
 * Collects stateless static greeting printers and instance helpers that read the clock, return new
 * Date objects, throw a wrapped exception or loop without effect. With no fields, the methods
 * share nothing and need no call order; the instance ones only require an object built by the
 * implicit constructor. Each method works alone, taking its result directly from the JDK call it
 * makes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

public class ClockSampleThree {
    /**
     * Static, so it runs without an instance; args is never read, so any array or null works.
     */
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

    public static void printHelloXi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOmicron(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always completes abruptly; code after a call to it in the same block never runs, although
     * javac cannot know that from the void signature.
     */
    void throwFailureBrief() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception survives as the cause, so a printed stack trace shows both,
            // ending with "Caused by: java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a non-null Date; toString() renders it in the JVM default time zone, while getTime()
     * stays in epoch milliseconds.
     */
    Date newDateAlpha() {
        return new Date();
    }

    void throwFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateBeta() {
        return new Date();
    }

    void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates for i = 0 through 9; the test i < 10 fails when i reaches 10 and the method
     * returns.
     */
    void idleSpinOne() {
        for (int i = 0; i < 10; i++) {}
    }

    Date newDateGamma() {
        return new Date();
    }

    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses among three messages by comparing the baseline with two further clock readings, one
     * taken per condition.
     */
    void reportClockDrift() {
        final var START_TIME = System.currentTimeMillis();

        // A reading below the baseline needs the wall clock to be set back between the two calls,
        // for example by time synchronisation.
        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEncased() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Output depends on timing alone, so two calls in a row can print different lines.
     */
    void reportClockCheck() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStatus() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Callers see a RuntimeException whose getCause() is the checked Exception created here, never
     * that Exception directly.
     */
    void throwFailureRethrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockOrder() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDelta() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinFour() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpinFive() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureRaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateDelta() {
        return new Date();
    }

    void idleSpinSix() {
        for (int i = 0; i < 10; i++) {}
    }

    Date newDateEpsilon() {
        return new Date();
    }

    void throwFailurePlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateZeta() {
        return new Date();
    }

    /**
     * Only comparisons decide the message; no difference between readings is calculated or
     * returned.
     */
    void reportClockElapsed() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateEta() {
        return new Date();
    }

    void throwFailureDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateTheta() {
        return new Date();
    }

    void reportClockState() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The else branch also catches a reading that dropped below the baseline after the first check
     * passed, e.g. baseline 3000, readings 3000 then 2995 print the forward message.
     */
    void reportClockFlow() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockGap() {
        final var START_TIME = System.currentTimeMillis();

        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Nothing in this class keeps a reference to the returned Date, so the caller alone holds it.
     */
    Date newDateIota() {
        return new Date();
    }

    void idleSpinEight() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Takes no input and produces no output or result; it returns once the loop exits.
     */
    void idleSpinNine() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Being unchecked, the exception needs no try block at call sites; at run time it propagates
     * to the nearest handler for RuntimeException or a supertype.
     */
    void throwFailureInner() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
