/*
 * Bundles self-contained helpers that keep no fields and never call one another, so any method can
 * be used alone and in any order. There are eight public static greeters that print a fixed line
 * whatever they are passed. The package-private instance methods fall into four groups, and every
 * method in a group has the same body. One group returns a freshly allocated Date for the current
 * instant. Another throws a checked "Failed" exception wrapped in a RuntimeException. A third
 * samples the system clock to print whether it went backward, stood still or advanced. The last
 * loops ten times without doing anything.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler2;

import java.util.Date;

public class GreetingGamma {
    
    /**
     * Ignores args, which may be null, and prints "Hello" followed by the line separator on
     * standard output; the other seven sayHello methods in this class do exactly the same.
     */
    public static void sayHelloQ(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloR(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloW(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloB(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloI(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloJ(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloR2(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloU(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date holding System.currentTimeMillis() at the time of the call; each
     * returned object is independent and mutable.
     */
    Date currentDateA() {
        return new Date();
    }

    /**
     * Has no normal return path: the try block always throws, and the catch always throws again.
     */
    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause; the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three verdicts about the wall clock, based on up to three
     * System.currentTimeMillis calls; since that clock can be adjusted, a backward step is
     * possible.
     */
    void reportClockSkewC() {
        final long beforeTimeMillis = System.currentTimeMillis();
        // The value read here is used only in this comparison; for instance, a first reading of
        // 9000 and a second of 8980 means the clock was set back between them.
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third reading is taken only when the clock did not go back between the first
            // two; it is compared with the first reading, not the second.
            final long afterTimeMillis = System.currentTimeMillis();
            // Equal readings are common because the clock advances in whole milliseconds: 9000 and
            // 9000 prints "Time stood still!", while 9000 and 9003 prints the forward message.
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
    void reportClockSkewD() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateE() {
        return new Date();
    }

    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body; the method reads and writes nothing
     * outside the loop.
     */
    void spinLoopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateI() {
        return new Date();
    }

    Date currentDateJ() {
        return new Date();
    }

    /**
     * Every call ends in a RuntimeException whose cause has the message "Failed".
     */
    void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateL() {
        return new Date();
    }
    
    void spinLoopM() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-reading check as reportClockSkewC; repeated calls can give different messages
     * depending on clock movement.
     */
    void reportClockSkewN() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkewO() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopS() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateT() {
        return new Date();
    }

    void throwWrappedFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopV() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClockSkewX() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateA2() {
        return new Date();
    }

    void spinLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Follows the same steps as the other reportClockSkew methods, printing one line each call
     * based on fresh readings.
     */
    void reportClockSkewD2() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClockSkewF() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateG() {
        return new Date();
    }

    void spinLoopH2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateK() {
        return new Date();
    }

    void throwWrappedFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopO() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateP() {
        return new Date();
    }

    void reportClockSkewQ() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkewS() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockSkewT() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call returns a distinct Date, so comparing two results with == is false even when both
     * hold the same millisecond.
     */
    Date currentDateV() {
        return new Date();
    }

    /**
     * Chooses the "Time travelling" branch only when the clock goes back between the first two
     * reads; otherwise it compares the first read with a third one.
     */
    void reportClockSkewW() {
        final long beforeTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long afterTimeMillis = System.currentTimeMillis();
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateX() {
        return new Date();
    }

    /**
     * The counter is local, so simultaneous calls from several threads do not interfere, and the
     * method leaves no trace.
     */
    void spinLoopY() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The thrown wrapper's message is the cause's toString(), "java.lang.Exception: Failed", and
     * its cause keeps the original stack trace.
     */
    void throwWrappedFailureZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
}
