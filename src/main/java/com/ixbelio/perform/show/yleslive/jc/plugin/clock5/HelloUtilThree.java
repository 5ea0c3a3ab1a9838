/*
 * Holds stateless helpers that print a greeting, run an empty counting loop, print how two clock
 * readings compare, return a new Date or throw a wrapped failure. The greeting methods are static
 * and public, while the rest are package-private instance methods, so they need an instance of the
 * class, though any instance serves because there are no fields. Nothing is shared between calls
 * and no call depends on another having run first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import static java.lang.System.out;

import java.util.Date;

/**
 * Filler methods that print a greeting, run empty loops, check the clock,
 * return the current date or throw a wrapped failure.
 */
public class HelloUtilThree {

    /**
     * Parameters are ignored by every greeting method, so passing null is harmless. Each one
     * writes Hello plus a line separator to System.out.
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

    public static void broadcastHello(String[] args) {
        out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        out.println("Hello");
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no side effect. Every loop method here,
     * including those with a 2 suffix, behaves identically and gives no dependable pause.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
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

    void cycleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    // functions that return the current date
    Date currentTime() {
        // Returns a freshly allocated Date set to the moment of construction, millisecond
        // precision. Repeated calls can return equal times within one millisecond but are always
        // distinct objects.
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

    Date currentStamp() {
        return new Date();
    }

    Date nowStamp() {
        return new Date();
    }

    // equivalence cluster:
    // functions that check clock time
    void checkTimeDirection() {
        // Saves the starting reading. The comparisons below each call the clock again, so up to
        // three readings are taken in total.
        long now = System.currentTimeMillis();
        // The first later reading decides the backward case, and a second later reading, taken
        // only when the first is not smaller, decides equality. Example: now = 500, next read 500,
        // then 501, so the output is the moving-forward message even though the first pair
        // matched.
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void checkClockSkew() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void verifyClock() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void inspectClock() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void compareClocks() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void probeClock() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void recordClock() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void sampleClock() {
        long now = System.currentTimeMillis();
        out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward");
    }

    void cycleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle2() {
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void trackClock() {
        // Follows the same three-reading pattern with the local named t0. syncClock below is
        // identical.
        long t0 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t0) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t0) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void syncClock() {
        long t0 = System.currentTimeMillis();
        out.println((System.currentTimeMillis() < t0) ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == t0) ? "Time stood still!" : "Ok, time still moving forward");
    }

    // equivalence cluster:
    // functions that generate a failure exception
    void throwFailure() {
        // Throws RuntimeException whose cause is new Exception("Failed"). The outer getMessage
        // returns java.lang.Exception: Failed, since the cause constructor copies the cause's
        // toString.
        throw new RuntimeException(new Exception("Failed"));
    }

    void failWrapped() {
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

    /**
     * Sits among the failure methods but throws nothing. It only runs the ten-step empty loop.
     */
    void holdLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other failure methods, this has no normal return path, so code after a call to it
     * never runs.
     */
    void triggerFault() {
        throw new RuntimeException(new Exception("Failed"));
    }

}
