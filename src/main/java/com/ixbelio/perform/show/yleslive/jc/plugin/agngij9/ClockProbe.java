/*
 * Groups standalone helpers that share no fields and never call one another, so they can be used
 * in any order and on any instance. The static methods print a greeting and ignore their argument
 * array. The instance methods fall into four kinds. Some return a new Date for the current moment
 * and some count to ten doing nothing. Others always throw an unchecked exception wrapping a
 * checked one, and the rest read the wall clock several times and print which of three relations
 * they observed.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.agngij9;

import java.util.Date;

public class ClockProbe {
    /**
     * The args array is never read, so a null or empty array behaves the same; println writes
     * "Hello" plus the platform line separator to System.out.
     */
    public static void sayHello(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(java.lang.String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes the cause's toString as its message, giving
            // "java.lang.Exception: Failed"; the original "Failed" exception stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon after the header is the whole loop body, so the method only steps i from 0 to
     * 10 and returns without changing any state.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call builds a separate mutable Date holding the current time in milliseconds since the
     * epoch, so a caller can modify it without affecting other results.
     */
    Date currentDate() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Prints exactly one of three messages from comparing a first clock reading with later ones;
     * which one prints depends on clock changes between calls.
     */
    void reportClockSkew() {
        // Only this first reading is stored; each condition below calls currentTimeMillis again
        // rather than reusing a second stored value.
        long reference = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is reached
        // only when the system time moves backward between the first two reads.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew2() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate4() {
        return new Date();
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Same three-way comparison as reportClockSkew, with its own first reading, so each call
     * starts from the time it is invoked.
     */
    void reportClockSkew3() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew4() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew5() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew6() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like failWrapped, the only outcome is a RuntimeException whose cause is a new Exception with
     * message "Failed".
     */
    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Between the reading and each comparison nothing else runs, so on a steady clock with
     * millisecond resolution the equal branch is the common result.
     */
    void reportClockSkew7() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew8() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns a fresh instance on every call; two calls in the same millisecond give equal but
     * distinct Date objects.
     */
    Date currentDate8() {
        return new Date();
    }

    void failWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no input and has no result or side effect; calling it any number of times leaves the
     * object unchanged.
     */
    void idleLoop11() {
        for (int i = 0; i < 10; i++) ;
    }
}
