/*
 * Collects standalone demo methods: public static greeting printers and package-private instance
 * methods that count through an empty loop, create Date objects, throw a wrapped exception, or
 * report on the system clock. The class declares no fields and no constructor, so instances carry
 * no state, and the methods neither call each other nor depend on call order. Methods whose names
 * share a prefix share one body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

public class GreetingDemo {

    /**
     * Prints the line Hello to System.out whatever args holds; the array is never read, so null
     * and empty arrays behave alike.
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
     * Counts i from 0 up to 9 and exits when i equals 10, after ten empty passes.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date per call from the current system time, so callers own their result and may
     * change it without affecting other callers.
     */
    java.util.Date getDate1() {
        return new java.util.Date();
    }

    /**
     * Always ends by throwing RuntimeException. The checked Exception thrown inside try is caught
     * immediately and passed in as the cause, so no throws clause is required.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate2() {
        return new java.util.Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes t1, then tests a second reading against it. A lower second reading, possible after the
     * system clock is set back, prints the time-travelling line; otherwise a third reading t2 is
     * compared with t1. Example: t1 = 200, second reading 201, t2 = 201 prints moving forward.
     */
    void checkClock1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // t2 is read after the if test, so it can never be earlier than the moment of that
            // test, though the clock may still have been reset in between.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date getDate3() {
        return new java.util.Date();
    }

    java.util.Date getDate4() {
        return new java.util.Date();
    }

    /**
     * Callers see only the unchecked wrapper; unwrapping with getCause() recovers the Exception
     * whose message is Failed.
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getDate5() {
        return new java.util.Date();
    }

    /**
     * The counter stays between 0 and 10, far from the int limit, so the loop always terminates.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date getDate6() {
        return new java.util.Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getDate7() {
        return new java.util.Date();
    }

    void checkClock4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Every call prints exactly one line, chosen by the if test and then the equality ternary;
     * nothing is returned.
     */
    void checkClock5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two Dates built in the same millisecond compare equal with equals yet are separate objects.
     */
    java.util.Date getDate8() {
        return new java.util.Date();
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Execution never reaches the end of the method body normally, because both the try block and
     * the catch block end in a throw.
     */
    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDate9() {
        return new java.util.Date();
    }

    java.util.Date getDate10() {
        return new java.util.Date();
    }

    void checkClock7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getDate11() {
        return new java.util.Date();
    }

    /**
     * Works like checkClock1: at most three clock readings, then exactly one printed line.
     */
    void checkClock8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body, then return; no field or argument is touched.
     */
    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
