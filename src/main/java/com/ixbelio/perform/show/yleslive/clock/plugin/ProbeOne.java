/*
 * Holds static greeting printers and package-private instance helpers: some run an empty loop,
 * some always fail with a wrapped exception, some return a fresh Date, and some print a one-line
 * verdict built from successive System.currentTimeMillis readings. No method calls another and the
 * class declares no fields, so methods share no state and can be called in any order. Each result
 * depends only on the method's own body, the system clock and standard output.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ProbeOne {

    /**
     * Never reads args, so an empty array or null gives the same result: the line Hello plus the
     * platform line separator on System.out.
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

    /**
     * Counts i from 0 to 9 with an empty body, then returns normally; the loop changes nothing
     * outside itself.
     */
    void idleLoop1() {

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with the message Failed.
     */
    void failRethrow1() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that has no throws clause; the
            // RuntimeException(Throwable) constructor sets the outer message to the cause's
            // toString, here java.lang.Exception: Failed, and keeps the original exception as
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void reportClock1() {

        // Despite its name, duration holds a start timestamp in epoch milliseconds, not an elapsed
        // time.
        long duration = System.currentTimeMillis();
        // Each test makes its own fresh clock read, so the two tests can see different values.
        // With duration 1000, a first read of 1000 fails the less-than test, a second read of 1001
        // fails the equality test, and the moving-forward message prints. The time-travel branch
        // can be reached because currentTimeMillis follows the wall clock, which can be set
        // backwards.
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

    void idleLoop2() {

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns a new mutable Date set to the moment of allocation, to millisecond precision; each
     * call gives a distinct object, so a caller that changes it affects no other caller.
     */
    Date currentDate1() {

        return new Date();
    }

    void reportClock2() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate2() {

        return new Date();
    }

    void failRethrow3() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow4() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void idleLoop3() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop4() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop7() {

        for (int i = 0; i < 10; i++) ;
    }

    void reportClock3() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate3() {

        return new Date();
    }

    void idleLoop8() {

        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate4() {

        return new Date();
    }

    void reportClock4() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Prints the same three-way verdict as reportClock1; which line appears depends on timing, so
     * code that captures the output cannot expect a fixed message.
     */
    void reportClock5() {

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

    void reportClock6() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failRethrow8() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {

        return new Date();
    }

    Date currentDate6() {

        return new Date();
    }

    /**
     * Ten empty iterations; the counter i is scoped to the loop, so nothing outlives the call.
     */
    void idleLoop9() {

        for (int i = 0; i < 10; i++) ;
    }

    void failRethrow9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void failRethrow12() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock7() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failRethrow13() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop10() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop11() {

        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate7() {

        return new Date();
    }

    void failRethrow14() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {

        return new Date();
    }

    /**
     * The catch clause catches the Exception thrown just above and rethrows it wrapped, so control
     * never reaches the end of the method.
     */
    void failRethrow15() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
