/*
 * Holds self-contained methods that print a fixed greeting, probe the ordering of wall-clock
 * readings, create current-time Date objects, throw a wrapped checked exception, or loop ten times
 * without effect. No fields exist and no method calls another, so each call stands alone, and its
 * result depends only on the clock or on nothing at all.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe;

import java.util.Date;

public class TimeProbeC {
    /**
     * Prints "Hello" and a line separator regardless of args, which may be null since it is never
     * touched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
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

    /**
     * The try block's only statement throws, so the catch always runs and converts the checked
     * Exception into an unchecked RuntimeException that carries it as the cause.
     */
    void raiseWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Makes up to three calls to System.currentTimeMillis. The result reflects both clock
     * adjustments and millisecond resolution, so repeated calls can print different lines.
     */
    void reportClockOrder1() {
        long start = System.currentTimeMillis();
        // Example: start 2000, second read 2000 and third read 2000 print "Time stood still!"; any
        // third read above 2000 falls through to the last message instead.
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void raiseWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockOrder2() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    /**
     * A new Date is allocated per call and never cached, so identity differs between calls even
     * when the getTime values match.
     */
    Date currentDate1() {
        return new Date();
    }
    Date currentDate2() {
        return new Date();
    }
    /**
     * The loop counter never escapes and the body is empty, so the method returns after ten
     * unobservable iterations.
     */
    void spinEmptyLoop1() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate3() {
        return new Date();
    }
    void raiseWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        return new Date();
    }
    void raiseWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        return new Date();
    }
    /**
     * Always ends by throwing, so a caller's code after this call runs only inside a catch or
     * finally.
     */
    void raiseWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate6() {
        return new Date();
    }
    void reportClockOrder3() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop2() {
        for(int i=0;i<10;i++) {
        }
    }
    void reportClockOrder4() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop3() {
        for(int i=0;i<10;i++) {
        }
    }
    void spinEmptyLoop4() {
        for(int i=0;i<10;i++) {
        }
    }
    void raiseWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate7() {
        return new Date();
    }
    void spinEmptyLoop5() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate8() {
        return new Date();
    }
    Date currentDate9() {
        return new Date();
    }
    void spinEmptyLoop6() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate10() {
        return new Date();
    }
    /**
     * The chosen message is printed once with println, and the method returns nothing, so callers
     * can only observe the result on standard output.
     */
    void reportClockOrder5() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void raiseWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockOrder6() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop7() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate11() {
        return new Date();
    }
    /**
     * The wrapping RuntimeException's message comes from the cause, so logging it shows the
     * "Failed" text without unwrapping.
     */
    void raiseWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoop8() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate12() {
        return new Date();
    }
    Date currentDate13() {
        return new Date();
    }
    void spinEmptyLoop9() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * The returned time comes from the system clock at allocation, so it can be earlier than a
     * Date made by a previous call if the clock was stepped back.
     */
    Date currentDate14() {
        return new Date();
    }
    Date currentDate15() {
        return new Date();
    }
    void raiseWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like every empty-loop method here, the bound is fixed at 10 and nothing is returned or
     * printed.
     */
    void spinEmptyLoop10() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * Shares no state with the other clock-order methods; each keeps its own local start value.
     */
    void reportClockOrder7() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
}
