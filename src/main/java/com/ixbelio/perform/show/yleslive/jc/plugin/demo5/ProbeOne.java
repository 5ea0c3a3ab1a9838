/*
 * Groups small, independent probe methods. Public static methods print Hello, and package-private
 * instance methods either return a fresh Date, always throw an unchecked exception wrapping a
 * checked one, run an empty ten-step loop, or compare successive wall-clock readings and print one
 * of three messages. The class declares no fields and no constructor, so instances carry no state
 * and the methods can be called in any order or repeatedly with the same effect. The only thing
 * they share is System.out, so prints from concurrent callers may interleave.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ProbeOne {
    /**
     * Writes Hello followed by the line separator to System.out; nothing is returned and no state
     * changes.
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

    /**
     * Like the other Hello printers, this is static and can be called without an instance, for
     * example ProbeOne.sayHello10(null), and each call writes one more Hello line.
     */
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

    public static void sayHello14(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello15(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello16(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello17(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello18(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date set to the current time in milliseconds, so two results are
     * distinct objects and changing one with setTime leaves the other as it was.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwFailure1() {
        // Exception is checked, so throwing it uncaught would need a throws clause on the method;
        // catching it here keeps the signature without one.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so callers receive a RuntimeException whose
            // getCause() is the Exception with message Failed and whose own message is
            // java.lang.Exception: Failed; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void spinLoop1() {
        // The semicolon is the loop body, so i runs from 0 to 9 and the method returns with
        // nothing changed after ten passing checks and one failing one.
        for (int i = 0; i < 10; i++) ;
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

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift1() {
        java.io.PrintStream printStream;
        String payload;
        // First wall-clock reading in milliseconds; a second reading is compared with it below,
        // then a third.
        long t = System.currentTimeMillis();
        // A second reading earlier than t can occur only if the system clock is set back between
        // the calls, because currentTimeMillis follows wall-clock time rather than a monotonic
        // clock.
        if (System.currentTimeMillis() < t) {
            printStream = System.out;
            payload = "Time travelling, woo hoo!";
        } else {
            // t2 is a third reading, separate from the one just compared; with t = 1000 and t2 =
            // 1000 the payload is Time stood still!, and with t2 = 1001 it is Ok, time still
            // moving forward.
            long t2 = System.currentTimeMillis();
            printStream = System.out;
            payload = t2 == t ? "Time stood still!" : "Ok, time still moving forward";
        }
        // Both branches set printStream to System.out, so each call prints exactly one of the
        // three messages to standard output.
        printStream.println(payload);
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate6() {
        return new Date();
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportClockDrift2() {
        java.io.PrintStream printStream;
        String payload;
        long t = System.currentTimeMillis();
        // Because the readings are in whole milliseconds, all of them can fall within the same
        // millisecond, which makes Time stood still! an ordinary outcome.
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

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Results from two of these methods compare equal under Date.equals when both are built in the
     * same millisecond, since equals compares getTime values.
     */
    Date currentDate8() {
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

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call builds a new Exception and a new RuntimeException, so the stack trace
            // recorded for each points into this method.
            throw new RuntimeException(e);
        }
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

    Date currentDate9() {
        return new Date();
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller that wants to continue must catch RuntimeException; the checked cause is
            // reachable only through getCause().
            throw new RuntimeException(e);
        }
    }

}
