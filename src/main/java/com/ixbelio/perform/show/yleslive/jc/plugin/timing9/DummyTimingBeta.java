/*
 * Holds independent helpers with no shared state and no calls between them. Static greeters ignore
 * their argument and print "Hello". Clock checks compare later millisecond readings with a
 * baseline and print one of three lines. Date methods return the current time, loop methods spin
 * ten empty steps, and failure methods always throw a RuntimeException wrapping a checked
 * Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.io.PrintStream;
import java.util.Date;

/**
 * Has no fields, so any instance will do for calling the instance methods, and several threads
 * calling them share nothing but System.out.
 */
public class DummyTimingBeta {

    /**
     * Only delegates to Object's constructor.
     */
    public DummyTimingBeta() {
        super();
    }

    /**
     * Writes "Hello" and a line separator to standard output; the array is never read, so it may
     * be null.
     */
    public static void greetPerson(String[] publicForgot) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] primEject) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] stableUndervalued) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] gayTomb) {
        System.out.println("Hello");
    }

    /**
     * Same fixed output as the other greeters; nothing here depends on the argument's contents or
     * length.
     */
    public static void greetCustomer(String[] lethalCommunity) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] lameElectronic) {
        System.out.println("Hello");
    }

    public static void greetUserGroup(String[] userGroupFetish) {
        System.out.println("Hello");
    }

    /**
     * Being static, it can be called without creating an instance.
     */
    public static void greetPartner(String[] partnerDown) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body: nothing is computed or returned, and nothing outside the
     * method changes.
     */
    void idleBurn() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void pauseLoop() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Prints which way the clock seemed to move. Suppose the baseline is 5000. A second reading of
     * 4999 prints the time-travelling line; otherwise a third reading is taken, where 5000 prints
     * "Time stood still!" and 5002 prints "Ok, time still moving forward".
     */
    void probeClockDirection() {
        // Wall-clock milliseconds, which can be adjusted by the system, so a later reading being
        // smaller is possible.
        long beforeLocalDelay = System.currentTimeMillis();
        // The stream is taken once, before the verdict is computed, and that same stream receives
        // the printed line.
        PrintStream systemOut = System.out;
        // The nested conditional checks less-than first and equality second; anything else falls
        // through to the moving-forward message.
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    /**
     * Identical logic to probeClockDirection, including the separate second and third clock reads.
     */
    void sampleClockDelta() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void scanTenSteps() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    /**
     * Returns a new Date for the current instant; callers own the object and may change it freely.
     */
    Date currentInstant() {
        return new Date();
    }

    Date bufferDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught right away and rethrown wrapped, so
     * callers see a RuntimeException.
     */
    void wrapFailure() {
        try{
            // Thrown inside the try, so the catch below always receives it.
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            // Passing the exception as the cause keeps its message "Failed" and its stack trace
            // reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    void countLoops() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * The same empty ten-step loop as idleBurn.
     */
    void runNoopCycles() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void stepTenTimes() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    Date timeNow() {
        return new Date();
    }

    void waitCycles() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void delayCycles() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void busyTurns() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Another copy of the three-way clock check; each call prints one line.
     */
    void compareClockReadings() {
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
     * Same wrapping as wrapFailure, so catching RuntimeException is enough to handle it.
     */
    void raiseFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void judgeClockProgress() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void spinTurns() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Each call allocates a new Date, so repeated calls can differ by the time that passed between
     * them.
     */
    Date captureDate() {
        return new Date();
    }

    /**
     * Prints nothing and greets no one; it only runs ten empty iterations.
     */
    void greetCustomerLoop() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void loopCounter() {
        for (int established = 0; established < 10; established++) {
            // NOOP
        }
    }

    void examineClockFlow() {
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
     * A checked Exception is raised and converted at once, so nothing before the throw can fail
     * and the caller always gets the wrapped form.
     */
    void signalFault() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void skipTurns() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void flagError() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void pushFailure() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The verdict "Time stood still!" appears only when the third reading equals the baseline,
     * after the second reading was not smaller than it.
     */
    void assessClockStillness() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    Date fetchStamp() {
        return new Date();
    }

    void testClockAdvance() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void confirmClockMotion() {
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
     * Every call builds new exception objects, so stack traces reflect the call that produced
     * them.
     */
    void emitException() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void pulseLoop() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Equivalent to freshDate and the other Date methods here: a new object set to the current
     * time.
     */
    Date mintDate() {
        return new Date();
    }

    void throwAndWrap() {
        try{
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException(ex);
        }
    }

    void recordClockChange() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

    void stallCycles() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    void holdTurns() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    Date newDateValue() {
        return new Date();
    }

    void repeatTurns() {
        for (int established = 0; established < 10; established++) {
            // IDLE
        }
    }

    /**
     * Ends the set of clock checks; like the others it reads the clock at entry and prints exactly
     * one of the three messages.
     */
    void measureClockGap() {
        long beforeLocalDelay = System.currentTimeMillis();
        PrintStream systemOut = System.out;
        String answerLocalDelay = System.currentTimeMillis() < beforeLocalDelay
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == beforeLocalDelay
                    ? "Time stood still!"
                    : "Ok, time still moving forward";
        systemOut.println(answerLocalDelay);
    }

}
