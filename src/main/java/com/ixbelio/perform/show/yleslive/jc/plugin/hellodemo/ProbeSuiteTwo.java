/*
 * Holds self-contained probe methods that share no fields, so each can run alone and in any order.
 * The public static greeting methods print a fixed word and ignore their arguments; the
 * package-private instance methods sample the system clock and print a verdict, raise a checked
 * exception and rethrow it unchecked, spin an empty fixed-length loop, or hand back a fresh Date.
 * Data flows only from the system clock into printed text or returned dates.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hellodemo;

import java.util.Date;

public class ProbeSuiteTwo {
    /**
     * Prints Hello and a line separator; args is unused, so passing null does not cause an error
     * here.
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

    /**
     * The condition i < 10 with i starting at 0 gives ten iterations, and the empty body means the
     * only work is the comparison and increment.
     */
    void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Needs no input and returns nothing; its only effect is one line on standard output chosen by
     * comparing clock readings.
     */
    void checkClockDrift1() {
        long then = System.currentTimeMillis();
        // Readings are whole milliseconds, so on a fast call all three reads often match: with
        // then at 7000 and both later reads at 7000, the standing-still message is printed; once
        // the millisecond rolls to 7001 before the last read, the forward message is printed
        // instead.
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void checkClockDrift2() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Creates a Date per call from the current time in milliseconds since the epoch; the caller
     * owns the returned object.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has no normal exit: the try block throws unconditionally and the catch block rethrows.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping converts the checked Exception to an unchecked one, so this void method
            // compiles without declaring throws; the original stays reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkClockDrift1; because it reads the clock live, its printed
     * verdict may differ from one call to the next.
     */
    void checkClockDrift3() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift4() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a mutable Date; changing it with setTime affects only that object, since every call
     * constructs its own.
     */
    Date currentDate6() {
        return new Date();
    }

    void checkClockDrift5() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void checkClockDrift6() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * Fixed at ten iterations regardless of caller or state; there is no early exit and nothing
     * can make the loop run longer.
     */
    void spinTenTimes13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift7() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void checkClockDrift8() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift9() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * A caller catching RuntimeException here gets a wrapper whose cause carries the message
     * Failed.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other spin methods, it finishes once i reaches 10 and leaves no result or side
     * effect.
     */
    void spinTenTimes17() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
