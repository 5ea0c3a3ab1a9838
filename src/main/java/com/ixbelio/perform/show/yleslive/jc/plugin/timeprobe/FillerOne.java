/*
 * Gathers independent methods of five shapes: static ones that print a fixed greeting, and
 * instance ones that run a ten-pass counting loop, return the current time as a new Date, compare
 * successive wall-clock readings and print which way time moved, or throw an unchecked exception
 * wrapping a checked one. No fields are declared, so no method depends on another having run, and
 * calls may come in any order. Methods sharing a name stem differ only in the trailing number.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

/**
 * Declares no constructor, so Java gives it a public no-argument default one, which callers of the
 * non-static methods below must use to get an instance.
 */
public class FillerOne {
    /**
     * args is never read, so null, an empty array or any contents give the same single line of
     * output.
     */
    public static void printGreeting1(String[] args) {
        // println writes the text plus the platform line separator to whatever stream System.out
        // holds at the time, which System.setOut can redirect.
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts a local upward once per pass: i runs 0 through 9, so the body executes ten times and
     * a reaches 10 before the method returns.
     */
    void spinLoop1() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    /**
     * Each call constructs a fresh Date holding the current time in milliseconds since the epoch,
     * so callers never share one object and changing a returned Date with setTime affects no other
     * result.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages by comparing a first clock reading with later ones,
     * taking two readings when the first test succeeds and three otherwise.
     */
    void reportClockDrift1() {
        // currentTimeMillis follows the system wall clock, so only an adjustment of that clock
        // between reads can make a later value smaller and select the first message.
        long a = System.currentTimeMillis();
        // Each condition calls the clock anew; this read and the one in the else-if are separate
        // values, not one value tested twice.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first later reading was not below a and the second differed from a
            // in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void spinLoop3() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate4() {
        return new Date();
    }    

    /**
     * Every call ends by throwing; there is no path that returns normally.
     */
    void throwWrappedError1() {
        try {
            // The checked Exception is created and thrown inside the try so the catch below
            // receives it at once, which lets the method omit a throws clause.
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            // Passing the caught exception as the cause makes getCause return it, and the
            // wrapper's message becomes the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift2() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void throwWrappedError2() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void reportClockDrift3() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift4() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift5() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }    

    void throwWrappedError3() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDrift6() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop6() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportClockDrift7() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift8() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError4() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void reportClockDrift9() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Like reportClockDrift1, the result depends on timing between reads, so repeated calls can
     * print different messages.
     */
    void reportClockDrift10() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    void spinLoop8() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }    

    void reportClockDrift11() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift12() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes, nothing returned; changing the bound 10 changes how many times a is incremented.
     */
    void spinLoop9() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void spinLoop10() {
        int a = 0;
        for(int i = 0; i < 10; i++){
            a++;
        }
    }

    void throwWrappedError5() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date per call, as in currentDate1; its value reflects the moment of construction, not
     * of any later use.
     */
    Date currentDate13() {
        return new Date();
    }

    void throwWrappedError6() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Callers catching Exception or RuntimeException receive the wrapper; the original exception
     * is reachable only through getCause.
     */
    void throwWrappedError7() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
