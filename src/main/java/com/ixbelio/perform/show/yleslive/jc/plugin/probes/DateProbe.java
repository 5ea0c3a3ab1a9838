/*
 * Collects unrelated small methods that share nothing. Static methods print a fixed greeting.
 * Instance methods either spin an empty loop, always throw a RuntimeException wrapping a checked
 * one, return a Date for the current moment, or sample the wall clock several times and print
 * whether it went back, stayed put or advanced. There are no fields, so the methods can run in any
 * order and on any instance without affecting each other. Results reach the caller only as return
 * values, exceptions or lines on System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

/**
 * These suppression keys belong to an IDE's inspections; javac does not recognise them and ignores
 * them, so they do not affect the bytecode.
 */
@SuppressWarnings({ "EmptyMethod", "WriteOnlyObject" })
public class DateProbe {


    // Each greet method is static and independent, and prints exactly one Hello line per call; the
    // array passed in, even null, makes no difference to the output.
    public static void greet1( String[] greetings) { System.out.println("Hello"); }
    public static void greet2( String[] greetings) { System.out.println("Hello"); }
    public static void greet3( String[] greetings) { System.out.println("Hello"); }
    public static void greet4( String[] greetings) { System.out.println("Hello"); }
    public static void greet5( String[] greetings) { System.out.println("Hello"); }
    public static void greet6( String[] greetings) { System.out.println("Hello"); }
    public static void greet7( String[] greetings) { System.out.println("Hello"); }
    public static void greet8( String[] greetings) { System.out.println("Hello"); }
    public static void greet9( String[] greetings) { System.out.println("Hello"); }
    public static void greet10( String[] greetings) { System.out.println("Hello"); }

    // The loop runs while u < 10, so its bound is exclusive: u takes the values 0 through 9 in the
    // body and exits at 10.
    void spinLoop1(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    // The catch clause always runs, because the try body does nothing except throw. The method
    // therefore ends in a RuntimeException every time, with the original exception as its cause.
    void failAndRethrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    // Every call allocates, so identity comparison with == between two results is false even when
    // both hold the same millisecond.
    Date currentDate1() {
        return new Date();
    }

    // Compares three calls to System.currentTimeMillis. A drop between the first and second prints
    // the travelling line; otherwise a third read equal to the first prints stood still, and any
    // other value prints moving forward.
    void reportClockDirection1(){
        // This base reading is the reference point for both later comparisons.
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            // This read is taken after the backward check, so the equality test does not reuse the
            // value that was just compared. For example, base 5000, a second read of 5000 and this
            // read of 5002 prints moving forward.
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop2(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    void failAndRethrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate2() {
        return new Date();
    }

    void reportClockDirection2(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    // Checking every outcome: second read below base prints travelling; second read at or above
    // base, then a third read equal to base prints stood still; a third read of any other value,
    // larger or smaller, prints moving forward.
    void reportClockDirection3(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinLoop3(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    void spinLoop4(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    Date currentDate3() {
        return new Date();
    }
    void spinLoop5(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    // The method writes exactly one line on every path, because the if and else branches each end
    // in a single println.
    void reportClockDirection4(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop7(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop8(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop9(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    void reportClockDirection5(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop10(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop11(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    // Callers that want to go on after calling this must catch RuntimeException, or catch
    // Exception and call getCause() to reach the inner one whose message is Failed.
    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void spinLoop6(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    // Because the clock is read fresh on each call, repeated calls can print different lines, and
    // so can neighbouring methods with the same body.
    void reportClockDirection6(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void failAndRethrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockDirection7(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void reportClockDirection8(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void reportClockDirection9(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    // An empty loop with a fixed bound of 10 and no side effects; its running time does not depend
    // on any input.
    void spinLoop12(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop13(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failAndRethrow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    // The returned Date reflects the default time zone only when formatted or printed; the stored
    // value is milliseconds since the epoch.
    Date currentDate4() {
        return new Date();
    }
    void spinLoop14(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void failAndRethrow9() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinLoop15(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    Date currentDate5() {
        return new Date();
    }
    // The RuntimeException(Throwable) constructor used here takes its message from the cause's
    // toString, so the outer message reads java.lang.Exception: Failed.
    void failAndRethrow10() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    // The last throwing method behaves like the others: each call creates new exception objects,
    // and nothing is cached between calls.
    void failAndRethrow11() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
