/*
 * Holds package-private instance methods that sample System.currentTimeMillis and print whether
 * later samples fell behind, matched or passed the first, return new Date objects for the current
 * moment, convert a freshly thrown checked Exception into an unchecked RuntimeException, or spin
 * through an empty loop, plus public static greeting printers. With no fields and no calls between
 * members, each method runs on its own, so call order does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo6;

import java.util.Date;

public class ClockErrorSamplerThree {
    void wrapFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws: the catch receives the Exception just created and rethrows it
            // wrapped, so callers see a RuntimeException whose getCause is that Exception.
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        // The counter starts at 0 and stops when it reaches 10, so the body, an empty statement,
        // runs ten times.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp1() {
        // Date wraps a millisecond count since the epoch; the returned object is mutable and not
        // retained here, so the caller owns it.
        return new Date();
    }

    void wrapFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock1() {
        // Capturing t1 first fixes the baseline; the nested conditional then reads the clock once
        // or twice more.
        long t1 = System.currentTimeMillis();
        // The third read is taken only when the first test fails: if the second read is below t1
        // the text is chosen at once, otherwise a third read equal to t1 picks the middle text and
        // anything else the last. Example: t1 = 5000, reads 5000 then 5002 give the forward
        // message.
        System.out.println(
                System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t1 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp2() {
        return new Date();
    }

    Date getTimestamp3() {
        return new Date();
    }

    Date getTimestamp4() {
        return new Date();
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

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp5() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp6() {
        // Two calls in the same millisecond return distinct objects that are still equal under
        // equals, since Date compares by its millisecond value.
        return new Date();
    }

    void wrapFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        return new Date();
    }

    void reportClock2() {
        // Each call prints exactly one of the three literal messages, followed by a line
        // separator.
        long t2 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t2 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t2 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock3() {
        long t3 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t3 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t3 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock4() {
        long t4 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t4 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t4 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void reportClock5() {
        long t5 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t5 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t5 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    Date getTimestamp8() {
        return new Date();
    }

    Date getTimestamp9() {
        return new Date();
    }

    void spinLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    void wrapFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // With the cause-only constructor, the wrapper's getMessage returns
            // "java.lang.Exception: Failed", the cause's toString.
            throw new RuntimeException(e);
        }
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock6() {
        long t6 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t6 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t6 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop14() {
        for (int i = 0; i < 10; i++) ;
    }

    Date getTimestamp10() {
        return new Date();
    }

    void spinLoop15() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClock7() {
        long t7 = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < t7 ? "Time travelling, woo hoo!"
                        : (System.currentTimeMillis() == t7 ? "Time stood still!"
                        : "Ok, time still moving forward"));
    }

    void wrapFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop16() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * args is unused, so any array or null gives the same output; the method is static and needs
     * no instance.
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
        // The name differs from main, so the JVM never treats this as an entry point despite the
        // matching parameter list.
        System.out.println("Hello");
    }
}
