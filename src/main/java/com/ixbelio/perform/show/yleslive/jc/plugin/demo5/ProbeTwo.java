/*
 * Provides another set of standalone probe methods with the same shapes as its neighbours. Public
 * static methods print Hello, and package-private instance methods create a Date, always fail with
 * a wrapped exception, loop ten times doing nothing, or sample System.currentTimeMillis to report
 * whether the clock went back, stayed put or advanced. There is no field or static state, and no
 * method calls another, so results depend only on the clock and on System.out. Instance methods
 * need a ProbeTwo created with its default constructor, and callers of the failure methods must
 * catch RuntimeException to continue.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ProbeTwo {
    /**
     * Writes Hello with a trailing line separator to the current System.out, which System.setOut
     * can redirect.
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

    /**
     * Being static, this can run before any ProbeTwo exists, and calling it repeatedly just
     * repeats the same line.
     */
    public static void sayHello11(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        // The condition i < 10 is tested eleven times, and the body, an empty statement, runs ten
        // times.
        for (int i = 0; i < 10; i++) ;
    }

    void throwFailure1() {
        // Exception is checked, and catching it within the method is what lets throwFailure1 be
        // declared without throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch always runs, since the try block does nothing but throw, so each call ends
            // with this RuntimeException; its getCause().getMessage() is Failed.
            throw new RuntimeException(e);
        }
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
        // Milliseconds since the epoch by the system clock; the later reads are compared with this
        // value.
        long t = System.currentTimeMillis();
        // This becomes true when the clock is stepped back between the reads, and then the message
        // is Time travelling, woo hoo! without a third read.
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            // t2 is a fresh read rather than a reuse of the second reading; for t = 2000, t2 =
            // 2000 prints Time stood still! and t2 = 2003 prints Ok, time still moving forward.
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        // printStream refers to System.out by this point, because both branches assign it before
        // the print.
        printStream.println(payload);
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each time, and comparing two results with before or after orders them by
     * their millisecond values.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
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

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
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
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        // Leaves no state behind, because the counter is local to the loop and the method returns
        // nothing.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate4() {
        return new Date();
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

    Date currentDate5() {
        return new Date();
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

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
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

    Date currentDate7() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see the message java.lang.Exception: Failed on the thrown RuntimeException,
            // because the cause-only constructor derives its message from the cause's toString.
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift9() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            // With reads spread over a tick boundary, for example 7000, 7000 and 7001, the second
            // read passes the backward check and the third differs from t, giving the
            // moving-forward message.
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        printStream.println(payload);
    }

    void spinLoop11() {
        // Like the other loop probes, this runs ten empty iterations and then returns.
        for (int i = 0; i < 10; i++) ;
    }

}
