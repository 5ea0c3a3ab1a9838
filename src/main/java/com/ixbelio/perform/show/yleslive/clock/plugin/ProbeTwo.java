/*
 * Supplies static methods that write a greeting to standard output, plus package-private instance
 * methods that do nothing in a counted loop, raise an unchecked exception that wraps a checked
 * one, hand back a new Date for the current moment, or print which way the clock appears to have
 * moved between reads. No fields are declared and no method calls another, so there is no shared
 * state and no required order of calls. Every outcome follows from the method body, the wall clock
 * and System.out alone.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ProbeTwo {

    /**
     * Whatever args holds, even null, is ignored; the only effect is writing Hello and a line
     * separator to System.out.
     */
    public static void sayHello1(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Cannot complete normally, so any call site that reaches this method leaves by exception
     * unless it catches RuntimeException.
     */
    void failRethrow1() {

        try {
            // Throwing inside the try and catching at once gives the RuntimeException a real
            // checked cause with its own stack trace.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three fixed messages, chosen by comparing later clock reads with a
     * first one.
     */
    void reportClock1() {

        long duration = System.currentTimeMillis();
        // Three clock reads can happen: the first sets duration, the second decides the less-than
        // test, and only if that fails a third decides the equality test. With duration 2000,
        // reads of 2001 then 2000 still print time stood still, because only the third read is
        // compared for equality.
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failRethrow2() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly allocated Date for the current moment; since Date is mutable, handing out
     * a new instance per call keeps callers from seeing each other's changes.
     */
    Date currentDate1() {

        return new Date();
    }

    /**
     * Ten iterations with an empty body; the method returns normally and has no side effects.
     */
    void idleLoop1() {

        for (int i = 0; i < 10; i++) ;
    }

    void failRethrow3() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {

        return new Date();
    }

    void failRethrow4() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop2() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {

        for (int i = 0; i < 10; i++) ;
    }

    void failRethrow5() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow6() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock2() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failRethrow7() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow8() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock3() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClock4() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate3() {

        return new Date();
    }

    void failRethrow10() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow11() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {

        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate4() {

        return new Date();
    }

    void idleLoop6() {

        for (int i = 0; i < 10; i++) ;
    }

    void failRethrow12() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {

        return new Date();
    }

    void failRethrow13() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {

        return new Date();
    }

    void reportClock5() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClock6() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClock7() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * The verdict depends on wall-clock time, not a monotonic source, so a clock adjustment
     * between reads can make the backwards message appear.
     */
    void reportClock8() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate7() {

        return new Date();
    }

    void reportClock9() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Millisecond precision only: the value matches what System.currentTimeMillis would report at
     * the moment of allocation.
     */
    Date currentDate8() {

        return new Date();
    }

    void failRethrow14() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter starts at 0 and the loop stops once i reaches 10; no value is kept or returned.
     */
    void idleLoop7() {

        for (int i = 0; i < 10; i++) ;
    }
}
