/*
 * Groups standalone routines that share no fields and never call each other, so they can run in
 * any order. Static methods print a fixed greeting and need no instance; the other methods need an
 * instance from the implicit no-argument constructor. Those return a fresh Date, compare
 * successive System.currentTimeMillis readings and print the outcome, run an empty ten-step loop,
 * or always end by throwing an unchecked exception that wraps a checked one.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.lrllecd80;

import java.util.Date;

public class HelloPrinterA {

    /**
     * The args array is never read, so null, empty and full arrays behave alike; each call writes
     * "Hello" and a line separator to System.out.
     */
    public static void greetGuest(String[] args) { System.out.println("Hello"); }

    public static void showGreeting(String[] args) { System.out.println("Hello"); }

    public static void echoGreeting(String[] args) { System.out.println("Hello"); }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    public static void writeHello(String[] args) { System.out.println("Hello"); }

    public static void logHello(String[] args) { System.out.println("Hello"); }

    public static void outputGreeting(String[] args) { System.out.println("Hello"); }

    public static void announceHello(String[] args) { System.out.println("Hello"); }

    public static void printHelloMessage(String[] args) { System.out.println("Hello"); }

    /**
     * Each call builds a new Date for the current millisecond, so two calls give distinct mutable
     * objects and changing one leaves the other untouched.
     */
    Date currentDate() { return new Date(); }
    Date dateSnapshot() { return new Date(); }
    Date fetchDate() { return new Date(); }
    Date readDate() { return new Date(); }
    Date timestampNow() { return new Date(); }
    Date nowDate() { return new Date(); }
    Date createDate() { return new Date(); }
    Date makeDate() { return new Date(); }
    Date getCurrentDate() { return new Date(); }

    void checkClock() {
        long before = System.currentTimeMillis();
        // This second reading is used only for the comparison and then dropped; it can fall below
        // before only if the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // after is a third reading, not the one compared above: with before 1000 and after
            // 1000 the millisecond had not changed and "Time stood still!" prints, while 1001 or
            // more prints the moving-forward line.
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void showClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void printClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void reportClockStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The body is empty, so the only effect is the local i counting from 0 to 9; no field changes
     * and nothing is returned.
     */
    void countToTen() { for (int i = 0; i < 10; i++) {} }
    void loopTen() { for (int i = 0; i < 10; i++) {} }
    void iterateTen() { for (int i = 0; i < 10; i++) {} }

    void pauseBriefly() { for (int i = 0; i < 10; i++) {} }
    void stallTicks() { for (int i = 0; i < 10; i++) {} }
    void waitTicks() { for (int i = 0; i < 10; i++) {} }
    void idleTicks() { for (int i = 0; i < 10; i++) {} }
    void spinTicks() { for (int i = 0; i < 10; i++) {} }
    void delayTicks() { for (int i = 0; i < 10; i++) {} }
    void pauseTicks() { for (int i = 0; i < 10; i++) {} }
    void holdRhythm() { for (int i = 0; i < 10; i++) {} }
    void idleLoop() { for (int i = 0; i < 10; i++) {} }
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void busyWait() { for (int i = 0; i < 10; i++) {} }
    void stallLoop() { for (int i = 0; i < 10; i++) {} }

    /**
     * The checked Exception is thrown and caught in one statement, so the method always ends with
     * a RuntimeException and needs no throws clause; getCause() gives the Exception with message
     * "Failed", and the wrapper's message becomes "java.lang.Exception: Failed".
     */
    void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void wrapException() {
        try { throw new Exception("Failed"); } catch (Exception wrapped) { throw new RuntimeException(wrapped); }
    }
    void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception signal) { throw new RuntimeException(signal); }
    }
    void rethrowFailure() {
        try { throw new Exception("Failed"); } catch (Exception rethrow) { throw new RuntimeException(rethrow); }
    }
    void propagateFailure() {
        try { throw new Exception("Failed"); } catch (Exception propagate) { throw new RuntimeException(propagate); }
    }
    void escalateFailure() {
        try { throw new Exception("Failed"); } catch (Exception escalate) { throw new RuntimeException(escalate); }
    }
    void chainFailure() {
        try { throw new Exception("Failed"); } catch (Exception chained) { throw new RuntimeException(chained); }
    }
    void forwardFailure() {
        try { throw new Exception("Failed"); } catch (Exception forward) { throw new RuntimeException(forward); }
    }
    void reportFailure() {
        try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); }
    }
    void crashFailure() {
        try { throw new Exception("Failed"); } catch (Exception crash) { throw new RuntimeException(crash); }
    }
    void bubbleFailure() {
        try { throw new Exception("Failed"); } catch (Exception bubbled) { throw new RuntimeException(bubbled); }
    }
    void abortFailure() {
        try { throw new Exception("Failed"); } catch (Exception error) { throw new RuntimeException(error); }
    }
    void throwFailure() {
        // Only the catch variable's name differs from the failure methods above, so callers get
        // the same wrapper and cause.
        try { throw new Exception("Failed"); } catch (Exception thrown) { throw new RuntimeException(thrown); }
    }
}
