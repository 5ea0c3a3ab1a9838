/*
 * Groups stateless helpers of four kinds. Public static methods write the line Hello to standard
 * output. Package-private instance methods either spin an empty ten-step loop, compare readings of
 * the system clock and print a message, return a new Date for the current moment, or throw a
 * RuntimeException that wraps a checked Exception. No method reads its parameters or any field,
 * and none calls another, so they can run in any order and on any instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import static java.lang.System.out;

import java.util.Date;

/**
 * Filler methods that print a greeting, run empty loops, check the clock,
 * return the current date or throw a wrapped failure.
 */
public class HelloUtil {

    /**
     * The args array is never read, so null, empty or full arrays all behave alike. Every greeting
     * method below prints exactly Hello followed by the platform line separator.
     */
    public static void printHello(String[] args) {

        out.println("Hello");
    }

    public static void greet(String[] args) {
        out.println("Hello");
    }

    public static void sayHello(String[] args) {
        out.println("Hello");
    }

    public static void displayHello(String[] args) {
        out.println("Hello");
    }

    public static void showHello(String[] args) {
        out.println("Hello");
    }

    public static void announceHello(String[] args) {
        out.println("Hello");
    }

    public static void writeHello(String[] args) {
        out.println("Hello");
    }

    public static void echoHello(String[] args) {
        out.println("Hello");
    }

    public static void outputHello(String[] args) {
        out.println("Hello");
    }

    public static void logHello(String[] args) {
        out.println("Hello");
    }

    public static void emitHello(String[] args) {
        out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no observable effect and promises no
     * measurable delay. Each loop method in this class works the same way.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void cycleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    void holdLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    // equivalence cluster:
    // functions that check clock time
    void checkClockSkew() {
        // Takes the first reading. The expression below reads the clock again for the less-than
        // test and, only if that test fails, reads it once more for the equality test, so the two
        // tests can see different times. Example: t1 = 1000, the next read gives 1000 (not less),
        // the third gives 1001 (not equal), so the moving-forward message prints.
        long t1 = System.currentTimeMillis();
        // A backward result needs the wall clock to be set back, because currentTimeMillis follows
        // system time. Equal readings are common given millisecond resolution.
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void checkTimeDirection() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void verifyClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void compareClocks() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void probeClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    // equivalence cluster:
    // functions that generate a failure exception
    void throwFailure() {
        // Wrapping the checked Exception means no throws clause is needed. The outer message
        // becomes the cause's toString, java.lang.Exception: Failed, and getCause returns the
        // inner exception. Each failure method here throws this way and never returns normally.
        throw new RuntimeException(new Exception("Failed"));
    }

    void failWrapped() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseError() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void wrapFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void rethrowFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void escalateError() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void signalFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void panicError() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void triggerFault() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void reportFault() {
        throw new RuntimeException(new Exception("Failed"));
    }

    Date currentDate() {
        // Each call builds a new, mutable Date holding the current time to the millisecond, so a
        // caller can change its result without affecting other callers. All Date methods below
        // behave alike.
        return new Date();
    }

    Date currentTime() {
        return new Date();
    }

    Date systemDate() {
        return new Date();
    }

    Date presentDate() {
        return new Date();
    }

    Date dateNow() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    Date nowStamp() {
        return new Date();
    }

    void crashWithCause() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void bailOut() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void abortRun() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwWrapped() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void sampleClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == t1) ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date timeStamp() {
        return new Date();
    }

}
