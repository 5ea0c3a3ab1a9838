/*
 * Prints fixed greetings, checks how the wall clock moved across quick successive readings,
 * returns new Date snapshots and raises wrapped failures, each from a separate method with no
 * shared state. With no fields, the methods depend only on the system clock and standard output,
 * so their call order does not matter. The clock methods print one line per call, chosen from
 * three messages. The failure methods each finish by throwing a RuntimeException that carries a
 * checked Exception as its cause.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Sends "Hello" and a line separator to standard output. Being static, this method and the
     * other public static greeting methods here can be called without creating a ClockProbeTwo.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void reportTime() {
        // Holds the first of up to three clock readings. The other two are compared against this
        // one.
        long before = System.currentTimeMillis();
        // A backward step between the first two readings, such as 12000 followed by 11990, means
        // the system clock was set back, because currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A fresh third reading is taken here rather than reusing the one from the condition,
            // so time can pass between the check and this comparison.
            long after = System.currentTimeMillis();
            // Equal readings, such as 12000 and 12000, print "Time stood still!". Any difference,
            // including a later backward step, prints the forward-moving message.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void failWithWrapped() {
        // The checked Exception is created and caught in one place, so the method needs no throws
        // clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception is kept as the cause, so its "Failed" message can be read
            // through getCause(). No path through this method returns normally.
            throw new RuntimeException(e);
        }
    }
    Date currentDate() {
        // Each call allocates a new Date holding the time of the call, so callers can modify the
        // returned object without affecting any other call's result.
        return new Date();
    }
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClock() {
        // Same three-reading classification as reportTime, with one printed line per call.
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
    void printClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    Date createDate() {
        return new Date();
    }
    void logTimeState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date nowDate() {
        return new Date();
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
    void countLoop() {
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
    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date makeDate() {
        return new Date();
    }
    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date freshDate() {
        return new Date();
    }
    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Another static greeting that prints "Hello" to standard output and ignores the array it
     * receives.
     */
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
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns a new Date for the current millisecond. Repeated calls within the same millisecond
     * give equal but separate objects.
     */
    Date timestamp() {
        return new Date();
    }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date dateNow() {
        return new Date();
    }
    void logClockState() {
        // Uses the same baseline-then-compare steps as the other clock methods, so the output can
        // only be one of the three fixed messages.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void failWithWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void runTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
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
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Every call throws a RuntimeException that wraps an Exception with the message "Failed". A
     * caller that needs to continue must catch it.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void echoClockState() {
        // The last clock method in this class. Its first reading is the baseline for the two later
        // readings.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly created Date set to the time of the call.
     */
    Date dateValue() {
        return new Date();
    }
    void wrapFailure() {
        // Like the other failure methods here, this method converts the checked Exception into an
        // unchecked one before it leaves, keeping the original as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
