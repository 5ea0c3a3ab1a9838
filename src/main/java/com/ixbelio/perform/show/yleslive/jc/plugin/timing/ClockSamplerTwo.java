package com.ixbelio.perform.show.yleslive.jc.plugin.timing;

import java.util.Date;

/**
 * No state is kept between calls. Each method either reads the clock, allocates a Date, loops over
 * a local counter, or throws.
 */
public class ClockSamplerTwo {

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleA() {
        // This loop runs exactly ten empty iterations. It has no side effects, so how long it
        // takes is not fixed.
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateB() {
        // startTime is captured first and compared against two fresh readings. The result depends
        // on when each of the three calls runs, not on one interval.
        final long startTime = System.currentTimeMillis();
        // If the wall clock is moved backwards after startTime is read, this first comparison is
        // true and "Time travelling, woo hoo!" is printed. Otherwise the clock is read once more
        // for the equality test.
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleC() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedD() {
        // The throw is unconditional, so no statement after the try-catch could run. The method
        // completes only by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception reachable through getCause(). The
            // RuntimeException's message is the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleE() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateH() {
        // A reading one millisecond later, such as start 5000 and read 5001, prints "Ok, time
        // still moving forward". A reading of 5000 prints "Time stood still!".
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateI() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateJ() {
        // The Date is allocated on each call, so no two callers share an instance. Its value is
        // the current time in milliseconds since the epoch.
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedK() {
        // Same behaviour as throwWrappedD: every call ends in a new RuntimeException around a new
        // Exception("Failed").
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateL() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateQ() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateT() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleV() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateW() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateX() {
        return new Date();
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleA2() {
        // Like spinIdleA, this touches only the local counter i, so calls from several threads do
        // not interact.
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleB() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateE() {
        // Results from back-to-back calls may hold the same millisecond value. Order callers by
        // call sequence, not by comparing these Dates.
        return new Date();
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateF() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateJ() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateK() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateN() {
        return new Date();
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateO() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleP() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateQ() {
        return new Date();
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleR() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateS() {
        return new Date();
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateT() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleU() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleV2() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleW() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateX() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedY() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateZ() {
        return new Date();
    }

    /**
     * args is never read, so any array, empty or null, prints the same single line "Hello".
     */
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloN2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloP2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two classes in this package declare a static sayHelloR, so calls must name the class.
     */
    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }
}
