/*
 * Demo methods with no fields and no shared state: static greeters that write a fixed line to
 * standard output, and package-private instance methods that work on the clock, dates and
 * exceptions. The clock-drift reporters take a baseline time, re-read the clock to choose one of
 * three messages and print it. The date builders hand back a new Date stamped with the current
 * time. The wrapping methods always end by throwing an unchecked exception that carries a checked
 * one. The idle loops count without effect, and no method depends on another having run first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo3;

import java.util.Date;

public class TimeProbeThree {
    /**
     * A static entry point that writes Hello on its own line. It ignores its parameter entirely,
     * so it accepts null without failing.
     */
    public static void sayHello(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] aa) {
        System.out.println("Hello");
    }

    /**
     * Unlike the instance methods below it, the greeters need no object of the class to be called.
     */
    public static void sayHello6(String[] aa) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three fixed messages per call, chosen by comparing fresh clock
     * readings with a baseline taken at entry.
     */
    void reportClockDrift1() {
        long before = System.currentTimeMillis();
        // Each branch test calls currentTimeMillis anew instead of reusing one later reading. If
        // before is 5000 and the two later reads are 5000 and 5002, the first test fails, the
        // second finds 5002 not equal to 5000, and the forward message wins. Only a wall clock
        // that reads earlier than the baseline selects the first message.
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Runs the empty body ten times as x goes 0 through 9. Nothing is computed or returned.
     */
    void idleLoop1() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Control always leaves through the catch block, so callers see a RuntimeException and never a
     * normal return.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            // Passing the caught exception to the constructor preserves it as the cause, along
            // with its stack trace. The new exception's message is the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(cause);
        }
    }

    /**
     * The returned Date holds the current time to the millisecond. A new instance is made per
     * call, so changing one result leaves other callers' dates untouched.
     */
    Date currentDate1() {
        return new Date();
    }

    void idleLoop2() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void reportClockDrift2() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void reportClockDrift3() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void idleLoop3() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift4() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void idleLoop4() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift5() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void idleLoop5() {
        for (int x = 0; x < 10; x++) { }
    }

    void idleLoop6() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift6() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void reportClockDrift7() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate3() {
        // Two calls in quick succession can return dates with equal times, because the value has
        // only millisecond resolution.
        return new Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop7() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift8() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Callers that want the original checked exception must unwrap it with getCause, because the
     * exception that escapes is the RuntimeException.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void idleLoop8() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift9() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * The bound is fixed at 10 and the counter is local, so every call does the same amount of
     * looping whatever came before.
     */
    void idleLoop9() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop10() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwWrapped15() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The baseline is read once, so each call's verdict depends only on readings taken during that
     * call.
     */
    void reportClockDrift10() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void reportClockDrift11() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Like the other wrapping methods, it can be called without a try block, since only an
     * unchecked exception leaves it.
     */
    void throwWrapped16() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}
