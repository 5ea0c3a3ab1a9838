/*
 * Groups static methods that print a fixed greeting with package-private instance methods that
 * either spin through an empty loop, return a new Date, throw a RuntimeException wrapping a
 * checked Exception, or print one of three messages after comparing wall-clock readings. The class
 * declares no fields and its methods never call one another, so instances carry no state and calls
 * may come in any order. Results reach the caller only through standard output, a returned Date,
 * or a thrown exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.fiyyfv21;

public class DecoyHelperThree {
    /**
     * Prints "Hello" plus the line separator; args is not touched, so passing null cannot cause a
     * NullPointerException here. printTwo through printFourteen repeat this body.
     */
    public static void printOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void printEight(String[] args) {
        System.out.println("Hello");
    }
    public static void printNine(String[] args) {
        System.out.println("Hello");
    }
    public static void printTen(String[] args) {
        System.out.println("Hello");
    }
    public static void printEleven(String[] args) {
        System.out.println("Hello");
    }
    public static void printTwelve(String[] args) {
        System.out.println("Hello");
    }
    public static void printThirteen(String[] args) {
        System.out.println("Hello");
    }
    public static void printFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws each time it runs: the local Exception("Failed") is caught by the surrounding catch
     * and rethrown as its cause inside a RuntimeException, so a stack trace shows the
     * RuntimeException first and then a "Caused by: java.lang.Exception: Failed" section.
     */
    void failAlpha() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ten empty iterations with no side effects; the loop counter is local, so concurrent calls
     * from several threads do not interfere.
     */
    void idleBeta() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleGamma() {
        for (int i = 0; i < 10; i++) { }
    }

    void raiseBeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseGamma() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds since the epoch;
     * dateTwo through dateTen return the same kind of value.
     */
    java.util.Date dateOne() {
        return new java.util.Date();
    }

    void raiseDelta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Chooses among three messages from successive System.currentTimeMillis() calls; because that
     * clock can be adjusted, the outcome depends on clock changes as well as elapsed time.
     */
    void reportDriftOne() {
        long start = System.currentTimeMillis();
        // True only when the system clock moves backwards between the first and second reading,
        // for example start 8000 and a second reading of 7995.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken after the comparison above, so it is a third reading; it is tested for
            // equality with start, not subtracted from it: start 8000 and 8000 here prints "Time
            // stood still!", while 8003 prints "Ok, time still moving forward".
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void logDriftOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void logDriftTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportDriftTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinBeta() {
        for (int i = 0; i < 10; i++) { }
    }

    void checkDriftOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinGamma() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date dateTwo() {
        return new java.util.Date();
    }

    void checkDriftTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date dateThree() {
        return new java.util.Date();
    }

    void idleDelta() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleEpsilon() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date dateFour() {
        return new java.util.Date();
    }

    void raiseEpsilon() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    java.util.Date dateFive() {
        return new java.util.Date();
    }

    java.util.Date dateSix() {
        return new java.util.Date();
    }

    void checkDriftThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date dateSeven() {
        return new java.util.Date();
    }

    /**
     * Calls can print different lines on the same machine, because the result turns on whether the
     * millisecond counter ticks between readings.
     */
    void checkDriftFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinDelta() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinEpsilon() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date dateEight() {
        return new java.util.Date();
    }

    void reportDriftThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportDriftFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void logDriftThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date dateNine() {
        return new java.util.Date();
    }

    /**
     * The RuntimeException escapes to the caller unless caught there; the message "Failed" is held
     * by the wrapped cause, not set directly on the outer exception.
     */
    void raiseZeta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseEta() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Two Dates from successive calls may have equal getTime() values when created within the same
     * millisecond.
     */
    java.util.Date dateTen() {
        return new java.util.Date();
    }

}
