/*
 * Groups independent probe methods that read the system clock, write fixed lines to standard
 * output, or raise a wrapped exception. The class has no fields, so nothing carries over between
 * calls and they can run in any order. The public static sayHello methods ignore their argument
 * and print one line. The instance methods do one of four things: return a new java.util.Date,
 * compare successive System.currentTimeMillis readings and report which way time seemed to move,
 * run an empty counting loop, or throw an unchecked exception wrapping a checked one.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.gbspbm12;

public class ClockProbe {

    /**
     * Never reads args, so null or an empty array gives the same result: Hello plus the platform
     * line separator on System.out.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like sayHello1, as do the remaining sayHello methods through sayHello9.
     */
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

    /**
     * Never returns normally. The checked Exception built in the try block is caught at once by
     * the matching catch and rethrown inside a RuntimeException. Callers therefore need no throws
     * clause and reach the original, with message Failed, through getCause().
     */
    void failWithException1() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            // Keeps the checked exception as the cause; throwing it bare here would require a
            // throws Exception clause on the method.
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date holding the wall-clock time at creation, so a caller
     * may modify it without changing later results.
     */
    java.util.Date currentDate1() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    /**
     * Same throw-and-wrap path as failWithException1.
     */
    void failWithException2() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void failWithException3() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void failWithException4() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Takes three clock readings, not two: temp, a fresh read for the less-than test, and another
     * fresh read for the equality test. With temp 1000 and a second read of 999, the first message
     * prints. With a second read of 1000, the equality test reads again, and a third read of 1001
     * prints the forward-moving message instead of the still message.
     */
    void reportClockSkew1() {
        long temp = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so an adjustment of that clock between
        // reads can send control here.
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the previous reading was not below temp, yet this comparison uses
            // a reading of its own.
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failWithException5() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and produces no output or
     * result.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithException6() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void failWithException7() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDate1; two calls never return the same Date instance.
     */
    java.util.Date currentDate2() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void failWithException8() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void failWithException9() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    java.util.Date currentDate3() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void failWithException10() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-reading comparison and message order as reportClockSkew1.
     */
    void reportClockSkew2() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkew3() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date currentDate4() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void reportClockSkew4() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns the new Date directly without a local variable; the result matches the other
     * currentDate methods.
     */
    java.util.Date currentDate5() {
        return new java.util.Date();
    }

    void failWithException11() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockSkew5() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkew6() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date currentDate6() {
        return new java.util.Date();
    }

    java.util.Date currentDate7() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate8() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as failWithException1; a caller catching RuntimeException can unwrap the Failed cause
     * from it.
     */
    void failWithException12() {
        try {
            final java.lang.Exception failure = new java.lang.Exception("Failed");
            throw failure;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    java.util.Date currentDate9() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    void reportClockSkew7() {
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == temp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date currentDate10() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    java.util.Date currentDate11() {
        final java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    /**
     * Same empty ten-step loop as idleLoop1.
     */
    void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
