/*
 * Collects small sample routines: public static methods that print "Hello" and ignore their
 * String[] argument, plus package-private instance methods that return a fresh current Date, print
 * the outcome of comparing clock readings, run an empty ten-step loop, or throw a RuntimeException
 * wrapping a checked Exception. With no fields, the methods share no state, need no setup beyond
 * constructing an instance for the non-static ones, and can run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

/**
 * Only the compiler-supplied constructor exists; the object carries no data.
 */
public class DummyTasks {
    /**
     * The array is not examined, so neither its length nor null affects the result; one "Hello"
     * line is always printed.
     */
    public static void sayHello1(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each call appends one line to System.out; nothing is returned or stored.
     */
    public static void sayHello13(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Creates a new Date holding the time of this call, so results from separate calls are
        // independent objects.
        return new Date();
    }

    void throwFailure1() {
        try {
            // Execution flows from this throw straight into the catch, so the method cannot finish
            // normally.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The RuntimeException keeps the checked Exception as its cause, so a caller can
            // recover the "Failed" message through getCause().getMessage().
            throw new RuntimeException(ex);
        }
    }

    void spinLoop1() {
        // Runs ten empty passes, i from 0 to 9, touching no field and printing nothing.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void reportClockState1() {
        // Records one baseline reading; the conditions below take their own readings, up to two
        // more per call.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            // Shown only if the wall clock was moved back after the baseline, such as a baseline
            // of 200 and a re-read of 150.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            // Requires the second re-read to equal the baseline exactly, e.g. all three readings
            // at 200.
            System.out.println("Time stood still!");
        }
        else {
            // The default when neither check matches, e.g. a baseline of 200, a first re-read of
            // 200 and a second re-read of 201.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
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

    void spinLoop3() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop4() {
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

    void reportClockState4() {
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

    void spinLoop5() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop6() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    Date currentDate2() {
        // Date is mutable, so handing out a new instance each time keeps callers' changes apart.
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop7() {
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

    Date currentDate4() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop8() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop9() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop10() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void spinLoop11() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Callers see only the unchecked wrapper unless they inspect its cause.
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

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop12() {
        // With the bound fixed at 10 there is no empty or overflowing case to handle.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop13() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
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

    void spinLoop14() {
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

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState5() {
        // Which message prints is decided by the clock alone, so repeated calls may print
        // different lines.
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

    Date currentDate8() {
        // No state is kept between calls; the Date reflects the moment this line runs.
        return new Date();
    }

    void spinLoop15() {
        // Like the other empty loops here, calling it or not changes no output and no state.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }
}
