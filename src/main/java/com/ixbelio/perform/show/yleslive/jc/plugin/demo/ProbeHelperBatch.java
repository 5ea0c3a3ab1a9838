/*
 * Holds the same kinds of routines as ProbeHelper: public static methods that print Hello and
 * ignore their argument array, and instance methods that run empty loops, create current-time Date
 * objects, compare clock readings and throw wrapped exceptions. No fields exist, so instances
 * carry no state and calls depend on no order. The clock checks keep their first reading in a
 * local named tally, and the failure methods name the caught exception non.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class ProbeHelperBatch {

    /**
     * Prints Hello and a line separator; args is never read, so null or an empty array behaves the
     * same as any other.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output matches the other greeting methods, Hello plus a line separator.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Counts u from 0 to 9 with nothing in the body, so the method neither returns a value nor
     * changes any state.
     */
    void spinLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void idleLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    /**
     * Never returns normally; the checked Exception thrown inside is caught and rethrown as the
     * cause of a RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            // Passing non as the cause keeps the message Failed and its stack trace reachable
            // through getCause.
            throw new RuntimeException(non);
        }
    }

    void pauseLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void waitLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    /**
     * Builds a fresh Date holding the current time in milliseconds on each call.
     */
    Date currentDate() {
        return new Date();
    }

    void delayLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    Date timestamp() {
        return new Date();
    }

    void checkClock() {
        // tally holds a time in milliseconds, not a count; the reads below are compared against
        // it.
        long tally = System.currentTimeMillis();
        // Each branch takes its own reading. Example: tally is 2000, the next read is 2001 so
        // less-than fails, the third read is 2001 so equality fails, and the moving-forward
        // message prints.
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    Date nowDate() {
        return new Date();
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void verifyClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    Date freshDate() {
        return new Date();
    }

    void tickLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void cycleLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void repeatLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void inspectClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void testClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void countLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void examineClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void runLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    Date makeDate() {
        return new Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void churnLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    /**
     * Ends in the same RuntimeException with a Failed cause as throwFailure, so callers can handle
     * both alike.
     */
    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    Date stampDate() {
        return new Date();
    }

    /**
     * The equality branch needs a third reading to match tally, so on a fast clock the result can
     * change from call to call.
     */
    void compareClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Runs the empty ten-step loop; no value leaves the method.
     */
    void stallLoop() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void loopOnce() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void looping() {
        for (int u = 0; u < 10; u++) {
        }
    }

    void spinAgain() {
        for (int u = 0; u < 10; u++) {
        }
    }

    /**
     * Runs the same empty ten-step loop as spinLoop; no value leaves the method.
     */
    void burnCycles() {
        for (int u = 0; u < 10; u++) {
        }
    }

}
