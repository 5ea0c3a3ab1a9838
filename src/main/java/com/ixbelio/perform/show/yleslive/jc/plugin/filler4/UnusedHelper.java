/*
 * Plain class with no fields and no declared constructor, so Java supplies a public no-argument
 * one. Its static printHello methods write "Hello" to standard output and are called on the class
 * itself. The instance methods need an object and work independently: they compare clock readings,
 * run an empty ten-step loop, return a fresh Date or always throw an unchecked exception. No
 * method calls another, so there is no required call order and no shared state.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class UnusedHelper {
    /**
     * The args parameter is never read, so a call with null prints the same line as one with real
     * arguments.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes through System.out, so redirecting it with System.setOut changes where this line
     * appears.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws, so code after a call to this method in the same block never runs.
     */
    void failOnPurpose1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) copies the cause's string into its own message, giving
            // "java.lang.Exception: Failed" here.
            throw new RuntimeException(e);
        }
    }

    /**
     * Date records milliseconds since the epoch at construction, so two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages per call, chosen by comparing a saved time with fresh
     * readings.
     */
    void reportClockDrift1() {
        // Saved once; the later tests read the clock anew instead of reusing a second saved value.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            // Printed only when the wall clock moved backwards between the two reads, for example
            // after a time change on the device.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // With current = 5000 and a second read of 5000, control reaches the equality test; a
            // third read of 5000 prints this line, while a read of 5001 falls to the last branch.
            System.out.println("Time stood still!");
        } else {
            // This is the usual outcome once at least one millisecond has passed between readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void failOnPurpose4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void reportClockDrift2() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift3() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void reportClockDrift4() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift5() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift6() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Makes ten empty passes with i from 0 to 9; the method has no observable effect beyond the
     * time it takes.
     */
    void idleLoop1() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate5() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failOnPurpose6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failOnPurpose7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift7() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Because the exception is unchecked, callers compile without try or throws, yet the call
     * still aborts them unless it is caught.
     */
    void failOnPurpose9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void reportClockDrift8() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift9() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date is mutable, so a caller that stores the result and later calls setTime changes only its
     * own object.
     */
    Date currentDate10() {
        return new Date();
    }

    void idleLoop5() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop6() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    void idleLoop7() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * Changing the bound 10 changes only the iteration count, since nothing reads i after the
     * loop.
     */
    void idleLoop8() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }
}
