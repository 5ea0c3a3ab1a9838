/*
 * Bundles small, independent methods. The static ones print a fixed greeting. The instance ones
 * run an empty counting loop, throw a wrapped exception, return a new Date, or compare successive
 * wall-clock readings and print which way time seemed to move. The class declares no fields, so no
 * method reads or writes shared state and calls may come in any order. The only side effects are
 * lines written to System.out and the exceptions thrown by the failAndRethrow methods, which never
 * return normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

/**
 * Both keys name IDE inspections, not javac lint categories; javac ignores suppression strings it
 * does not recognise, so this annotation leaves compiled behaviour unchanged.
 */
@SuppressWarnings({ "EmptyMethod", "WriteOnlyObject" })
public class ClockProbe {


    // Static, so it is callable without an instance, for example ClockProbe.greet1(null); each
    // call prints Hello plus a line separator, and a null argument causes no error because the
    // body never dereferences the array.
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

    // Counts u from 0 and stops when u reaches 10, so the loop makes ten passes; the body is empty
    // and u is local, so nothing outside the method changes.
    void spinLoop1(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    // Never returns normally. The checked Exception thrown in the try is caught at once and
    // wrapped in a RuntimeException, which needs no throws clause. The original stays reachable
    // through getCause(), still carrying the message Failed.
    void failAndRethrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    // Each call builds a new Date holding the time at construction, so two calls give two separate
    // mutable objects; calling setTime on one does not change the other.
    Date currentDate1() {
        return new Date();
    }

    // Takes three separate clock readings: the second decides the backward case, and the third,
    // not the second, chooses between the two forward messages.
    void reportClockDirection1(){
        // This is wall-clock time in milliseconds. It can step backwards only if the system clock
        // is set back, and that is the only way the following comparison can be true.
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            // A new reading is taken here. For example, with base 1000 and a second read of 1000,
            // a third read of 1001 prints moving forward, and a third read of 1000 prints stood
            // still. Back-to-back reads at millisecond resolution are often equal, so stood still
            // is a common result.
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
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

    Date currentDate2() {
        return new Date();
    }
    Date currentDate3() {
        return new Date();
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
    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate4() {
        return new Date();
    }

    void reportClockDirection3(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDirection4(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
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

    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate5() {
        return new Date();
    }

    // The branch test and the equality test use different reads. With base 1000, a second read of
    // 1000 and a third read of 990 after the clock is set back, the else branch still runs, and
    // 990 != 1000 prints the moving forward message.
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
            // Passing the caught exception as the cause keeps its stack trace, so a printed trace
            // of the RuntimeException shows it under a Caused by line.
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

    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate6() {
        return new Date();
    }
    void failAndRethrow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void failAndRethrow9() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }
    // The backward message needs the second read to be smaller than the first. For example, base
    // 1000 and a second read of 999 prints the travelling line and takes no third reading.
    void reportClockDirection7(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void failAndRethrow10() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void failAndRethrow11() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    // java.util.Date's no-argument constructor reads System.currentTimeMillis, so this value comes
    // from the same wall clock that the reportClockDirection methods compare.
    Date currentDate9() {
        return new Date();
    }
    void spinLoop5(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop6(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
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
    void spinLoop7(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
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
    void spinLoop8(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop9(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    void spinLoop10(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    // As in the other loop methods, u finishes at 10 after ten increments and is discarded on
    // return, so a call leaves no trace.
    void spinLoop11(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
}
