/*
 * Offers package-private instance methods that each do one small thing: create a Date for the
 * present instant, read the wall clock up to three times and print a verdict on how later reads
 * compare with the first, throw a checked Exception only to rethrow it inside a RuntimeException,
 * or run a counting loop with an empty body. Public static methods interleaved with them print a
 * fixed greeting and ignore their argument array. No fields exist and no member calls another, so
 * nothing depends on call order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo6;

import java.util.Date;

public class ClockErrorSamplerTwo {
    Date getTimestamp1() {
        // Nothing is cached: each call captures the clock anew, so consecutive calls return
        // non-decreasing times only if the wall clock is not set back between them.
        return new Date();
    }

    public static void sayHello1(String[] args) {
        // Prints the literal Hello on its own line to standard output; args is never read.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        // The loop variable lives only inside the for statement and the empty body does no work,
        // so the method has no result and no side effect.
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp2() {
        return new Date();
    }

    Date getTimestamp3() {
        return new Date();
    }

    void wrapFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping rather than rethrowing lets the checked Exception escape a method without a
            // throws clause; the wrapper's message becomes "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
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

    void wrapFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void reportClock1() {
        // Baseline read; the conditional below compares up to two fresh reads against t1, not
        // against each other.
        long t1 = System.currentTimeMillis();
        // Trace with t1 = 200: second read 200 is not less, third read 200 prints the
        // standing-still message; if the third read is 201 the forward message prints instead,
        // even though the second read matched.
        System.out.println(
                System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t1 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock2() {
        long t2 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t2 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t2 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp7() {
        return new Date();
    }

    void reportClock3() {
        long t3 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t3 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t3 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp8() {
        return new Date();
    }

    Date getTimestamp9() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock4() {
        // Only a backward step of the system wall clock between reads, such as a manual time
        // change, can make the first test true.
        long t4 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t4 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t4 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void reportClock5() {
        long t5 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t5 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t5 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void reportClock6() {
        long t6 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t6 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t6 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void reportClock7() {
        long t7 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t7 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t7 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp10() {
        // Date.equals compares the millisecond value, so results from two calls in one millisecond
        // are equal yet not the same object.
        return new Date();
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

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void wrapFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp11() {
        return new Date();
    }

    Date getTimestamp12() {
        return new Date();
    }

    void wrapFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void wrapFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Each call builds a new Exception, so the stack trace held in the wrapper's cause
            // shows this method as its origin.
            throw new RuntimeException(e);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void wrapFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Control never reaches the end of this method: the catch always runs and always
            // throws.
            throw new RuntimeException(e);
        }
    }
}
