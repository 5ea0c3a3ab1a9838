/*
 * Collects small helpers that share no state and never call one another, so they can be used in
 * any order from any instance. The static greeters print a fixed line. The instance methods read
 * the system clock and print a verdict, return a new Date, run an empty ten-step loop, or throw a
 * wrapped exception. Every failure method ends by throwing, never by returning.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.io.PrintStream;
import java.util.Date;

/**
 * Declares no fields, so all instances behave the same and the instance methods depend only on the
 * system clock and standard output.
 */
public class DummyTimingAlpha {

    /**
     * Runs only the Object constructor, since there is nothing to initialise.
     */
    public DummyTimingAlpha() {
        super();
    }

    /**
     * Prints the fixed line "Hello" to standard output and never reads its array, so a null or
     * empty argument makes no difference.
     */
    public static void greetUser(String[] dummyArgSix) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] worldArgs) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] guestJuice) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] visitorEntertain) {
        System.out.println("Hello");
    }

    /**
     * Behaves like greetUser: the argument is ignored and each call writes exactly one line.
     */
    public static void greetCaller(String[] callerBusinesslike) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] clientAbundant) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] readerPlenty) {
        System.out.println("Hello");
    }

    public static void greetListener(String[] listenerGay) {
        System.out.println("Hello");
    }

    /**
     * Its parameter has the shape of a main method, but the name is not main, so the JVM will not
     * start a program here; it runs only when called directly.
     */
    public static void greetTester(String[] testerWits) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock two or three times and prints one of three verdicts. With a first reading of
     * 1000, a second of 999 gives the time-travelling line. Otherwise a third reading is taken:
     * 1000 prints "Time stood still!" and 1001 prints the moving-forward line.
     */
    void checkClockDirection() {
        // This baseline is the value both later comparisons use; the later readings are never
        // compared with each other.
        long beforeLocalDelay = System.currentTimeMillis();
        // Holding the stream in a local means the message goes to whatever stream was installed at
        // this point, even if System.setOut runs before the println.
        PrintStream systemOut = System.out;
        // The less-than test uses the second clock reading, and only when it fails is a third
        // reading taken for the equality test, so the two tests can see different times.
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * Counts from 0 to 9 with an empty body, taking no input, touching no state and returning
     * nothing.
     */
    void spinIdleLoop() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call builds a separate
     * mutable object, so changing one result leaves the others alone.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Always ends by throwing: a checked Exception with message "Failed" is thrown and caught at
     * once, then rethrown inside an unchecked RuntimeException, so the method needs no throws
     * clause.
     */
    void raiseWrappedFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            // The caught exception becomes the cause, so getCause() returns it and the wrapper's
            // message is its toString form, "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    void pauseTenCycles() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    Date fetchDate() {
        return new Date();
    }

    void throwWrappedError() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void runDelayLoop() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    /**
     * Runs the same three-way clock check as checkClockDirection, with its own baseline read at
     * entry.
     */
    void compareClockTicks() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void burnTenIterations() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    Date makeDate() {
        return new Date();
    }

    Date produceDate() {
        return new Date();
    }

    /**
     * As with raiseWrappedFailure, code after a call to this method is never reached unless the
     * caller catches RuntimeException.
     */
    void signalWrappedFault() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    Date buildDate() {
        return new Date();
    }

    void idleTenLoop() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void countTenSteps() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void verifyClockOrder() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void waitTenTurns() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void escalateFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void propagateFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void idleCountLoop() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void detectClockDrift() {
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
     * Each call reads the clock anew, so two calls in a row return different objects whose times
     * may be equal or differ.
     */
    Date currentTimestamp() {
        return new Date();
    }

    void tickTenTimes() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void inspectClockSkew() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void forceFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    Date nowStamp() {
        return new Date();
    }

    void abortWithCause() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void wrapAndThrow() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowWrapped() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void loopNoOp() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    /**
     * Prints exactly one line per call; which line it prints depends on the readings, as traced
     * for checkClockDirection.
     */
    void reportClockStatus() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void triggerException() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateValue() {
        return new Date();
    }

    void causeException() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        return new Date();
    }

    void spinDelayCycles() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void logClockMovement() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void throwCheckedFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call creates a new exception and wrapper pair, so no exception object is shared between
     * calls or between the wrapper methods.
     */
    void raiseCheckedError() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

}
