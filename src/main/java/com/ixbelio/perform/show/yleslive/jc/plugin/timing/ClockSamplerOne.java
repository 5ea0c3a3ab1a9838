package com.ixbelio.perform.show.yleslive.jc.plugin.timing;

import java.util.Date;

/**
 * The class has no fields. The instance methods are package-private and need an instance, while
 * the sayHello methods are public and static.
 */
public class ClockSamplerOne {
    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedA() {
        // The try block always throws, so the catch always runs, and the method always ends with a
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so a stack trace shows both. The outer
            // message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateB() {
        // Every call returns a new object fixed to the moment it was created. It does not advance
        // after it is returned.
        return new Date();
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
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateD() {
        // The start time is taken once and is final. Each later comparison calls currentTimeMillis
        // again instead of reusing one second reading.
        final long startTime = System.currentTimeMillis();
        // The first test is "less than": any reading at or after the start moves on to the
        // equality check. For example, start 1000 and a first later read of 1001 skips "Time
        // travelling". A third read of 1001 then prints "Ok, time still moving forward".
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateE() {
        // Resolution is one millisecond. A fast call usually sees equal readings and reports that
        // time stood still, even though the clock is running.
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateF() {
        return new Date();
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateG() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateH() {
        return new Date();
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateI() {
        // Comparing results of two calls with == is always false. equals() can be true when both
        // fall in the same millisecond.
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedK() {
        // Same as throwWrappedA. No finally block runs, and nothing is changed before the throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateM() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateN() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleS() {
        // The ten iterations have an empty body, and i is not visible after the loop. The method
        // returns nothing and changes no field.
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
    void spinIdleB() {
        // The loop ends after i reaches 10. No exception is possible, and the work does not depend
        // on any input.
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

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateD() {
        return new Date();
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    Date currentDateI2() {
        return new Date();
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
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateK() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Normal method, no loops or exceptions and only
     * allocates memory for the return type.
     */
    Date currentDateL() {
        return new Date();
    }

    /**
     * Check to see if the clock is behaving sanely.
     */
    void reportClockStateM2() {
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
     * Pointless busy waiting loop!
     */
    void spinIdleP() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleR() {
        for(int i = 0; i< 10; ++i){
        }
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
    void reportClockStateV() {
        final long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ?
                "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == startTime) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Pointless busy waiting loop!
     */
    void spinIdleW() {
        for(int i = 0; i< 10; ++i){
        }
    }

    /**
     * Handled exception and runtime exception.
     */
    void throwWrappedW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Handled exception and runtime exception.
     */
    void throwWrappedZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The parameter is ignored, so the method prints "Hello" followed by a line separator on every
     * call, even with null.
     */
    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This prints the same text as sayHelloR, so their output cannot tell the two apart.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOUpper(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTUpper(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloVUpper(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloX(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloT2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloX2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }
}
