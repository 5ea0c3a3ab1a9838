/*
 * Collects self-contained methods: static greeting printers, a counting loop that runs ten passes,
 * factories for the current time as Date objects, probes that compare a saved wall-clock reading
 * with fresh ones and print the outcome, and methods that always end in an unchecked exception
 * carrying a checked cause. With no fields in the class, nothing one method does is seen by
 * another, so no call order is required. Methods whose names differ only by number have identical
 * bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

/**
 * Only the default no-argument constructor exists, so an instance needed for the non-static
 * methods carries no state at all.
 */
public class FillerThree {
    /**
     * The String[] parameter gives a main-like shape, but the name is not main, so the JVM will
     * not start a program here; the array is ignored.
     */
    public static void printGreeting1(String[] args) {
        // Output goes to standard output, never to System.err, so redirecting only the error
        // stream does not capture it.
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

    /**
     * Runs a fixed ten iterations whatever the circumstances, since the method takes no parameters
     * and reads no field.
     */
    void spinLoop1() {
        int a = 0;
        // The condition i < 10 is checked before each pass, so the check runs eleven times and the
        // body ten.
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    /**
     * Samples the clock once, then decides among three outputs using readings taken later, so the
     * chosen line reflects movement of the wall clock during the call.
     */
    void reportClockDrift1() {
        // Saved as a long of milliseconds since the epoch, the reference every later comparison
        // uses.
        long a = System.currentTimeMillis();
        // When this read falls in the same millisecond as a, the test fails and control moves to
        // the equality check.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            // Example: with a at 5000, readings of 5000 and then 5001 fail both tests and land
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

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

    void spinLoop2() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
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

    /**
     * Has no result to return: control always leaves through the RuntimeException thrown in the
     * catch.
     */
    void throwWrappedError1() {
        try {
            // Constructed with the message Failed and a stack trace filled in at this point, which
            // the wrapper keeps as its cause.
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            // Wrapping keeps the checked exception's message and stack trace available via
            // getCause while letting the method's signature stay free of throws.
            throw new RuntimeException(ex);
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

    void spinLoop3() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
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
     * Returns a newly allocated Date on each call, so comparing two results with == is false even
     * within the same millisecond, while equals compares their millisecond values.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Same comparisons as reportClockDrift1; the printed message can differ from one call to the
     * next depending only on clock movement.
     */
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

    void spinLoop4() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop5() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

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

    Date currentDate4() {
        return new Date();
    }

    /**
     * Throws on every call, so any caller must catch RuntimeException or let it propagate up its
     * own stack.
     */
    void throwWrappedError3() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void throwWrappedError4() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError5() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift9() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift10() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void throwWrappedError7() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError8() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop6() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void spinLoop7() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void spinLoop8() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void spinLoop9() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void throwWrappedError9() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError10() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop10() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void throwWrappedError11() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * As in throwWrappedError1, the cause's message is Failed and the wrapper's message is that
     * cause's toString.
     */
    void throwWrappedError12() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A fresh Date per call; mutating it with setTime does not alter what later calls return.
     */
    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Last loop in the class; like the others, its count of passes is fixed by the literal 10.
     */
    void spinLoop11() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }
}
