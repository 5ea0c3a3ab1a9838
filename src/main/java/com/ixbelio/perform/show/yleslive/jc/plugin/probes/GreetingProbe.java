/*
 * Holds standalone methods with no fields or shared state. Some print a greeting, some loop
 * without a body, and some throw a RuntimeException built around a caught checked Exception.
 * Others hand back a new Date, or take successive System.currentTimeMillis readings and print one
 * of three messages about the clock's direction. No method calls another, so there is no required
 * call order. Callers see effects only through System.out, returned Dates and thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

/**
 * javac silently ignores suppression names it does not define, so these inspection keys matter
 * only to tooling that reads them.
 */
@SuppressWarnings({ "EmptyMethod", "WriteOnlyObject" })
public class GreetingProbe {


    // Prints Hello followed by the platform line separator. Being static, it runs with no
    // GreetingProbe instance, and a null or empty array passed in changes nothing.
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
    public static void greet11( String[] greetings) { System.out.println("Hello"); }
    // Identical in behaviour to every other greet method here; only the name differs.
    public static void greet12( String[] greetings) { System.out.println("Hello"); }

    // After the tenth increment u equals 10, the condition u < 10 fails and the method returns; no
    // value escapes the loop.
    void spinLoop1(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    // Reads the clock up to three times, taking the third read only when the clock has not gone
    // back between the first two.
    void reportClockDirection1(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            // For example, base 42000, a second read of 42000 and this read of 42000 prints stood
            // still; had this read been 42001, it would print moving forward.
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    // The throw inside try is caught by the same method and re-thrown unchecked, so the method has
    // no throws clause and callers are not forced by the compiler to handle it.
    void failAndRethrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // Returns a newly constructed Date for the moment of the call; the method keeps no reference
    // to it, so the caller owns the object.
    Date currentDate1() {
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

    void reportClockDirection2(){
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

    void failAndRethrow4() {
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

    void reportClockDirection3(){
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

    // Only a backward clock step between the first two reads reaches the travelling message.
    // Normal progress, or a second read equal to the first, falls through to the else branch.
    void reportClockDirection4(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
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

    void spinLoop5(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    void spinLoop6(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    // Two calls in the same millisecond return Dates that are equal by equals() yet are distinct
    // objects.
    Date currentDate2() {
        return new Date();
    }

    void spinLoop7(){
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
    Date currentDate3() {
        return new Date();
    }

    void spinLoop8(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }

    Date currentDate4() {
        return new Date();
    }

    // Every path prints exactly one of the three messages and returns nothing; no reading is kept
    // after the call ends.
    void reportClockDirection6(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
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
    void spinLoop9(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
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

    // A stack trace of the thrown RuntimeException shows the inner Exception as its cause, with
    // message Failed, created in this same method.
    void failAndRethrow10() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate7() {
        return new Date();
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

    // If the clock is moved back after the second read, the third read can be below base. For
    // example, base 900, second read 900 and third read 850 prints moving forward, because only
    // equality picks stood still.
    void reportClockDirection9(){
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else {
            long currentTime = System.currentTimeMillis();
            System.out.println(currentTime == baseTimeMillis ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void failAndRethrow11() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // The last throwing method is the same as the rest: it can never complete normally, so any
    // code placed after the try statement could not be reached.
    void failAndRethrow12() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    // The final empty loop: it makes ten passes and returns without side effects.
    void spinLoop10(){
        //noinspection EmptyForStatement
        for ( int u=0; u < 10; u++);
    }
}
