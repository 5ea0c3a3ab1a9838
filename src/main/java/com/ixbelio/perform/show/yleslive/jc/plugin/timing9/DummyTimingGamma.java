/*
 * Provides standalone helpers that keep no state and do not call each other, so any can be invoked
 * alone and in any order. The static greeters each print "Hello" and ignore their argument. The
 * instance methods fall into four kinds: clock checks that compare later millisecond readings with
 * a baseline and print a verdict, Date factories, empty ten-step loops, and failure methods that
 * throw a RuntimeException wrapping a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.io.PrintStream;
import java.util.Date;

/**
 * No fields are declared, so creating instances has no cost beyond the object itself, and
 * instances cannot differ in behaviour.
 */
public class DummyTimingGamma {

    /**
     * Calls Object's constructor and sets nothing.
     */
    public DummyTimingGamma() {
        super();
    }

    /**
     * Prints "Hello" followed by a line separator; the array parameter is not used.
     */
    public static void greetPlayer(String[] playerPrompt) {
        System.out.println("Hello");
    }

    public static void greetRecipient(String[] recipientMove) {
        System.out.println("Hello");
    }

    public static void greetOperator(String[] operatorExcuse) {
        System.out.println("Hello");
    }

    public static void greetSubscriber(String[] subscriberHope) {
        System.out.println("Hello");
    }

    public static void greetAccount(String[] accountPublic) {
        System.out.println("Hello");
    }

    public static void greetOwner(String[] ownerInduce) {
        System.out.println("Hello");
    }

    public static void greetPatron(String[] patronReference) {
        System.out.println("Hello");
    }

    public static void greetShopper(String[] shopperFeature) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeters, repeated calls each add one more "Hello" line; nothing is stored
     * between calls.
     */
    public static void greetStudent(String[] studentFlop) {
        System.out.println("Hello");
    }

    public static void greetClerk(String[] clerkRebate) {
        System.out.println("Hello");
    }

    /**
     * Static, so no instance is needed.
     */
    public static void greetTenant(String[] tenantSetback) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is thrown and caught within the method, so no throws
     * clause is needed and the caller receives an unchecked exception instead.
     */
    void raiseCheckedFault() {
        try{
            // The message "Failed" is fixed and does not depend on any input.
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            // Wrapping with the exception as cause keeps the original reachable through
            // getCause(); the wrapper's own message becomes "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date set to the current millisecond; each caller gets its own object.
     */
    Date nowValue() {
        return new Date();
    }

    Date makeStamp() {
        return new Date();
    }

    /**
     * Prints a verdict from two or three clock readings. With baseline 2000, a second reading of
     * 1998 yields "Time travelling, woo hoo!". Otherwise a third reading decides: 2000 yields
     * "Time stood still!" and 2003 yields "Ok, time still moving forward".
     */
    void checkClockSequence() {
        // Taken first, so both later readings are compared against this one value.
        long beforeLocalDelay = System.currentTimeMillis();
        // The stream is fixed here, so redirecting System.out after this point does not change
        // where the message goes.
        PrintStream systemOut = System.out;
        // A fresh currentTimeMillis call is made for each comparison that runs, so the equality
        // test sees a different reading from the less-than test.
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    Date stampedDate() {
        return new Date();
    }

    Date currentSnapshot() {
        return new Date();
    }

    Date createMoment() {
        return new Date();
    }

    void verifyClockStep() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * Iterates ten times with an empty body and no result.
     */
    void spinCycles() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    Date sampleNow() {
        return new Date();
    }

    Date fetchMoment() {
        return new Date();
    }

    void throwWrappedFault() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as spinCycles: a counted loop from 0 to 9 that changes nothing outside itself.
     */
    void iterateTenTimes() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void pauseSteps() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Repeats the clock check of checkClockSequence; it reads the clock afresh, so consecutive
     * calls can print different lines.
     */
    void inspectClockTrend() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void auditClockFlow() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void countSteps() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void tickSteps() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    Date dateOfNow() {
        return new Date();
    }

    void detectClockTick() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void gaugeClockPhase() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void wrapAndRaise() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void runLoopTurns() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void confirmClockState() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void spotClockShift() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * New Date per call; two results never share an object, though they can hold the same time.
     */
    Date generateDate() {
        return new Date();
    }

    void watchClockTime() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * Code after a call here is never reached unless the RuntimeException is caught.
     */
    void rethrowFault() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void monitorClockTicks() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void checkClockFlux() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * Equivalent to nowValue.
     */
    Date timestampNow() {
        return new Date();
    }

    void escalateError() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void delayTurns() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    Date snapshotMoment() {
        return new Date();
    }

    /**
     * Another instance of the three-way clock check; exactly one line is printed per call.
     */
    void traceClockTime() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    Date produceTimestamp() {
        return new Date();
    }

    void repeatCycles() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    /**
     * The moving-forward message is chosen whenever the second reading is not below the baseline
     * and the third differs from it.
     */
    void probeClockPhase() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * Last of the empty-loop helpers: ten iterations, no effect, no return value.
     */
    void idleSteps() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

}
