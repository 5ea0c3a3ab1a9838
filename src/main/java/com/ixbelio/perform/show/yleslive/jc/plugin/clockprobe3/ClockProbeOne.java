/*
 * Prints fixed greetings, reports how the wall clock moved across a few quick readings, returns
 * fresh snapshots of the current time and raises wrapped failures, each through a separate small
 * method. The class has no fields, so no method shares state with another and they can be called
 * in any order on any instance. Every clock-reporting method takes three System.currentTimeMillis
 * readings and prints one of three messages. Every failure method creates a checked Exception,
 * catches it at once and rethrows it inside a RuntimeException, so none of them returns normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Prints "Hello" and the platform line separator to standard output. This static method and
     * the other public static greeting methods in this class need no instance and do the same
     * thing.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void reportTime() {
        // This first reading is the baseline for both later readings.
        long before = System.currentTimeMillis();
        // A second reading below the first means the system clock was set back between the two
        // calls, since currentTimeMillis follows wall-clock time rather than a monotonic counter.
        // For example, before=5000 with a second reading of 4990 takes this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The second reading is not kept, so this branch compares a third, separate reading
            // against the baseline.
            long after = System.currentTimeMillis();
            // Equal values mean both calls fell in the same clock tick: before=5000 and after=5000
            // prints "Time stood still!", while after=5003 prints the forward-moving message. A
            // backward jump between the second and third readings also lands on the forward-moving
            // message, because only equality is tested here.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void checkClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void printClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date currentDate() {
        // Each call allocates a separate Date set to the moment of the call, with millisecond
        // precision. A caller that mutates the returned Date does not affect the value returned by
        // any other call.
        return new Date();
    }
    void failWithWrapped() {
        // The checked Exception is created and caught inside the same method, so the method needs
        // no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so a caller catching RuntimeException can
            // read the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date createDate() {
        return new Date();
    }
    Date newDate() {
        return new Date();
    }
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date makeDate() {
        return new Date();
    }
    Date freshDate() {
        return new Date();
    }
    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date timestamp() {
        return new Date();
    }
    void logTimeState() {
        // As in the other clock methods here, the outcome depends only on three readings taken in
        // quick succession, and exactly one line is printed per call.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void showClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void failWithWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void churnLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date nowDate() {
        return new Date();
    }
    void displayTimeStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    /**
     * Every call ends in a RuntimeException whose cause is an Exception carrying the message
     * "Failed".
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void writeTimeStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        return new Date();
    }
    Date today() {
        return new Date();
    }
    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void runTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Two calls within the same millisecond give Date objects that are equal under equals() but
     * are still distinct instances.
     */
    Date currentTimestamp() {
        return new Date();
    }
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void echoClockState() {
        // The messages printed here are the same three as in the other clock methods, selected by
        // the same comparisons.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date dateValue() {
        return new Date();
    }
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
