/*
 * Groups standalone helpers that have no fields and do not call one another, so no state is shared
 * and they can run in any order. Static greeting printers write a fixed line to standard output
 * and ignore their argument. The instance helpers either return the current time as a new Date,
 * spin a ten-step loop with an empty body, always throw an unchecked exception that wraps a
 * checked one, or sample the system clock and print one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.util.Date;

/**
 * The class declares no constructor, so the instance methods need an object built with the default
 * constructor from code in the same package.
 */
public class DummyMethodsOne {
    /**
     * Never reads args, so a null or empty array gives the same output: "Hello" plus the platform
     * line separator on System.out.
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
     * Same behaviour as printGreeting1; the numbered copies do not differ in output.
     */
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown Exception is caught at once by the catch below, so this method can only end by
     * throwing RuntimeException, never by returning normally.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping in an unchecked exception lets the method skip a throws clause, and keeps
            // the original as the cause, so getCause().getMessage() gives "Failed".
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

    /**
     * k takes the values 0 through 9 (ten passes) with nothing in the body and no result kept, so
     * the only effect is the time spent.
     */
    void runEmptyLoop1() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Each call builds a new mutable Date holding the wall-clock time in milliseconds, so changing
     * a returned Date does not affect later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Reads the clock three separate times and prints exactly one of the three messages; nothing
     * is returned.
     */
    void printTimeCheck1() {
        long tsTime, now;
        tsTime = System.currentTimeMillis();
        // The second read can only be lower than the first if the wall clock is set back between
        // them, for example first 5000 and then 4990.
        if (System.currentTimeMillis() < tsTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now = System.currentTimeMillis()) == tsTime) {
            System.out.println("Time stood still!");
        } else {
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

    void runEmptyLoop2() {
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

    Date currentDate3() {
        return new Date();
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

    void runEmptyLoop3() {
        for (int k = 0; k < 10; k++) {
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

    void runEmptyLoop4() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void runEmptyLoop5() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void runEmptyLoop6() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void runEmptyLoop7() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop8() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Same steps as printTimeCheck1; on a busy machine consecutive reads often share a
     * millisecond, so the standstill message is a common result.
     */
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

    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    void runEmptyLoop9() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoop10() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    void runEmptyLoop11() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * A caller that catches only RuntimeException will see this failure; the checked Exception is
     * reachable only through getCause().
     */
    void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
