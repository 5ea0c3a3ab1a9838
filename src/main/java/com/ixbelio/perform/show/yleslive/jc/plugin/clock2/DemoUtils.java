/*
 * A plain Java class holding the same kinds of standalone helpers as the other classes in this
 * package: static Hello printers, methods returning the current time as a Date, empty ten-step
 * loops, wall-clock comparisons that print one of three lines, and methods that always throw an
 * unchecked exception wrapping a checked one. It has no fields, so instances are interchangeable
 * and every result depends only on the system clock at call time. No method calls another, so
 * there is no required order of calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

/**
 * With no declared constructor, the compiler supplies a public no-argument one; the instance
 * methods are package-private and can be reached only from this package.
 */
public class DemoUtils {
    /**
     * args is not used, so any array or null gives the same single Hello line on System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one verdict line per call after comparing up to three wall-clock readings taken
     * during the call.
     */
    void reportTimeDriftOne() {
        long _aarinfo_before = System.currentTimeMillis();
        // This test is true only if the system clock went backwards between the first two reads;
        // the wall clock can be adjusted at any time.
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The else branch takes a new reading instead of reusing the second one, so time that
            // passes between the second and third reads decides the message.
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeDriftTwo() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * new Date() uses the current wall-clock time, so a clock change between two calls can make a
     * later result earlier than an earlier one.
     */
    Date getTimestampOne() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void reportTimeDriftThree() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportTimeDriftFour() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The loop runs for counter values 0 to 9 and then exits; with an empty body it has no effect
     * beyond the iterations themselves.
     */
    void countToTenOne() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampTwo() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void countToTenTwo() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenThree() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampThree() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampFour() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed; no value is returned and no statement after the try/catch can run.
     */
    void throwWrappedFailureOne() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void throwWrappedFailureTwo() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void countToTenFour() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenFive() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * Each call returns its own Date object, even when two calls fall within the same millisecond
     * and compare equal with equals.
     */
    Date getTimestampFive() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    Date getTimestampSix() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void countToTenSix() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenSeven() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * Worked case: first reading 2000, second 1999 prints Time travelling, woo hoo! and takes no
     * third reading.
     */
    void reportTimeDriftFive() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTenEight() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * Because the wrapper is built from the caught exception, its message is the cause's
     * toString(), namely java.lang.Exception: Failed, not just Failed.
     */
    void throwWrappedFailureThree() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    Date getTimestampSeven() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void reportTimeDriftSix() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFour() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    Date getTimestampEight() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    /**
     * Each call throws new exception instances, so callers never receive the same object twice.
     */
    void throwWrappedFailureFive() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void reportTimeDriftSeven() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countToTenNine() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenTen() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    Date getTimestampNine() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void reportTimeDriftEight() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSix() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    /**
     * The returned object is mutable through setTime, so a caller that keeps it and changes it
     * sees that change only in its own copy of the reference chain.
     */
    Date getTimestampTen() {
        Date _aarinfo_now = new Date();
        return _aarinfo_now;
    }

    void countToTenEleven() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void throwWrappedFailureSeven() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    void countToTenTwelve() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void throwWrappedFailureEight() {
        try {
            Exception _aarinfo_cause = new Exception("Failed");
            throw _aarinfo_cause;
        } catch (Exception _aarinfo_cause) {
            RuntimeException _aarinfo_wrapper = new RuntimeException(_aarinfo_cause);
            throw _aarinfo_wrapper;
        }
    }

    /**
     * The first reading is a local, so no reading is carried between calls and concurrent calls do
     * not affect each other's comparison.
     */
    void reportTimeDriftNine() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * A third reading smaller than the first, possible if the clock is set back after the second
     * read, still prints the moving-forward line because only equality selects stood still.
     */
    void reportTimeDriftTen() {
        long _aarinfo_before = System.currentTimeMillis();
        if(System.currentTimeMillis() < _aarinfo_before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long _aarinfo_after = System.currentTimeMillis();
            System.out.println(_aarinfo_after == _aarinfo_before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The bound of ten is fixed in the loop condition; changing it changes only the iteration
     * count, since the body is empty.
     */
    void countToTenThirteen() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    void countToTenFourteen() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }

    /**
     * Like the other counting methods, it takes no input, touches no field and returns nothing, so
     * it behaves the same on every call.
     */
    void countToTenFifteen() {
        for(int _aarinfo_i = 0; _aarinfo_i < 10; _aarinfo_i++) {
            //empty
        }
    }
}
