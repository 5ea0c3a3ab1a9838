/*
 * Groups small, independent probes of the system clock, exception wrapping and console output into
 * one class with no fields. The instance methods do one of four things: spin an empty counted
 * loop, sample System.currentTimeMillis and print what the samples show, throw a checked exception
 * and rethrow it wrapped, or return a new Date for the current instant. The public static methods
 * print a fixed greeting without needing an instance. No method calls another or shares state, so
 * they may be called in any order and any number of times.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class MixedProbeOne {

    /**
     * Counts i from 0 up to 9 and exits when i reaches 10, so the body runs ten times; nothing is
     * returned or stored, and the other spinEmpty methods repeat the same loop.
     */
    void spinEmpty1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes up to three readings of the wall clock and prints one of three messages: a backward
     * step, no visible change, or forward movement. System.currentTimeMillis follows the system
     * clock, so it can move backward when that clock is adjusted, and its granularity can be
     * coarser than one millisecond, which makes equal readings common.
     */
    void reportClockDrift1() {
        long t1 = System.currentTimeMillis();
        // The second reading is compared and then dropped; for example, t1 = 5000 followed by a
        // reading of 4998 takes this branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // t2 is a third, separate reading, so the comparison below is between the first and
            // third samples: t1 = 5000 and t2 = 5000 prints the stood-still message, while t2 =
            // 5001 prints the forward one.
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call: the try block always raises a checked Exception with message Failed,
     * and the catch turns it into an unchecked RuntimeException that leaves the method.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original exception reachable through getCause, and
            // the unchecked wrapper lets the method omit a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh Date set to the current time in milliseconds, so a caller that
     * mutates the returned object does not affect later results.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinEmpty4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void reportClockDrift2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinEmpty5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinEmpty6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void spinEmpty7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading check as reportClockDrift1; the printed message depends only on the
     * readings taken during this call.
     */
    void reportClockDrift6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinEmpty9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinEmpty10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void spinEmpty16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello followed by the line separator to standard output; the text is the same
     * whatever args holds, null included, and the static method needs no instance.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

}
