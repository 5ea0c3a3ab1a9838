package com.ixbelio.perform.show.yleslive.jc.plugin.timing;

import java.util.Date;

/**
 * The class has no fields. Every method depends only on the clock or on constants, so any number
 * of instances behave alike.
 */
public class ClockSampler {
    /**
     * The args array is never read, so null and empty arrays act the same. The method is not named
     * main, so the JVM will not start a program here.
     */
    public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloO(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQLower(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloRLower(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloW(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This checks to see if the clock is behaving sanely.
     */
    void reportClockStateA() {
        // The clock is read three times: once here and once in each comparison. The two tests
        // therefore look at different readings. Readings taken within the same millisecond are
        // equal, so a start of 1000 followed by two later reads of 1000 prints "Time stood
        // still!".
        final long startTime = System.currentTimeMillis();
        // A later reading can fall below startTime only if the wall clock is set back between
        // reads, because currentTimeMillis is not monotonic. The equality test runs only after a
        // reading at or above startTime, and it reads the clock again.
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateB() {
        // Each call allocates a new Date holding the time of construction. A caller may change it
        // with setTime without affecting any other result.
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedC() {
        // This method never returns normally. The checked Exception is always caught and rethrown
        // unchecked, so callers need no throws clause and can reach the original through
        // getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause alone takes the cause's toString() as its
            // message, so getMessage() here returns "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleD() {
        // Ten empty passes, with i going from 0 to 9. Nothing outside the loop is read or written,
        // so the method leaves no state behind.
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateE() {
        // Same three-reading check as above. Two calls made in the same millisecond may print
        // different messages, because the second comparison can land in the next millisecond.
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleF() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateG() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedH() {
        // Same wrapping as throwWrappedC. A caller that catches Exception gets the
        // RuntimeException, not the inner one.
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
    Date currentDateI() {
        // Two calls in the same millisecond give Dates that are equal by equals(), since it
        // compares getTime(), but they are still distinct objects.
        return new Date();
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateJ() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedKLower() {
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
        // Output goes to System.out on every call, whichever branch is taken.
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateM() {
        return new Date();
    }


    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedS2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleT() {
        // The loop bound is fixed at 10 and i is local, so concurrent calls cannot affect each
        // other.
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateU() {
        return new Date();
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateW() {
        return new Date();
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
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateY() {
        return new Date();
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleZ() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateH() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedX() {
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
    void reportClockStateF() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateN() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateU() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateD() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedK() {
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
     * Pointless busy waiting loop!
     */
    void spinIdleG() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleL() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleO() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleA() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleC() {
        for(int i = 0; i< 10; ++i){
        }
    }
}
