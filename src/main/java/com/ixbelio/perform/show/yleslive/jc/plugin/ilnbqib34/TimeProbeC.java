/*
 * Collects unrelated helper routines: public static methods that write a fixed greeting to
 * standard output, instance methods that return a new Date for the current moment, and empty loops
 * bounded at ten passes. Others throw a checked Exception and rethrow it wrapped as a
 * RuntimeException, or read the wall clock several times and print whether it went back, stood
 * still or moved on. With no fields and no calls between methods, each routine stands alone and
 * can run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.ilnbqib34;

import java.util.Date;

public class TimeProbeC {
    /**
     * The parameter is unused, so the output is the single line "Hello" no matter what array is
     * passed, null included.
     */
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloT2(String[] args) {
        System.out.println("Hello");
    }

    void loopTenTimesA() {
        // The loop counts from 0 up to 9 and stops when i reaches 10; with nothing in the body,
        // the method returns having done no observable work.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapB() {
        try {
            // The exception is thrown unconditionally so that control always lands in the catch
            // block below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked failure into an unchecked one, so callers need neither
            // try nor throws; the cause chain keeps the original "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void checkClockC() {
        // This is the first of three independent clock reads; the method keeps only this one and
        // ending for the final comparison.
        long start = System.currentTimeMillis();
        // Wall-clock time may be adjusted backwards while the method runs, which is the only way
        // this test can be true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This branch runs when the second read was not below start; this third read is taken
            // fresh, so it is not the value just compared.
            long ending = System.currentTimeMillis();
            // Millisecond granularity makes equality common on a quick run: start 200 with ending
            // 200 prints "Time stood still!", while ending 201 or any other value prints the
            // moving-forward line.
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClockD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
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

    void failAndWrapG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesH() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesJ() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Returns a fresh mutable Date for each call, set to the time of the call, so callers own what
     * they get back.
     */
    Date currentDateK() {
        return new Date();
    }

    void loopTenTimesL() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesM() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date currentDateR() {
        return new Date();
    }

    void loopTenTimesS() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesU() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateV() {
        return new Date();
    }

    void checkClockW() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndWrapX() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrapB2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockC2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void loopTenTimesD() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateE() {
        return new Date();
    }

    void loopTenTimesF() {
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

    Date currentDateI() {
        return new Date();
    }

    /**
     * Two back-to-back calls may return equal Dates, since both carry millisecond precision, yet
     * they are distinct objects.
     */
    Date currentDateJ() {
        return new Date();
    }

    void failAndWrapL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void failAndWrapN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers catching RuntimeException receive this wrapper; the Exception thrown above
            // is available through getCause().
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesO() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesP() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Like the other loops here, this makes ten passes of an empty body, with no return value and
     * no side effect.
     */
    void loopTenTimesQ2() {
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

    void checkClockS() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClockU() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndWrapV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockW2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Repeats the three-read clock check; the printed line depends on timing, so successive calls
     * may print different messages.
     */
    void checkClockX() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Always ends abruptly with a RuntimeException; no path returns normally.
     */
    void failAndWrapY() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockZ() {
        // Baseline millisecond reading; no later line in the method changes it.
        long start = System.currentTimeMillis();
        // A reading below start means the system clock was set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            // Only ending equal to start gives the standstill message; any difference prints "Ok,
            // time still moving forward".
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

}
