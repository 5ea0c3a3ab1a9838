/*
 * Groups small self-contained routines. Static methods print a greeting, and instance methods
 * return the current time as a Date. Other methods compare successive wall-clock readings and
 * print which way time moved, raise an unchecked exception wrapping a checked one, or run a fixed
 * empty loop. No method calls another and the class declares no fields, so calls share no state
 * and can come in any order. Output goes only to System.out, and only the throwing methods end
 * abnormally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TaskBundleAlpha {

    /**
     * Each greet method ignores args, so a null or empty array makes no difference, and writes
     * Hello followed by the line separator. Its main-like signature does not make it a JVM entry
     * point, because the name is not main.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a Date from the wall-clock time in milliseconds at the moment of the call. Each call
     * hands back its own mutable instance, so two calls within one millisecond give equal but
     * distinct objects.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 10 with an empty body. Because i is declared outside the loop it ends at
     * 10, but it is local, and the method returns nothing and changes no state.
     */
    void spinWait() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    /**
     * Takes up to three separate readings of System.currentTimeMillis. That clock follows the
     * system time, so it can move backwards when the system time is set back.
     */
    void reportClockDrift() {
        long t1 = System.currentTimeMillis();
        // The second reading is compared with t1 but never stored, and only a value below t1 takes
        // the backward branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second reading was at least t1, and t2 is a third reading. With t1
            // = 1000 and t2 = 1000 the method prints the stood-still line, and with t2 = 1001 the
            // moving-forward line, since readings taken within one millisecond compare equal.
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Throws a checked Exception and catches it at once to wrap it, so the method needs no throws
     * clause yet never returns normally. Callers see a RuntimeException whose getCause is the
     * Exception with message Failed. Its own message is the cause's toString, java.lang.Exception:
     * Failed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Runs the same three-reading comparison as reportClockDrift. The outcome depends only on the
     * clock at call time, so repeated calls can print different lines.
     */
    void reportClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void reportClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportClockOffset() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinPause() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinAgain() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinRest() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    /**
     * Like currentDate, allocates a fresh Date on every call, holding the instant of that call
     * rather than any stored time.
     */
    Date currentTime() {
        return new Date();
    }

    void reportClockLag() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportClockShift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void reportClockGap() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinIdle() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinStall() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void reportClockElapse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date freshDate() {
        return new Date();
    }

    /**
     * The catch block only ever sees the Exception thrown just above it, so the try block exits
     * solely through the wrapping RuntimeException.
     */
    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinBurn() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date, so a caller that changes it with setTime affects only that instance and
     * not later results.
     */
    Date newTimestamp() {
        return new Date();
    }

    void throwWrappedFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Catching RuntimeException around this call also catches the wrapper, and the original
     * Exception stays reachable through getCause.
     */
    void throwWrappedRaise() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinWork() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    void spinCount() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void spinRound() {
        int i;
        for (i = 0; i < 10; i++) {}
    }

    void throwWrappedTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    Date nowStamp() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * When the system time steps back between the first and second reading, the first message
     * prints and no third reading is taken.
     */
    void reportClockPulse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Like spinWait, performs ten comparisons and increments of a local variable and leaves
     * nothing observable besides the time spent.
     */
    void spinSettle() {
        int i;
        for (i = 0; i < 10; i++) {}
    }
}
