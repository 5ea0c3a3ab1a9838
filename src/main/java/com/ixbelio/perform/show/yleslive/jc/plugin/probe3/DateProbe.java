/*
 * Collects stand-alone probe methods with no fields and no calls between them: public static
 * greeters that print Hello, instance methods that compare successive System.currentTimeMillis
 * readings and print a verdict, empty loops that count to ten, methods returning a new Date, and
 * methods that always end by throwing a RuntimeException wrapping a checked Exception. Because
 * nothing is shared, the methods can be called in any order, any number of times, and from several
 * threads without affecting one another. Only the printing methods have an outside effect, writing
 * one line to standard output per call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe3;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, and it sets up nothing, so a fresh instance is
 * all the instance methods need.
 */
public class DateProbe {

    /**
     * The signature looks like an entry point, but the launcher only looks for a method named
     * main, so this runs only when called directly; the argument is ignored and one line, Hello,
     * is printed each time.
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

    /**
     * Always throws: control goes straight from the throw in the try to the catch, so the method
     * has no path that returns.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException keeps e as its cause, so a stack trace shows both
            // exceptions and callers can recover the original message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * t1 is the reference point; the later readings are taken inside the println argument, before
     * anything is printed, so output time does not enter the comparison.
     */
    void printTimeCheck1() {
        long t1 = System.currentTimeMillis();
        // The conditional operator nests right to left: the less-than test runs first, and the
        // equality test with its own clock read is evaluated only when that fails. With t1 = 2000,
        // readings 2000 then 2001 give the last message, because the equality test sees 2001, not
        // the earlier 2000.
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

    /**
     * Returns a Date built at call time; two calls within the same millisecond yield distinct
     * objects that compare equal, since Date equality compares the millisecond values.
     */
    Date currentDate1() {
        return new Date();
    }

    void printTimeCheck2() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void printTimeCheck3() {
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

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * x is a local variable, so calls on the same instance or from several threads never
     * interfere; the loop runs exactly ten iterations and produces nothing.
     */
    void spinLoop1() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck4() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop3() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck5() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop2() {
        for (int x = 0; x < 10; x++)
            ;
    }

    Date currentDate4() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeCheck6() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Each call repeats the three-reading comparison independently; no result is stored between
     * calls.
     */
    void printTimeCheck7() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void printTimeCheck8() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop5() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeCheck9() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date belongs to the caller, and no reference to it is kept here.
     */
    Date currentDate7() {
        return new Date();
    }

    void printTimeCheck10() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spinLoop6() {
        for (int x = 0; x < 10; x++)
            ;
    }

    void spinLoop7() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Callers that need to handle the failure must catch RuntimeException, or Exception, since the
     * wrapper is unchecked and nothing in the signature announces it.
     */
    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeCheck11() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void printTimeCheck12() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Clock granularity decides which message appears: if the clock ticks only every few
     * milliseconds, three fast reads often return the same value and print the second message.
     */
    void printTimeCheck13() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" : System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

}
