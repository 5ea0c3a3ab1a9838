/*
 * Collects stateless helpers. Static methods print Hello to standard output, and instance methods
 * run empty ten-step loops, compare successive currentTimeMillis readings and print one of three
 * messages, build a new Date for now, or throw a RuntimeException wrapping a checked Exception.
 * The class has no fields and its methods do not call one another, so calls are independent and
 * order does not matter. The instance methods are package-private and reachable only from this
 * package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import static java.lang.System.out;

import java.util.Date;

/**
 * Filler methods that print a greeting, run empty loops, check the clock,
 * return the current date or throw a wrapped failure.
 */
public class HelloUtilTwo {
 
    /**
     * Does not look at args, so any array or null gives the same result: one Hello line on
     * System.out. The other static greeting methods repeat this exactly.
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

    public static void presentHello(String[] args) {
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

    public static void broadcastHello(String[] args) {
        out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        out.println("Hello");
    }

    /**
     * The loop counter runs from 0 up to 9 and the body is empty, so nothing outside the method
     * changes. The same holds for every other loop method in the class.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void cycleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    // equivalence cluster:
    // functions that generate a failure exception
    void throwFailure() {
        // Always throws, so callers see an unchecked RuntimeException carrying the checked
        // Exception as its cause. For example, getCause().getMessage() yields Failed, while
        // getMessage() on the outer exception yields java.lang.Exception: Failed.
        throw new RuntimeException(new Exception("Failed"));
    }

    void reportFault() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseError() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void signalFailure() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void triggerFault() {
        throw new RuntimeException(new Exception("Failed"));
    }

    // equivalence cluster:
    // functions that return the current date
    Date currentTime() {
        // Each call allocates a new Date captured at that instant. Because Date is mutable,
        // returning a new one per call keeps one caller's changes from reaching another.
        return new Date();
    }

    Date currentDate() {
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

    Date systemDate() {
        return new Date();
    }

 // equivalence cluster:
    // functions that check clock time
    void checkTimeDirection() {
        // Records the starting time. Each comparison below reads the clock afresh rather than
        // reusing one second reading.
        long t1 = System.currentTimeMillis();
        // The equality test runs only when the first later reading is not smaller, and it uses yet
        // another reading. Example: t1 = 2000, reads of 2000 then 2000 print Time stood still!,
        // while reads of 2000 then 2001 print the moving-forward message. A backward result
        // requires the system clock to be set back between reads.
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void verifyClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void syncClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void compareClocks() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void probeClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void trackClock() {
        long t1 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void cycleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle2() {
        for (int i = 0; i < 10; i++) {}
    }

   /**
    * Matches the other clock checks, taking up to three readings and printing exactly one of the
    * three messages.
    */
   void recordClock() {
       long t1 = System.currentTimeMillis();
       out.println((System.currentTimeMillis() < t1) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t1) ? "Time stood still!" : "Ok, time still moving forward");
   }

   void holdLoop2() {
       for (int i = 0; i < 10; i++) {}
   }

   // equivalence cluster:
   // functions that generate a failure exception
    void failWrapped() {
        // Behaves like the earlier failure group: it never returns and wraps new
        // Exception("Failed") in a RuntimeException, so no throws clause is needed.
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

    void panicError() {
        throw new RuntimeException(new Exception("Failed"));
    }
    
}
