/*
 * Groups small independent routines that print a fixed greeting, build Date objects for the
 * current moment, run empty counting loops, compare successive clock readings and throw wrapped
 * exceptions. The public static greeting methods take a String array they never read, so any
 * array, including null, gives the same output. The instance methods share no fields and need no
 * call order; each uses only local values and the system clock. The clock checks print one of
 * three messages chosen from fresh calls to System.currentTimeMillis, and the failure methods end
 * by throwing an unchecked exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class ProbeHelper {
    /**
     * Prints Hello and a line separator to standard output; args is never read, so its length and
     * contents change nothing.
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

    /**
     * Never returns normally: it throws a checked Exception and catches it at once, so callers see
     * only a RuntimeException whose cause is the Exception with message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException lets this method compile without a throws
            // clause; getCause on what the caller catches gives back the original Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls can hold
     * equal or different times but are never the same object.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Counts k from 0 up to 9 with an empty body and returns nothing, so no effect is visible
     * outside the loop.
     */
    void spinLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestamp() {
        return new Date();
    }

    void checkClock() {
        // base is the first reading; the branches below take new readings rather than reusing one.
        long base = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the equality test uses a later reading
        // than the less-than test. Example: base is 1000, the second read gives 1000 so less-than
        // fails, the third gives 1001, and the message is the moving-forward one even though the
        // second read matched.
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        // One of the three messages is printed per call.
        System.out.println(msg);
    }

    Date nowDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void verifyClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void idleLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void inspectClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a mutable Date the caller owns; changing it does not affect the Date from any later
     * call.
     */
    Date freshDate() {
        return new Date();
    }

    /**
     * The first message appears only when the system clock moves backwards between reads, as after
     * a clock change, since the time in milliseconds otherwise stays level or rises.
     */
    void testClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void examineClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void delayLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date makeDate() {
        return new Date();
    }

    void reviewClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void scanClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    Date dateStamp() {
        return new Date();
    }

    void probeClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void tickLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date clockDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure; a caller that wants the checked Exception must unwrap
     * getCause.
     */
    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void repeatLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date stampDate() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void assessClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void runLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void churnLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    /**
     * Repeats the base-then-reread logic of checkClock, so its message can differ from run to run
     * on timing alone.
     */
    void compareClock() {
        long base = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < base)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == base)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    /**
     * Throws a RuntimeException each time it runs, with the local Exception as its cause.
     */
    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
