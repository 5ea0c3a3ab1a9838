/*
 * Gathers independent helper methods that print a greeting, return the current time, spin an empty
 * loop, compare successive wall-clock readings or throw a wrapped exception. Each method works
 * alone: there are no fields, no method calls another, and no call order is needed. The greeting
 * methods are public and static, while the others are package-private instance methods, so they
 * need an instance and a caller in this package. Numbered variants of the same name have identical
 * bodies and behave the same.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

/**
 * With no constructor written, the implicit public no-argument constructor gives callers the
 * instance that the package-private methods need.
 */
public class DelayProbe {

    /**
     * Takes a String array only to match its signature; the argument is never read, so a null
     * array cannot cause an exception here, and the only effect is one "Hello" line on standard
     * output.
     */
    public static void sayHello1(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as the greeting methods above it; which numbered variant is called makes no
     * difference to the output.
     */
    public static void sayHello11(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Runs i through 0..9 with nothing in the body, so it returns with no value, writes nothing
     * and keeps no state between calls.
     */
    void pause1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new mutable Date for the moment of the call, so callers can change their copy
     * freely without affecting any other result.
     */
    Date currentTime1() {
        return new Date();
    }

    void pause2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Cannot complete normally: it throws a checked Exception and at once turns it into an
     * unchecked one.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the Exception as the cause, so a handler can reach the "Failed"
            // message through getCause(), while getMessage() on the wrapper returns
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void pause3() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentTime2() {
        return new Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTime3() {
        return new Date();
    }

    /**
     * Takes a first reading into start, and each condition below reads the clock again instead of
     * reusing one value.
     */
    void reportClock1() {
        long start = System.currentTimeMillis();
        // Holds only when the second reading is earlier than start, which needs the system clock
        // to have moved back, for example start = 5000 and a read of 4990 after an adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each caller gets the same unchecked exception, so nothing after a call to this method in the
     * caller's block runs unless it is in a catch or finally.
     */
    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause5() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * Repeats the comparison above; output can differ between calls only through the timing of the
     * readings.
     */
    void reportClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime4() {
        return new Date();
    }

    Date currentTime5() {
        return new Date();
    }

    void reportClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other currentTime methods, two calls in the same millisecond still give two
     * separate Date objects with equal values.
     */
    Date currentTime6() {
        return new Date();
    }

    Date currentTime7() {
        return new Date();
    }

    Date currentTime8() {
        return new Date();
    }

    void pause6() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause7() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pause8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same wrapped failure as the other throwFailure methods; the catch here catches only the
     * Exception thrown one line earlier.
     */
    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock10() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime9() {
        return new Date();
    }

    /**
     * An empty counting loop that ends after ten iterations whatever the state of the object.
     */
    void pause9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Final clock comparison in the class; it prints exactly one of its three lines on every call
     * and returns nothing.
     */
    void reportClock11() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
