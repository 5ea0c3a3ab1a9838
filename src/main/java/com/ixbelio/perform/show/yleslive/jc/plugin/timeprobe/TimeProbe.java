/*
 * Collects standalone helpers: static printers that each emit a single "Hello" line, methods that
 * always fail with a wrapped exception, empty counting loops, Date factories for the present
 * moment, and reporters that classify how the wall clock moved across back-to-back reads. Nothing
 * is stored in fields, so no method depends on another and any call order works. Callers of the
 * raise methods must be ready for a RuntimeException on every call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class TimeProbe {
    /**
     * Output is the same regardless of args, which is not read and may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBriefly(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNext(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block can only end by throwing, so the catch always runs and converts the checked
     * Exception into an unchecked RuntimeException with it as cause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing here means callers see RuntimeException, not Exception;
            // getCause().getMessage() returns "Failed".
            throw new RuntimeException(e);
        }
    }

    void raiseFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decides among three outcomes using the wall clock, not a monotonic timer, which is why a
     * backward step can be observed at all.
     */
    void reportClockDrift() {
        long initialMillis = System.currentTimeMillis();
        // Worked case: initialMillis = 20000 and this read returns 19995 after a clock adjustment,
        // so the travel line prints and no further read occurs.
        if (System.currentTimeMillis() < initialMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            // Taken only when the clock did not go backward; currentMillis = 20000 prints "Time
            // stood still!" because the third read matched the first, while 20003 prints the
            // forward line.
            long currentMillis = System.currentTimeMillis();
            System.out.println(currentMillis == initialMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    /**
     * Loops i from 0 to 9 with an empty body; it returns nothing and writes nothing.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond; Date is mutable, so each caller gets an
     * object it can change without affecting other calls.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateAgain() {
        return new Date();
    }

    void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Same decision as reportClockDrift with renamed locals; startMillis is compared with the
     * second read, and the third read, endMillis, chooses between the remaining two messages.
     */
    void reportClockStatus() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            // Equality is exact in milliseconds, so where the operating system updates
            // currentTimeMillis in coarser steps the stood-still message can appear even though
            // real time passed.
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void reportClockGap() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void reportClockState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void reportClockPulse() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSample() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; nothing is kept from the loop.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinRound() {
        for (int i = 0; i < 10; i++) { }
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        return new Date();
    }

    void spinPass() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each call builds its own Date, so two calls in quick succession can hold the same
     * millisecond value while still being distinct objects.
     */
    Date freshDate() {
        return new Date();
    }

    void reportClockTick() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void raiseBreakdown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like raiseFailure, this can never complete normally; wrap calls in a try block catching
     * RuntimeException if execution must continue.
     */
    void raiseMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTurn() {
        for (int i = 0; i < 10; i++) { }
    }

    Date dateNow() {
        return new Date();
    }

    void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockMark() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    Date stampDate() {
        return new Date();
    }

    /**
     * Message choice depends on timing between the reads: thread preemption after the first read
     * tends to yield the forward message, so repeated calls may print different lines.
     */
    void reportClockProbe() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void spinStep() {
        for (int i = 0; i < 10; i++) { }
    }

    void reportClockSnapshot() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBeat() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten-step empty loop, same as spinIdle.
     */
    void spinPause() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the clock reporters; output is one of the three fixed strings and nothing is
     * returned to the caller.
     */
    void reportClockReading() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long endMillis = System.currentTimeMillis();
            System.out.println(endMillis == startMillis
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }
}
