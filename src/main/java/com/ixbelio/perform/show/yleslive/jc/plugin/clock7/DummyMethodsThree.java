/*
 * Holds independent helpers with no fields and no calls between them, so they share no state and
 * need no call order. The static printers emit a fixed greeting whatever arguments they get. The
 * instance helpers return a fresh Date, run an empty ten-step loop, throw a RuntimeException
 * wrapping a checked Exception, or compare successive System.currentTimeMillis reads and print
 * which of three cases held. Copies with different numbers have identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.util.Date;

/**
 * No constructor is declared, so the default one is used; the instance methods have package access
 * and need an object created from within this package.
 */
public class DummyMethodsThree {
    /**
     * The args array is never touched, so passing null is fine; the output is "Hello" followed by
     * a line separator.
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
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Behaves exactly like printGreeting1; the numbering only tells the copies apart.
     */
    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date on each call, set to the clock's millisecond value at construction; two
     * quick calls may hold equal times but are distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }
    /**
     * The try block throws straight into its own catch, so the method always completes abruptly
     * with a RuntimeException.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause, which keeps its message "Failed" and its
            // stack trace for whoever catches the wrapper.
            throw new RuntimeException(ex);
        }
    }
    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate2() {
        return new Date();
    }
    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate3() {
        return new Date();
    }
    /**
     * Takes three separate clock readings; the first is stored and the other two are tested in
     * turn, so exactly one message is printed.
     */
    void printTimeCheck1() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        // True only when the wall clock moves backward between the first and second reads, as
        // after a manual or synchronised time change.
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is not below the first and the third read differs from
            // it, for example 8000, 8000, 8002.
            System.out.println("Ok, time still moving forward");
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
    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate4() {
        return new Date();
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
    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate5() {
        return new Date();
    }
    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The loop counter goes from 0 up to 9, giving ten iterations with an empty body and no
     * lasting effect.
     */
    void runEmptyLoop1() {
        for (int k = 0; k < 10; k++) {
        }
    }
    void runEmptyLoop2() {
        for (int k = 0; k < 10; k++) {
        }
    }
    void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void rethrowFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate6() {
        return new Date();
    }
    Date currentDate7() {
        return new Date();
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
    Date currentDate8() {
        return new Date();
    }
    void runEmptyLoop3() {
        for (int k = 0; k < 10; k++) {
        }
    }
    Date currentDate9() {
        return new Date();
    }
    void rethrowFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Worked case: reads of 1200 then 1150 take the first branch, and the third read is never
     * taken because the else-if is skipped.
     */
    void printTimeCheck7() {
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
    void rethrowFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void runEmptyLoop4() {
        for (int k = 0; k < 10; k++) {
        }
    }
    void rethrowFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each caller gets its own Date object, so one caller's setTime does not change what another
     * receives.
     */
    Date currentDate10() {
        return new Date();
    }
    void printTimeCheck8() {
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
     * Like the other time checks, its result depends only on the live clock, so repeated calls can
     * print different messages.
     */
    void printTimeCheck9() {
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
}
