/*
 * Holds stateless helpers that print a fixed greeting, compare wall-clock readings, build Date
 * objects, throw a wrapped exception, or run an empty loop. The class declares no fields, so no
 * state is shared and the methods can be called in any order. None of the methods calls another,
 * so each result comes straight from the JDK call in its body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

public class ClockSampleOne {
    /**
     * Does not read args, so a null reference and an empty array are accepted alike; println
     * writes "Hello" and the platform line separator to standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines, chosen by comparing fresh clock readings with a baseline
     * taken at entry; nothing is returned or stored.
     */
    void reportClockDrift() {
        // The baseline is read once; each condition below makes its own new call rather than
        // reusing one later reading.
        final var START_TIME = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, so a reading below the baseline occurs
        // only if system time was set back between the calls, e.g. baseline 5000 and reading 4990.
        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date set to the current time in milliseconds, so a caller may
     * change it with setTime without affecting other callers.
     */
    Date newDateAlpha() {
        return new Date();
    }

    Date newDateBeta() {
        return new Date();
    }

    Date newDateGamma() {
        return new Date();
    }

    Date newDateDelta() {
        return new Date();
    }

    Date newDateEpsilon() {
        return new Date();
    }

    /**
     * Has no normal return path: every call ends by throwing an unchecked RuntimeException.
     */
    void throwFailureWrapped() {
        try {
            // The checked Exception is built only to be caught by the handler below in the same
            // method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping removes the need for a throws clause; RuntimeException(Throwable) takes
            // cause.toString() as its message, "java.lang.Exception: Failed", and getCause()
            // returns the original.
            throw new RuntimeException(e);
        }
    }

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

    void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateOmega() {
        return new Date();
    }

    Date newDateEta() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns; no field or output is touched, so the
     * caller sees no effect.
     */
    void idleSpinOne() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateTheta() {
        return new Date();
    }

    void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpinThree() {
        for (int i = 0; i < 10; i++) {}
    }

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

    void throwFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateIota() {
        return new Date();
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

    void throwFailureRuntime() {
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

    Date newDateKappa() {
        return new Date();
    }

    void idleSpinFour() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpinFive() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureEncased() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinSix() {
        for (int i = 0; i < 10; i++) {}
    }

    Date newDateLambda() {
        return new Date();
    }

    Date newDateMu() {
        return new Date();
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

    void throwFailureRaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinSeven() {
        for (int i = 0; i < 10; i++) {}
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
     * Two calls within the same millisecond return distinct objects whose equals() is true,
     * because Date equality compares getTime() values.
     */
    Date newDateNu() {
        return new Date();
    }

    void idleSpinEight() {
        for (int i = 0; i < 10; i++) {}
    }
}
