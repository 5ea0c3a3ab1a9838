/*
 * Collects independent helpers with no shared state, so they work in any call order. Static
 * printers write a greeting to standard output; the other methods need an instance from the
 * implicit constructor. Those hand back a fresh Date, sample System.currentTimeMillis up to three
 * times and print one of three verdicts, loop ten times over an empty body, or throw a
 * RuntimeException whose cause is a checked Exception with message "Failed". Two of the loop
 * methods come after the failure methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.lrllecd80;

import java.util.Date;

public class HelloPrinterC {

    /**
     * Needs no instance and reads nothing from args; every call prints "Hello" followed by a line
     * break on System.out.
     */
    public static void greetAll(String[] args) { System.out.println("Hello"); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void printHelloAll(String[] args) { System.out.println("Hello"); }

    public static void sendHelloC(String[] args) { System.out.println("Hello"); }

    public static void logHelloC(String[] args) { System.out.println("Hello"); }

    public static void printGreetingC(String[] args) { System.out.println("Hello"); }

    /**
     * Last static greeting here; its behaviour matches the others, so any of them can be used
     * interchangeably.
     */
    public static void displayHelloC(String[] args) { System.out.println("Hello"); }

    /**
     * A new Date is built per call, stamped with the current time in milliseconds since the epoch,
     * so successive results can differ by the time between calls.
     */
    Date currentDateC() { return new Date(); }
    Date timestampNowC() { return new Date(); }
    Date dateSnapshotC() { return new Date(); }
    Date snapshotDateC() { return new Date(); }
    Date readDateC() { return new Date(); }
    Date fetchDateC() { return new Date(); }
    /**
     * Two quick calls may return Date objects with equal times but still distinct instances, so ==
     * is false even when equals is true.
     */
    Date createDateC() { return new Date(); }

    void watchClock() {
        long before = System.currentTimeMillis();
        // If the system clock is moved back between the first read and this one, this value is
        // smaller than before, and only then does the backwards-time message print.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // after is read separately from the compared value, so the verdict rests on the first
            // and third samples: 1000 then 1000 gives the stood-still line, 1000 then 1002 gives
            // the moving-forward line.
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void verifyClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void sampleClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void probeClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void reportClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void checkClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void printClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void logClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void displayClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void compareClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void inspectClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    /**
     * Final clock variant; it keeps no result, so the printed line is the only record of what the
     * readings showed.
     */
    void showClockC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with a local counter; no field is touched and no value comes back.
     */
    void tickCycle() { for (int i = 0; i < 10; i++) {} }
    void pauseCycle() { for (int i = 0; i < 10; i++) {} }
    void busyCycle() { for (int i = 0; i < 10; i++) {} }
    void waitCycle() { for (int i = 0; i < 10; i++) {} }
    void holdCycle() { for (int i = 0; i < 10; i++) {} }
    void stallCycle() { for (int i = 0; i < 10; i++) {} }
    void idleCycle() { for (int i = 0; i < 10; i++) {} }
    void spinCycle() { for (int i = 0; i < 10; i++) {} }
    void runCycle() { for (int i = 0; i < 10; i++) {} }
    void iterateCycle() { for (int i = 0; i < 10; i++) {} }
    /**
     * Like the other cycle methods, the count of ten is hard-coded and cannot be changed by the
     * caller.
     */
    void countCycle() { for (int i = 0; i < 10; i++) {} }

    /**
     * Wrapping lets a checked Exception leave a method with no throws clause: the RuntimeException
     * always propagates, its cause is the Exception with message "Failed", and its own message is
     * "java.lang.Exception: Failed".
     */
    void raiseFailureC() {
        try { throw new Exception("Failed"); } catch (Exception faultC) { throw new RuntimeException(faultC); }
    }
    void chainFailureC() {
        try { throw new Exception("Failed"); } catch (Exception chainedC) { throw new RuntimeException(chainedC); }
    }
    void signalFailureC() {
        try { throw new Exception("Failed"); } catch (Exception signalC) { throw new RuntimeException(signalC); }
    }
    void crashFailureC() {
        try { throw new Exception("Failed"); } catch (Exception crashC) { throw new RuntimeException(crashC); }
    }
    void rethrowFailureC() {
        try { throw new Exception("Failed"); } catch (Exception rethrowC) { throw new RuntimeException(rethrowC); }
    }
    void escalateFailureC() {
        try { throw new Exception("Failed"); } catch (Exception escalateC) { throw new RuntimeException(escalateC); }
    }
    void abortFailureC() {
        try { throw new Exception("Failed"); } catch (Exception errorC) { throw new RuntimeException(errorC); }
    }
    void propagateFailureC() {
        try { throw new Exception("Failed"); } catch (Exception propagateC) { throw new RuntimeException(propagateC); }
    }
    void bubbleFailureC() {
        try { throw new Exception("Failed"); } catch (Exception bubbledC) { throw new RuntimeException(bubbledC); }
    }
    void forwardFailureC() {
        try { throw new Exception("Failed"); } catch (Exception forwardC) { throw new RuntimeException(forwardC); }
    }
    /**
     * Only the catch variable's name differs from the wrappers above; a caller sees an identical
     * exception chain.
     */
    void wrapFailureC() {
        try { throw new Exception("Failed"); } catch (Exception wrappedC) { throw new RuntimeException(wrappedC); }
    }

    /**
     * These two loops match the earlier cycle methods: ten steps over an empty body with no effect
     * outside the method.
     */
    void cycleLoopC() { for (int i = 0; i < 10; i++) {} }
    void repeatCycleC() { for (int i = 0; i < 10; i++) {} }
}
