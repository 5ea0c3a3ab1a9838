/*
 * Holds five kinds of small, independent methods and no fields: clock-order reports that print one
 * of three lines, empty loops of ten passes, methods returning a new Date for the current instant,
 * methods that always throw a wrapped exception, and static methods that print Hello. No method
 * calls another and none keeps state, so they can run in any order, any number of times. Only the
 * clock reports and greetings write to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

public class ClockDemoOne {

    /**
     * Takes a baseline reading of the wall clock and compares it with later readings, printing
     * exactly one line and returning nothing.
     */
    void reportClockOrder1() {
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock anew, so the two tests see different instants: with t1 =
        // 1000, a second read of 1000 fails the less-than test, a third read of 1001 then fails
        // the equality test, and the final branch runs.
        if (System.currentTimeMillis() < t1) {
            // Reached only if the system clock is set back between readings, because
            // currentTimeMillis follows wall-clock time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Common in practice, since reads taken within the same clock tick return equal
            // values.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as the first report; which line prints can change from run to run
     * because it rests on live clock readings, not on any stored value.
     */
    void reportClockOrder2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes no input and stores no result, so calling the reports in any order changes nothing
     * beyond the lines they print.
     */
    void reportClockOrder9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 up to 9 and exits when i reaches 10; the body is empty, so there is no
     * result and no side effect.
     */
    void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other ten-pass loops, it touches no field, so its cost does not depend on the
     * object's state.
     */
    void spinTenTimes10() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date set to the instant of construction, to the millisecond; each call makes a
     * separate mutable object, so a caller that changes its copy with setTime affects no other
     * caller.
     */
    Date currentDate1() {
        Date d = new Date();
        return d;
    }

    Date currentDate2() {
        Date d = new Date();
        return d;
    }

    Date currentDate3() {
        Date d = new Date();
        return d;
    }

    Date currentDate4() {
        Date d = new Date();
        return d;
    }

    Date currentDate5() {
        Date d = new Date();
        return d;
    }

    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    Date currentDate7() {
        Date d = new Date();
        return d;
    }

    Date currentDate8() {
        Date d = new Date();
        return d;
    }

    /**
     * Two calls within the same millisecond give Date objects that are equal by equals yet are
     * distinct instances.
     */
    Date currentDate9() {
        Date d = new Date();
        return d;
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause; the cause is kept, and the wrapper's message becomes the cause's text,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that must go on afterwards has to catch RuntimeException, and can reach the inner
     * Exception through getCause.
     */
    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance; it never reads args, so null or an empty array both work,
     * and it prints Hello followed by the line separator.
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

    public static void sayHello11(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello12(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello13(String args[]) {
        // Its name is not main, so the Java launcher will not treat it as an entry point despite
        // the String array parameter.
        System.out.println("Hello");
    }
}
