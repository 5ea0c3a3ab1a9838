/*
 * Holds independent probe methods that each do one small thing: print a fixed greeting, sample the
 * wall clock and print how the readings relate, run an empty counting loop, return a fresh Date,
 * or throw an unchecked exception that wraps a checked one. No method reads or writes a field and
 * none calls another, so there is no shared state and no required call order. The static greeters
 * are public; every other method is a package-private instance method and needs a ClockProbe
 * instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe3;

import java.util.Date;

/**
 * No constructor is declared, so the compiler-supplied no-argument one is how callers get the
 * instance the non-static methods require.
 */
public class ClockProbe {

    /**
     * Has the parameter shape of a program entry point but is not named main, so the launcher
     * never starts here; args is never read, so a null or empty array behaves the same.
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

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis into t1, then reads it again for the less-than test and, only
     * if that test fails, a third time for the equality test.
     */
    void printTimeCheck1() {
        long t1 = System.currentTimeMillis();
        // Each test uses a fresh reading, so with t1 = 1000 a second read of 999 prints the first
        // message; a second read of 1000 followed by a third of 1000 prints the second; a third
        // read of 1001 prints the last. The first message can appear only if the system time is
        // set backwards between reads.
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Counts x from 0 to 9 with an empty body and returns nothing, so it leaves no result or state
     * behind.
     */
    void spinLoop1() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void spinLoop2() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Creates a new Date on every call, set to the current time in milliseconds; each caller gets
     * its own mutable object, so changing it affects no later result.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop3() {
        for (int x = 0; x < 10; x++)
            ;
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void printTimeCheck2() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop4() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void spinLoop5() {
        for (int x = 0; x < 10; x++)
            ;
    }

    Date currentDate5() {
        return new Date();
    }

    void printTimeCheck3() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop6() {
        for (int x = 0; x < 10; x++)
            ;
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void spinLoop7() {
        for (int x = 0; x < 10; x++)
            ;
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once, and
     * callers receive a RuntimeException whose getCause() is that Exception with message Failed.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause, which rethrowing
            // e directly would require because Exception is checked.
            throw new RuntimeException(e);
        }
    }

    void spinLoop8() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck4() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop9() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck5() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck6() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void spinLoop12() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * The line printed depends on timing and clock resolution, so consecutive calls can print
     * different messages.
     */
    void printTimeCheck7() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop13() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
