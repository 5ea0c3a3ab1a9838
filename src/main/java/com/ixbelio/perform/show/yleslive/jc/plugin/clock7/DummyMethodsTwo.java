/*
 * Provides independent helpers with no fields and no calls between them, so they share no state
 * and can be called in any order. Static printers write "Hello" and ignore their argument.
 * Instance helpers return the current time as a new Date, loop ten times doing nothing, always
 * throw a RuntimeException around a checked Exception, or take successive System.currentTimeMillis
 * readings and print whether the clock went back, stayed put or advanced.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.util.Date;

public class DummyMethodsTwo {
    /**
     * Does not read args, so null or empty input changes nothing; one line goes to System.out on
     * each call.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three lines based on three clock reads; for example reads 3000, 3000, 3000
     * print the standstill line, and 3000, 3000, 3004 print the forward line.
     */
    void printTimeCheck1() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        // The second read can fall below the first only if the wall clock is adjusted backward
        // between the two calls.
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with k from 0 to 9 and an empty body; nothing is stored or returned.
     */
    void runEmptyLoop1() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * The throw is caught by its own catch, so no normal return exists; callers always receive a
     * RuntimeException.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed, and the original message "Failed" stays available as the cause.
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop2() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop3() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void runEmptyLoop4() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void runEmptyLoop5() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void printTimeCheck2() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeCheck3() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date per call holding the current wall-clock milliseconds; it is not cached.
     */
    Date currentDate1() {
        return new Date();
    }

    void runEmptyLoop6() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void runEmptyLoop7() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void printTimeCheck4() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeCheck5() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeCheck6() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop8() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop9() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void runEmptyLoop10() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Same contract as rethrowFailure1: catching Exception at the call site also catches this,
     * since RuntimeException is a subclass.
     */
    void rethrowFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop11() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void runEmptyLoop12() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void runEmptyLoop13() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void runEmptyLoop14() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Identical to runEmptyLoop1; the counter is local, so repeated or concurrent calls do not
     * interfere.
     */
    void runEmptyLoop15() {
        for (int k = 0; k < 10; k++) {
        }
    }
}
