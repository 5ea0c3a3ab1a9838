/*
 * Prints fixed greetings, reports how the wall clock moved across a few quick readings, returns
 * fresh Date snapshots and raises wrapped failures, each through its own method. No fields are
 * declared, so every method works only on local values and the methods have no required call
 * order. Each clock method reads System.currentTimeMillis up to three times and prints exactly one
 * line. Each failure method converts a checked Exception into a RuntimeException before it leaves
 * the method, so callers need no throws clause or catch block to compile.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Writes "Hello" plus the platform line separator to standard output. This method and the
     * other public static greeting methods here need no instance.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void greetB(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void announceB(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void logHelloB(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a newly allocated Date set to the current time. Because Date is mutable, handing out
     * a new object on each call keeps changes made by one caller away from the others.
     */
    Date currentDateB() {
        return new Date();
    }
    void reportTimeB() {
        // The baseline reading that the next two readings are compared with.
        long before = System.currentTimeMillis();
        // Taking this branch needs the second reading to be smaller than the first, which only
        // happens if system time was adjusted backwards between the calls. For example,
        // before=8000 with a second reading of 7995.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The reading used in the condition above is discarded, so this comparison uses a
            // third call to the clock.
            long after = System.currentTimeMillis();
            // Readings taken within one clock tick compare equal and print "Time stood still!",
            // for example before=8000 and after=8000. Any other value prints the forward-moving
            // message, including a value below the baseline, because only equality is tested.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void failWithWrappedC() {
        // The Exception is thrown and caught within this method, so it never escapes in its
        // checked form.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original Exception as its cause, so the "Failed" message stays
            // available through getCause(). The method cannot return normally.
            throw new RuntimeException(e);
        }
    }
    Date createDateB() {
        return new Date();
    }
    void raiseFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void triggerFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockB() {
        // Same three-reading logic as the other clock methods: backward, unchanged or forward,
        // with exactly one message printed per call.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDateB() {
        // Each call gives a separate instance, so two results compare equal under equals() only if
        // both were made within the same millisecond.
        return new Date();
    }
    void printClockStateB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void waitLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void logTimeStateB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void pauseLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void signalFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void countLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void iterateTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void showClockSkewB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void rethrowFailureB() {
        // Every call ends by throwing a RuntimeException whose cause is an Exception with the
        // message "Failed". Callers that do not catch it will see it propagate out of their own
        // method.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date freshDateB() {
        return new Date();
    }
    void propagateFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void echoClockStateB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date nowDateB() {
        return new Date();
    }
    void repeatTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void failWithWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void logClockStateB() {
        // The condition and the final comparison use different readings, so the clock is consulted
        // three times per call.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            // "Time stood still!" appears only when the first and third readings match exactly.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void printTimeStatusB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date dateValueB() {
        return new Date();
    }
    void cycleTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void rethrowFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void churnLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date dateNowB() {
        // Returns the time of the call as a new Date, with millisecond precision.
        return new Date();
    }
    void stepTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void displayTimeStatusB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void writeTimeStatusB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date todayB() {
        return new Date();
    }
    void echoClockStateC() {
        // Exactly one of the three messages is printed, selected by comparing the later readings
        // against this first one.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void loopTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void logClockStateC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date timestampB() {
        // A new Date is created on every call and no instance is cached between calls.
        return new Date();
    }
    void showTimeStatusB() {
        // The baseline reading for the final clock method in this class, which follows the same
        // three-reading pattern as the others.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            // Prints "Time stood still!" when both readings match, for example 8000 and 8000, and
            // the forward-moving message otherwise.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
