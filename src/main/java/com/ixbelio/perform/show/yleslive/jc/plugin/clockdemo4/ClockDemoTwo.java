/*
 * Collects five sorts of self-contained methods sharing no fields: clock reports that print
 * whether later readings of the wall clock came before, equal to or after a first reading, empty
 * loops of ten passes, methods returning a new Date for the present instant, methods that always
 * throw a RuntimeException around a checked Exception, and static methods that print Hello. No
 * method calls another or keeps state, so any call order gives the same behaviour, and only the
 * clock reports can vary in output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

public class ClockDemoTwo {

    /**
     * Reads the wall clock once into t1, then reads it twice more inside the conditions, printing
     * a single line that reflects those comparisons.
     */
    void reportClockOrder1() {
        long t1 = System.currentTimeMillis();
        // Because each test takes its own reading, the checks are not against one shared value:
        // with t1 = 2000, a second read of 2000 fails the less-than test, and a third read of 2001
        // fails equality, so the forward message prints.
        if (System.currentTimeMillis() < t1) {
            // Only happens if the system clock is turned back between reads, since
            // currentTimeMillis reports wall-clock time, not a monotonic count.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Chosen when the third read lands in the same clock tick as the first.
            System.out.println("Time stood still!");
        } else {
            // Also taken whenever the third read has moved past t1, even if the second read
            // matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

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
     * Keeps nothing between calls, so two calls in a row can print different lines.
     */
    void reportClockOrder10() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOrder11() {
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
     * Reads no fields and writes none, so it is independent of every other method here.
     */
    void reportClockOrder12() {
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
     * Loops with i from 0 to 9 and stops at 10; the empty body means no result and no side effect.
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

    /**
     * Takes no parameters and touches no state, so each call does the same fixed amount of work.
     */
    void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Creates a Date for the instant of the call and returns it; each call gives a new mutable
     * object, so a caller's setTime on it leaves other returned Dates unchanged.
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

    /**
     * Millisecond precision means two quick calls may return equal values in separate objects.
     */
    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    /**
     * Every call ends in a thrown RuntimeException; the method never returns normally.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one avoids a throws clause; the
            // original stays reachable as the cause, and the wrapper's message becomes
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

    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that must continue has to catch RuntimeException; getCause then yields the inner
     * Exception with message Failed.
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so callable without an instance; args is never read, so null or an empty array both
     * work, and the output is Hello with a line separator.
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

    /**
     * Named differently from main, so the Java launcher will not start the program here despite
     * the String array parameter.
     */
    public static void sayHello13(String args[]) {
        System.out.println("Hello");
    }
}
