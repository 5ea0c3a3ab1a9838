/*
 * Provides independent helpers: static methods that print a greeting, and instance methods that
 * report how two later clock readings compare with a first one, return new Date objects, throw an
 * Exception wrapped in a RuntimeException, or loop ten times with no effect. No fields exist, so
 * calls share no state and may come in any order. No method calls another; each gets its result
 * from one JDK call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

public class ClockSampleTwo {
    /**
     * Ignores its argument, so null is accepted; each call writes the same single line, "Hello",
     * to System.out.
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

    /**
     * Every call throws; the try block exists only so the checked Exception can be converted
     * before it leaves the method.
     */
    void throwFailureBrief() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is cause.toString(), "java.lang.Exception: Failed", so the
            // text "Failed" stays reachable both there and through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * Loop variable is local and the body empty: ten passes, i from 0 to 9, with nothing read or
     * written outside the method.
     */
    void idleSpinOne() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a single line; the branch depends only on how the clock moves during the call, not on
     * any argument or field.
     */
    void reportClockDrift() {
        // Named in constant style but local: it is assigned once per call and dropped on return.
        final var START_TIME = System.currentTimeMillis();

        // Since each comparison reads the clock afresh, the conditions test different instants; a
        // backward step of the wall clock, e.g. baseline 7000 and reading 6998, selects this
        // branch.
        if (System.currentTimeMillis() < START_TIME) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == START_TIME) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpinFour() {
        for (int i = 0; i < 10; i++) {}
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

    void idleSpinFive() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinSix() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Exactly one println runs per call, as the if, else-if and else branches are mutually
     * exclusive.
     */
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

    /**
     * Every call allocates a new object holding the current epoch-millisecond time; changing it
     * does not alter any other Date this class returns.
     */
    Date newDateOmega() {
        return new Date();
    }

    void throwFailureBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateBeta() {
        return new Date();
    }

    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * A result of "Time stood still!" shows only that the baseline and the second reading fell in
     * the same millisecond, not that the first reading did.
     */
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

    /**
     * Code catching Exception also handles this, since RuntimeException extends it.
     */
    void throwFailureRethrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinSeven() {
        for (int i = 0; i < 10; i++) {}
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

    void throwFailureRaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void throwFailurePlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three outputs cover every outcome: any reading ordering reaches one of the branches, so
     * the method always prints something.
     */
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

    void idleSpinEight() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result's getTime() uses the same scale as System.currentTimeMillis(), so it can be
     * compared with the baselines used above.
     */
    Date newDateZeta() {
        return new Date();
    }

    void throwFailureInner() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes without output after ten iterations, the last with i equal to 9.
     */
    void idleSpinNine() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailureOuter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateEta() {
        return new Date();
    }

    /**
     * Like the other throw helpers in this class, it cannot return; the cause chain is one level
     * deep, a RuntimeException around an Exception with message "Failed".
     */
    void throwFailureSudden() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
