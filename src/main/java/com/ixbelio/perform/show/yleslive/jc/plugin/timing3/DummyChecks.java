/*
 * Gathers independent sample routines: public static methods that print a fixed greeting, and
 * package-private instance methods that return a fresh Date, compare successive
 * System.currentTimeMillis readings and print the outcome, count through an empty loop, or throw
 * an unchecked exception that wraps a checked one. The class declares no fields, so the methods
 * share no state and can be called in any order, and each behaves the same whether or not the
 * others have run. Output goes straight to System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, which is how callers reach the instance methods.
 */
public class DummyChecks {
    /**
     * The strings argument is never read, so null, an empty array and any contents all give the
     * same single line of output.
     */
    public static void sayHello14(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one line through the shared System.out stream: the word followed by the
     * platform line separator.
     */
    public static void sayHello19(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] strings) {
        System.out.println("Hello");
    }


    public static void sayHello24(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeting methods here, it takes a main-style String[] parameter but depends
     * on nothing except System.out.
     */
    public static void sayHello26(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current wall-clock time in milliseconds, so callers
     * get separate mutable objects and changing one leaves the rest untouched.
     */
    Date currentDate1() {
        return new Date();
    }

    void reportClockState1() {
        // Only this first reading is stored; each test below reads the clock again, so the
        // branches compare later readings against this one.
        long time = System.currentTimeMillis();

        // The wall clock can be set back between readings, so a later value can be smaller; for
        // example, time 1000 and a new reading of 990 prints the first message.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            // Reached only when the first re-read was not smaller; the test that leads here is a
            // third reading, so with time 1000 this message prints if that reading is still 1000.
            System.out.println("Time stood still!");
        }
        else {
            // Covers any later reading, including a clock that ticked between the two tests: reads
            // of 1000 then 1001 against time 1000 land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        // Counts i from 0 to 9 with an empty body; i is local, so the method leaves no state
        // behind and produces no output.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void reportClockState2() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop3() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void reportClockState3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        try {
            // The checked Exception is caught by the block just below, so the method never returns
            // normally and never lets the checked type escape.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wrapping in an unchecked exception lets the failure leave without a throws clause;
            // the cause stays reachable through getCause(), and the new exception's message is the
            // cause's toString(), here "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    void reportClockState4() {
        // The output depends only on the clock readings, never on object state, so calls on one
        // instance share no data apart from System.out.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        // Nothing is cached between calls; two calls in the same millisecond give equal but
        // distinct Date objects.
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void reportClockState5() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Callers that catch RuntimeException receive this wrapper; code that checks for the
            // root failure must unwrap it via getCause().
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void reportClockState6() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState7() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop7() {
        // Always ten iterations, whatever the instance; no input can change the count.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop8() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void reportClockState8() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void reportClockState9() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop9() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop10() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        // Returns the moment of the call; the Date's time is fixed when it is constructed and does
        // not advance afterwards.
        return new Date();
    }

    void spinLoop11() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwFailure9() {
        // Control always reaches the catch clause, since the try block's only statement is the
        // throw.
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
