/*
 * Holds independent probe methods that print a greeting, compare clock readings, return the
 * current date, run an empty loop or throw a wrapped exception. No fields are declared, so methods
 * share nothing and need no particular call order. The static greeting methods can be called
 * without an object. The instance methods are package-private, so only code in the same package
 * can create an instance and reach them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

/**
 * The implicit public no-argument constructor is the only way to get an instance. Instances carry
 * no state.
 */
public class ClockProbeThree {

    /**
     * Writes Hello plus a line separator to System.out and ignores args. sayHello2 through
     * sayHello15 have the same body, so any of them produces the same output.
     */
    public static void sayHello1(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello2(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello3(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello4(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello5(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello6(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello7(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello8(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello9(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello10(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello11(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello12(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello13(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello14(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void sayHello15(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    /**
     * Returns a Date set to the moment of construction. Each call allocates a new object, so
     * repeated calls never hand out a shared instance.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Stores one clock reading, then classifies the reading taken by whichever condition is being
     * tested. Exactly one message is printed per call.
     */
    void reportTiming1() {
        long startingTime = System.currentTimeMillis();
        // A fresh reading is taken here rather than reused. The result is below the baseline only
        // if system time was moved back, for instance by a clock adjustment.
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            // Reached when the first fresh reading was not below the baseline and a second fresh
            // reading equals it. For example, a baseline of 5000 followed by readings of 5000 and
            // 5000 lands here.
            System.out.println(
                    "Time stood still!"
            );
        } else {
            // Catches every remaining case. For example, a baseline of 5000 followed by readings
            // of 5000 and 5002 lands here, because the third reading is neither below nor equal to
            // the baseline.
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    /**
     * Always exits by throwing. A checked Exception with the message Failed is raised and caught
     * in the same method, then rethrown as an unchecked RuntimeException.
     */
    void failWithException1() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            // Passing the caught exception as the cause keeps its stack trace and message
            // reachable through getCause(). The wrapper's own message is the cause's toString().
            throw new RuntimeException(
                    e
            );
        }
    }

    /**
     * Runs ten empty iterations, with i from 0 to 9, and touches no state outside the method.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportTiming2() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like currentDate1, the returned Date is mutable and owned by the caller alone.
     */
    Date currentDate3() {
        return new Date();
    }

    void reportTiming3() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate4() {
        return new Date();
    }

    void failWithException2() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void reportTiming4() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failWithException3() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    /**
     * The clock is read again inside each evaluated condition. Because of this, the printed
     * message depends on up to three separate readings, not one.
     */
    void reportTiming5() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void reportTiming6() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    /**
     * With a fixed bound of 10 and no body, the result is the same on every call. Only the running
     * time can vary.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate6() {
        return new Date();
    }

    void reportTiming7() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportTiming8() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    /**
     * No reading is kept after the call. A later call starts from a new baseline and does not
     * depend on any earlier one.
     */
    void reportTiming9() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Callers cannot catch a checked Exception here, because the method only lets a
     * RuntimeException escape. They must catch RuntimeException and inspect its cause.
     */
    void failWithException4() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    void reportTiming10() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void reportTiming11() {
        long startingTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startingTime) {
            System.out.println(
                    "Time travelling, woo hoo!"
            );
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println(
                    "Time stood still!"
            );
        } else {
            System.out.println(
                    "Ok, time still moving forward"
            );
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Any caller that does not handle RuntimeException will have this failure propagate up its own
     * stack.
     */
    void failWithException5() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception e) {
            throw new RuntimeException(
                    e
            );
        }
    }

    /**
     * Date equality compares the millisecond value. A Date from this method equals one from
     * currentDate1 if both were built in the same millisecond.
     */
    Date currentDate9() {
        return new Date();
    }
}
