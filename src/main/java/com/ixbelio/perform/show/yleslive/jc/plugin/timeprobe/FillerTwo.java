/*
 * Holds independent helper methods in five forms: static printers of a fixed greeting, and
 * instance methods that count to ten in a local loop, return a new Date for the present time,
 * report the direction of wall-clock movement between readings, or convert a freshly thrown
 * checked exception into an unchecked one. The class has no fields, so calls share no state and
 * need no particular order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

/**
 * Instantiated through the implicit no-argument constructor, which is all the non-static methods
 * need.
 */
public class FillerTwo {
    /**
     * Its argument is never consulted, so any array, including null, yields the same output.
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

    /**
     * The twelfth static printer; like each before it, one call writes one Hello line.
     */
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control reaches the catch on every call, so the method always finishes by throwing
     * RuntimeException.
     */
    void throwWrappedError1() {
        try {
            // A local of type Exception is thrown rather than returned, handing it straight to the
            // catch clause below.
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            // The new RuntimeException keeps ex as its cause, so a stack trace printed from it
            // shows Caused by followed by the Failed exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a baseline clock value with up to two further readings and prints backward,
     * unchanged or forward accordingly.
     */
    void reportClockDrift1() {
        // Baseline in milliseconds since the epoch, taken from the wall clock, which the system
        // can set back.
        long a = System.currentTimeMillis();
        // True only if the wall clock moved backward after a was taken.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            // Example: a is 200 and the next readings are 201 and 201; the first is not below 200
            // and the second is not equal to it, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError2() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten passes with i from 0 to 9, each adding one to a, so a is 10 when the loop ends.
     */
    void spinLoop1() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    /**
     * Builds a new Date each time from the current millisecond clock, so results from successive
     * calls are separate objects that may hold equal times.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop3() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop4() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void throwWrappedError3() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrappedError4() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Identical logic to reportClockDrift1, with its outcome set by timing rather than any
     * argument or state.
     */
    void reportClockDrift2() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void reportClockDrift3() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop6() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void reportClockDrift4() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * Never completes normally; a caller has to handle or propagate the unchecked exception.
     */
    void throwWrappedError5() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop7() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void throwWrappedError6() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop8() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void reportClockDrift5() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates its own Date, so holding onto one result keeps the time of that call,
     * not a live clock.
     */
    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    void reportClockDrift6() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        return new Date();
    }

    Date currentDate14() {
        return new Date();
    }

    void spinLoop9() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    /**
     * Printing happens inside each branch, so every call produces exactly one line.
     */
    void reportClockDrift7() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift8() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Final counting method in the class, running the same ten passes as spinLoop1.
     */
    void spinLoop10() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }
}
