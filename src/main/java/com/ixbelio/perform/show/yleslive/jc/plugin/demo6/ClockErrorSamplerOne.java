/*
 * Groups package-private instance methods that read the wall clock and print how later reads
 * compare with the first, build Date objects stamped with the current time, throw a checked
 * Exception wrapped in a RuntimeException, or run an empty ten-step counting loop, along with
 * public static methods that print a fixed greeting. The class declares no fields, so its methods
 * share no state and may be called in any order; their only effects are console output, object
 * allocation and thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo6;

import java.util.Date;

public class ClockErrorSamplerOne {
    /**
     * Each call allocates a new Date set to the wall-clock time in milliseconds at that moment, so
     * two results are distinct objects and calling setTime on one leaves the other unchanged.
     */
    Date getTimestamp1() {
        return new Date();
    }

    void reportClock1() {
        // t1 is the first of up to three separate clock reads; both later reads happen inside the
        // print argument, after this one.
        long t1 = System.currentTimeMillis();
        // Each comparison reads the clock again, so the two tests can see different values: with
        // t1 = 1000, a second read of 1000 fails the less-than test, then a third read of 1000
        // prints the standing-still message while 1001 prints the forward one; a second read of
        // 999 takes the first branch. The middle branch needs no time to pass, which at
        // millisecond resolution is common.
        System.out.println(
                System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t1 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure1() {
        try {
            // The checked Exception is thrown and caught in the same method, so the signature
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-only constructor sets the wrapper's message to the cause's toString,
            // "java.lang.Exception: Failed", and keeps the original for getCause; every call ends
            // here, so the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        // The lone semicolon is the loop body: i counts 0 through 9, is scoped to the loop, and
        // nothing reads it, so the method changes no state.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp2() {
        return new Date();
    }

    void reportClock2() {
        long t2 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t2 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t2 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp3() {
        return new Date();
    }

    void wrapFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock3() {
        long t3 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t3 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t3 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock4() {
        long t4 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t4 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t4 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp4() {
        return new Date();
    }

    Date getTimestamp5() {
        return new Date();
    }

    Date getTimestamp6() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp7() {
        return new Date();
    }

    void reportClock5() {
        // A later read below t5 can occur only if the system wall clock moved backward between the
        // reads, for example after a system time change.
        long t5 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t5 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t5 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock6() {
        long t6 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t6 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t6 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp8() {
        return new Date();
    }

    void reportClock7() {
        long t7 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t7 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t7 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp9() {
        return new Date();
    }

    void wrapFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers catching RuntimeException get this wrapper; the original Exception with
            // message "Failed" is reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp10() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void wrapFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock8() {
        long t8 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t8 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t8 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void reportClock9() {
        long t9 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t9 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t9 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void reportClock10() {
        long t10 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t10 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t10 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The String[] parameter matches main's signature but is never read, so null or empty args
     * behave alike, and since the name is not main the JVM will not start a program here.
     */
    public static void sayHello1(String[] args) {
        // println writes to standard output and ends the text with the platform line separator.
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
     * Being static, it is called on the class itself and needs no ClockErrorSamplerOne instance.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }
}
