/*
 * Collects static greeting printers and instance helpers that read the system clock, build Date
 * stamps, run an empty counting loop, or raise a wrapped exception. The class declares no fields,
 * so no state carries from one call to the next, and the methods can run in any order and any
 * number of times. No method calls another. Each one does its single job and then returns or
 * throws. The clock reports take a starting millisecond reading and compare it with fresh readings
 * to choose one of three messages for standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockCheckA {

    /**
     * Static, so it needs no instance. args is never read, so any array, including an empty or
     * null one, produces the same single line.
     */
    public static void sayHello1(String[] args) {
        // println adds the platform line separator after "Hello", so each call writes one whole
        // line.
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

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time at millisecond precision. Each call creates a
     * separate mutable object, so changing one stamp leaves every other stamp as it was.
     */
    Date makeTimestamp1() {
        return new Date();
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    void failAndWrap1() {
        try {
            // The exception is thrown and caught inside the same try, so the catch block runs on
            // every call.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked exception in an unchecked one lets the method leave out a
            // throws clause. Callers can get the inner exception back through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes one clock reading, then tests it against later readings to choose a message. It prints
     * exactly one line per call.
     */
    void reportClockDrift1() {
        // currentTimeMillis reports wall-clock time, which can jump backward when the system clock
        // is adjusted. That is the only way the first branch can be taken.
        long startTime = System.currentTimeMillis();

        // A blank final must be definitely assigned before it is read, so the compiler requires
        // every branch below to assign it exactly once.
        final String msg;

        // Each test calls currentTimeMillis again, so the two conditions can see different
        // readings. For example, with start 1000, the first recheck gives 1000 and fails the
        // less-than test, the second gives 1001 and fails equality, and the else message prints.
        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    /**
     * Runs ten iterations, with i going from 0 to 9, and an empty body. It changes no state,
     * prints nothing and returns nothing.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {}
    }

    void failAndWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {}
    }

    void failAndWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift2() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift3() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift4() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Two calls within the same millisecond give Dates that are equal under equals() but are still
     * separate objects.
     */
    Date makeTimestamp2() {
        return new Date();
    }

    /**
     * Any statement that follows a call to this method in the same block is never reached, because
     * every call throws.
     */
    void failAndWrap9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp3() {
        return new Date();
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeTimestamp4() {
        return new Date();
    }

    Date makeTimestamp5() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift5() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    Date makeTimestamp6() {
        return new Date();
    }

    void reportClockDrift6() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift7() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift8() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift9() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The printed message depends on clock timing, so repeated calls can print different lines. A
     * test should not expect a fixed one.
     */
    void reportClockDrift10() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClockDrift11() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    /**
     * A RuntimeException built from a cause takes the cause's toString() as its own message, so
     * "Failed" shows up inside the wrapper's message.
     */
    void failAndWrap5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeTimestamp7() {
        return new Date();
    }

    void reportClockDrift12() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift13() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void reportClockDrift14() {
        long startTime = System.currentTimeMillis();

        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            msg = "Time stood still!";
        } else {
            msg = "Ok, time still moving forward";
        }

        System.out.println(msg);
    }

    void failAndWrap6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten steps of an int counter cannot overflow. The loop has no observable effect beyond the
     * time it takes.
     */
    void countToTen13() {
        for (int i = 0; i < 10; i++) {}
    }
}
