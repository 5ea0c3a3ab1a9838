/*
 * Groups independent small routines that print a fixed greeting, hand back the current time as a
 * Date, spin an empty counting loop, throw a wrapped exception, or compare successive wall-clock
 * readings and print which way time moved. The class has no fields, so no state passes between
 * calls and any method can run in any order. The static greeting methods need no instance, while
 * the rest are package-private instance methods reached through the default constructor. Output
 * goes straight to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.ilnbqib34;

import java.util.Date;

public class TimeProbeA {
    /**
     * The args array is never read, so null or empty input behaves the same; despite the main-like
     * signature, the JVM will not launch this method, since only a method named main is an entry
     * point.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloX(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloX2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the current time to the millisecond, so a caller may
     * change the result without touching dates handed out by other calls.
     */
    Date currentDateA() {
        return new Date();
    }

    void loopTenTimesC() {
        // The counter runs from 0 to 9 with an empty body, so the method returns with no visible
        // effect and no value.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesD() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapE() {
        try {
            // The checked Exception is created and thrown here only to be caught by the next
            // block; it never leaves the method in its checked form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rewrapping as RuntimeException lets callers skip a throws clause; the original stays
            // reachable through getCause(), whose message is "Failed", and the method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesH() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockI() {
        // Three separate clock reads are taken: this baseline, one inside the if test, and ending;
        // the value read in the test is discarded after the comparison.
        long start = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, which the system can set backwards, so a
        // second read below the baseline is possible and takes this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Because the clock ticks in whole milliseconds, back-to-back reads often match: with
            // start 1000 and ending 1000 the first message prints, while ending 1001 prints the
            // second.
            long ending = System.currentTimeMillis();
            // Only exact equality picks the first message; any other ending value, larger or
            // smaller than start, prints the moving-forward text.
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void loopTenTimesK() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockM() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void loopTenTimesN() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesO() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesQ() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockR() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClockT() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Like the other date helpers, this returns a new object per call; two calls in the same
     * millisecond give equal but distinct Date instances.
     */
    Date currentDateU() {
        return new Date();
    }

    Date currentDateV() {
        return new Date();
    }

    void loopTenTimesW() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesD2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void loopTenTimesG() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrapI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesJ() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMa() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndWrapP2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockR2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateS() {
        return new Date();
    }

    void failAndWrapV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrapW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the loop variable is scoped to the for statement and nothing escapes
     * it.
     */
    void loopTenTimesY() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}
