/*
 * Provides static methods that print a greeting and package-private instance methods that either
 * loop without effect, throw an unchecked wrapper around a checked exception, return the current
 * time as a new Date, or report how two or three clock readings compare. The class has no fields
 * and none of its methods calls another, so instances carry no state and calls may come in any
 * order. Output goes to System.out; the only outside input is the system clock.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ProbeThree {

    /**
     * The args parameter is never used, so the printed Hello line is the same for any array or for
     * null.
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

    /**
     * Always fails: the try block throws at once, and the catch clause turns the checked Exception
     * into an unchecked one, so callers need not declare or catch a checked type.
     */
    void failRethrow1() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause stays attached, so a stack trace shows both the RuntimeException and the
            // original Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void failRethrow2() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs while i is below 10, ten passes in all, and its body is the lone semicolon, so
     * it has no effect on any state.
     */
    void idleLoop1() {

        for (int i = 0; i < 10; i++) ;
    }

    void reportClock1() {

        // Captures the first of the clock readings; later readings are compared against this
        // value.
        long duration = System.currentTimeMillis();
        // The less-than test and the equality test each call currentTimeMillis again instead of
        // sharing one reading. If duration is 5000 and the next two reads give 5000 and 5000, time
        // stood still prints; if they give 4990, for instance after the wall clock is set back,
        // time travelling prints and the second read never happens.
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleLoop2() {

        for (int i = 0; i < 10; i++) ;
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

    void reportClock2() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * Each call allocates a new Date holding the current epoch milliseconds; the result is never
     * null and is not shared between calls.
     */
    Date currentDate1() {

        return new Date();
    }

    void idleLoop6() {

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

    /**
     * Gives the same kind of result as currentDate1; two calls in the same millisecond give equal
     * but distinct Date objects.
     */
    Date currentDate2() {

        return new Date();
    }

    void reportClock3() {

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

    Date currentDate3() {

        return new Date();
    }

    Date currentDate4() {

        return new Date();
    }

    Date currentDate5() {

        return new Date();
    }

    void reportClock4() {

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

    void failRethrow9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop7() {

        for (int i = 0; i < 10; i++) ;
    }

    void failRethrow10() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop8() {

        for (int i = 0; i < 10; i++) ;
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

    void reportClock5() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleLoop9() {

        for (int i = 0; i < 10; i++) ;
    }

    void failRethrow13() {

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

    void idleLoop10() {

        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop11() {

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Its output can differ from call to call, since the choice among the three messages rests on
     * clock reads made microseconds apart.
     */
    void reportClock7() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleLoop12() {

        for (int i = 0; i < 10; i++) ;
    }

    void reportClock8() {

        long duration = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < duration ? "Time travelling, woo hoo!" :
                System.currentTimeMillis() == duration ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failRethrow14() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop13() {

        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate6() {

        return new Date();
    }

    void idleLoop14() {

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * No input changes the outcome: every call throws a RuntimeException whose getCause() is the
     * Exception with message Failed.
     */
    void failRethrow15() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
