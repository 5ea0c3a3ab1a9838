/*
 * Gathers five groups of standalone methods with no shared fields: clock reports that compare a
 * first clock reading against later ones and print one of three lines, empty ten-pass loops,
 * methods giving a fresh Date for now, methods that always throw a RuntimeException wrapping a
 * checked one, and static methods printing Hello. Since no method depends on another or on object
 * state, call order does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

public class ClockDemoThree {

    /**
     * Prints one line chosen by comparing a first reading of currentTimeMillis with two later
     * ones.
     */
    void reportClockOrder1() {
        long t1 = System.currentTimeMillis();
        // The clock is read again here and once more in the next condition, so the tests compare
        // t1 against two different instants; with t1 = 500, reads of 500 then 501 skip both early
        // branches and print the forward message.
        if (System.currentTimeMillis() < t1) {
            // Possible only when the system time is moved backwards between the two reads, because
            // the value tracks the wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third reading equals t1, as happens when both fall in the same
            // clock tick.
            System.out.println("Time stood still!");
        } else {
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

    /**
     * Holds no state between calls, so repeated calls can print different lines.
     */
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

    /**
     * Runs ten empty passes, from i = 0 to 9, and leaves no result, field change or output.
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

    /**
     * Constant work whatever the arguments or state, as it takes none and reads none.
     */
    void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Builds a Date at the moment of the call; the caller gets its own mutable instance, so
     * changing it does not touch any other returned Date.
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

    Date currentDate9() {
        Date d = new Date();
        return d;
    }

    /**
     * Precision is one millisecond, so calls close together may return equal but separate objects.
     */
    Date currentDate10() {
        Date d = new Date();
        return d;
    }

    /**
     * Always exits by throwing; no call path returns normally.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is needed; the wrapper's message reads java.lang.Exception: Failed,
            // taken from the cause.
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

    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that want to continue must catch RuntimeException; getCause returns the inner
     * Exception with message Failed.
     */
    void throwWrappedFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, which it never reads, so null is acceptable; prints Hello
     * and a line separator.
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

    /**
     * Not named main, so it cannot serve as the program's launch point even though it takes a
     * String array.
     */
    public static void sayHello10(String args[]) {
        System.out.println("Hello");
    }
}
