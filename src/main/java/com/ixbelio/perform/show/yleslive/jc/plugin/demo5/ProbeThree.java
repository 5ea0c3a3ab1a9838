/*
 * Holds the same kinds of self-contained probes. Static methods print Hello, and package-private
 * instance methods return a new Date, rethrow a checked Exception as a RuntimeException, count
 * through an empty loop, or take up to three clock readings and print a verdict on whether time
 * moved. There are no fields, so creating several instances or calling methods in any order gives
 * the same behaviour. No method calls another, and the only side effects are writes to System.out
 * and the exceptions thrown.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ProbeThree {
    /**
     * Prints through System.out.println, which appends the line separator; the call returns
     * nothing and does not depend on any instance.
     */
    public static void sayHello1(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello6(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello7(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello8(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello9(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello10(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello11(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello12(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello13(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Public and static like the other printers here, so code outside the package can call
     * ProbeThree.sayHello14(null) and still see one Hello line.
     */
    public static void sayHello14(String args[]) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // Throwing and catching inside one method turns a checked Exception into an unchecked one,
        // so the void signature needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException takes e as its cause, and its own message becomes
            // e.toString(), which is java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        // The for statement has an empty body, so the loop only increments i from 0 up to 10 and
        // then exits without side effects.
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate1() {
        // Returns a fresh Date per call, holding the moment of construction; callers may modify
        // the returned object without affecting later calls.
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift1() {
        java.io.PrintStream printStream;
        String payload;
        // t anchors both comparisons, and it is read before the condition so that the condition's
        // call comes strictly later in program order.
        long t = System.currentTimeMillis();
        // This is true only when the wall clock moved backwards between the two reads, for example
        // after a time adjustment, and in that case no third reading is taken.
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            // Read after the comparison above: with a first read of 5000, a second of 5000 and a
            // third of 5002, the else branch runs and the moving-forward message is chosen.
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        // There is only one println per call, so each invocation adds exactly one line to standard
        // output.
        printStream.println(payload);
    }

    Date currentDate3() {
        return new Date();
    }

    void reportClockDrift2() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void reportClockDrift3() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void reportClockDrift4() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            // The payload is always one of three fixed literals, so this method's output is
            // limited to three possible lines.
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockDrift5() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void reportClockDrift6() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void reportClockDrift7() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i is declared in the for header, so it goes out of scope when the loop ends and the method
     * leaves nothing behind.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate7() {
        return new Date();
    }

    void reportClockDrift8() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void reportClockDrift9() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Date.toString on the result formats it in the JVM default time zone, while getTime gives
     * milliseconds since the epoch regardless of zone.
     */
    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    Date currentDate13() {
        return new Date();
    }

    void reportClockDrift10() {
        java.io.PrintStream printStream;
        String payload;
        // The verdict compares the third reading with the first; the second reading serves only
        // for the backward check.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void spinLoop8() {
        // The loop takes no input, so its work is the same ten iterations on every call regardless
        // of arguments or state.
        for (int i = 0; i < 10; i++) ;
    }

}
