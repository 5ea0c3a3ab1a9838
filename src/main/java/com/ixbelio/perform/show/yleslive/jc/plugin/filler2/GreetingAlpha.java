/*
 * Holds independent utility methods that share no state, since the class has no fields and no
 * method calls another, so they can run in any order on any instance. Public static greeters print
 * a fixed line. Package-private instance methods do four other things: return a fresh Date, throw
 * a checked exception wrapped in an unchecked one, read the system clock to report whether it went
 * backward, stood still or moved forward, or run an empty counted loop. Apart from the greeters,
 * only code in this package can call them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler2;

import java.util.Date;

public class GreetingAlpha {

    /**
     * Prints "Hello" and the platform line separator to standard output and never reads args, so
     * null, an empty array or any other array gives the same output; the other seven sayHello
     * methods here behave identically.
     */
    public static void sayHelloM(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloN(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloQ(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloA(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloF(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloU(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloV(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloZ(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: each call builds a checked Exception with message "Failed", catches
     * it at once and rethrows it inside a RuntimeException, so callers need no throws clause and
     * can reach the original through getCause().
     */
    void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace; the wrapper's own message
            // becomes the cause's toString(), which is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate mutable Date set to the current time in milliseconds since
     * the epoch, so a caller changing it with setTime does not affect dates returned earlier.
     */
    Date currentDateD() {
        return new Date();
    }

    /**
     * Runs ten iterations, i going from 0 to 9, with an empty body; nothing outside the loop is
     * read or written, so the call has no observable effect.
     */
    void spinLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Takes up to three wall-clock readings and prints exactly one of three messages;
     * System.currentTimeMillis follows the system clock, which can step backward when it is
     * adjusted.
     */
    void reportClockSkewH() {
        final long beforeTimeMillis = System.currentTimeMillis();
        // This second reading is compared but not stored; it falls below the first only if the
        // clock was set back between the two calls, for example before = 5000 and a reading of
        // 4990.
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading, taken only when the clock did not go back; the second reading is
            // not reused here.
            final long afterTimeMillis = System.currentTimeMillis();
            // Millisecond resolution makes equality common: before = 5000 and after = 5000 prints
            // the standstill line, while after = 5001 prints the forward message.
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateI() {
        return new Date();
    }

    void spinLoopJ() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateK() {
        return new Date();
    }

    void spinLoopL() {
        for (int i = 0; i < 10; i++) {

        }
    }
    
    void spinLoopO() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-way clock check as reportClockSkewH; each call takes its own fresh readings, so
     * two calls in a row can print different lines.
     */
    void reportClockSkewP() {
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

    Date currentDateR() {
        return new Date();
    }

    Date currentDateS() {
        return new Date();
    }

    Date currentDateT() {
        return new Date();
    }

    void spinLoopU() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other throwWrappedFailure methods, this always ends in a RuntimeException whose
     * cause carries the message "Failed".
     */
    void throwWrappedFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateW() {
        return new Date();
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

    Date currentDateB() {
        return new Date();
    }

    Date currentDateC() {
        return new Date();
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

    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopK() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClockSkewL() {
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

    void reportClockSkewM() {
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

    void spinLoopN() {
        for (int i = 0; i < 10; i++) {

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

    Date currentDateP() {
        return new Date();
    }

    void spinLoopQ() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopR() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A fresh Date on every call, so two calls made within the same millisecond return equal but
     * distinct objects.
     */
    Date currentDateS2() {
        return new Date();
    }

    Date currentDateT2() {
        return new Date();
    }

    void spinLoopW() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopX() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten empty iterations; the counter is local, so concurrent calls do not interfere.
     */
    void spinLoopY() {
        for (int i = 0; i < 10; i++) {

        }
    }
    
}
