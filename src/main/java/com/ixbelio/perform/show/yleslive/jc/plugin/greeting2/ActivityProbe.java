/*
 * Holds fourteen public static methods that each print Hello to standard output, plus
 * package-private instance methods of four shapes: clock comparisons that print one of three
 * messages, ten-pass loops with empty bodies, methods that always throw a RuntimeException
 * wrapping a checked Exception, and getters that return a fresh Date. The class declares no
 * fields, so no state is shared and the methods may be called in any order. Instance methods need
 * an object built with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ActivityProbe {

    /**
     * Output does not depend on args, so any array, empty or null, gives the same result: the word
     * Hello followed by the line separator that println appends.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The printed text is the same Hello as in every other static printer here, not a separate
     * welcome string.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock twice in a row; because System.currentTimeMillis follows the system
     * time, a clock set back between the two reads can make the second value smaller.
     */
    void reportClockDrift() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        // True only when the later read is below the first, which selects the first message before
        // any third read happens.
        boolean timeTravel = drifted < time;
        // Otherwise a third read is compared with the first read, not with drifted: with time 1000
        // and a third read of 1000 it prints Time stood still!, and with 1001 it prints Ok, time
        // still moving forward. Reads within one millisecond often give the stood-still case.
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * Runs ten passes with i from 0 to 9 and an empty body; it returns nothing and changes no
     * state, so its only effect is the time spent.
     */
    void runIdleCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as unchecked,
     * so no throws clause is needed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed,
            // while getCause().getMessage() gives Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds; Date is mutable, so a
     * caller changing it with setTime does not affect later calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void burnCpuCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseWrappedError() {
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

    Date getNowDate() {
        return new Date();
    }

    void emitRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        return new Date();
    }

    /**
     * Same three-way decision as the other clock checks; the ternaries nest so the backward case
     * is tested before the equality case.
     */
    void logTimeDirection() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date getSystemDate() {
        return new Date();
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateStamp() {
        return new Date();
    }

    Date getInstant() {
        return new Date();
    }

    void checkTimeMonotonic() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date getClockDate() {
        return new Date();
    }

    Date getStartDate() {
        return new Date();
    }

    Date getRunDate() {
        return new Date();
    }

    void compareSystemTime() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLocalDate() {
        return new Date();
    }

    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void printTimeStatus() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getMarkerDate() {
        return new Date();
    }

    /**
     * A clock step is only seen as time travel when it falls between the first two reads; a step
     * between the second and third read only changes which of the last two messages appears.
     */
    void verifyClockSkew() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void inspectTimeFlow() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void reportTimeStall() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * Like the other wrapping throwers, it creates a new pair of exceptions on every call, so the
     * stack trace points into this method.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
