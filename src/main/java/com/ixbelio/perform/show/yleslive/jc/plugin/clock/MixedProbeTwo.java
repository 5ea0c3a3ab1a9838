/*
 * Bundles independent probes of clock behaviour, exception wrapping, date creation and console
 * output in a class without fields. The clock methods sample System.currentTimeMillis several
 * times and print whether time moved backward, stayed the same or moved forward. The failure
 * methods throw a checked exception and convert it to an unchecked one, the date methods hand back
 * a new Date for now, and the empty loops count to a fixed bound. The public static greeting
 * methods print one line each, and since nothing is shared between methods, callers may use them
 * in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class MixedProbeTwo {

    /**
     * i runs 0, 1, ... 9; the check i < 10 fails at 10 and the loop ends after ten empty passes,
     * returning nothing.
     */
    void spinEmpty1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The outcome depends only on the clock during the call: a lower second reading prints the
     * time-travel message, otherwise a third reading decides between the still and forward
     * messages. Because currentTimeMillis tracks the wall clock rather than a monotonic source, a
     * backward step can occur when the system time is set back.
     */
    void reportClockDrift1() {
        long t1 = System.currentTimeMillis();
        // Reached, for example, when t1 = 10000 and the next reading is 9990, after the system
        // time was moved back by 10 ms.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception built in the try is thrown and caught at once,
     * and the catch rethrows it inside a RuntimeException, which needs no throws clause.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with the caught exception as cause keeps its message Failed and its stack
            // trace available through getCause on the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the instant of the call with millisecond precision; callers own
     * the object and can change it without affecting other calls.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinEmpty2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty3() {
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

    void reportClockDrift2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third reading is not compared with the second, so the verdict covers the whole
            // span from t1: readings 10000, 10000, 10001 print the forward message.
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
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

    void spinEmpty4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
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

    /**
     * As in rethrowFailure1, any caller sees a RuntimeException whose cause is an Exception with
     * message Failed.
     */
    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift6() {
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

    Date currentDate6() {
        return new Date();
    }

    void spinEmpty10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmpty11() {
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

    Date currentDate7() {
        return new Date();
    }

    void spinEmpty12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinEmpty14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockDrift9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Same sequence as reportClockDrift1; repeated calls can print different messages, since each
     * result depends on that call's readings.
     */
    void reportClockDrift10() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDrift11() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello on its own line to standard output; being static and public, it can be called
     * as MixedProbeTwo.sayHelloOne(null) or with any array and prints the same line.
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

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to the other sayHello methods: one Hello line per call.
     */
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

}
