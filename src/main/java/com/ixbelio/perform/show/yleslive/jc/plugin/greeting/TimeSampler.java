/*
 * Offers the same kinds of stateless helpers under different names: static methods that print a
 * fixed line, instance methods returning a freshly captured Date, clock-direction checks that
 * print one of three messages, ten-step counting loops, and methods that end by throwing a
 * RuntimeException around a checked Exception. No fields are declared, so calls share no state and
 * can be made in any order. Output goes only to System.out, and failure is signalled only by the
 * thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

/**
 * Utility probe for time operations.
 */
public class TimeSampler {
    /**
     * Static and public, so it is callable without an instance; it writes Hello and a line
     * separator to System.out, the same as every print method in this class.
     */
    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printAhoy(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printSup(String[] args) {
        System.out.println("Hello");
    }

    public static void printHolla(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite the name, a call prints a single line, exactly as the other print methods do.
     */
    public static void printGreetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current System.currentTimeMillis value, so the result always
     * reflects the moment of the call, to the millisecond.
     */
    Date provideDate() {
        return new Date();
    }

    Date produceDate() {
        return new Date();
    }

    Date emitDate() {
        return new Date();
    }

    Date yieldDate() {
        return new Date();
    }

    Date dispenseDate() {
        return new Date();
    }

    Date offerDate() {
        return new Date();
    }

    /**
     * Returns a separate Date object on each call; holding one result and calling again later
     * gives two values whose getTime difference is the elapsed milliseconds.
     */
    Date fetchStamp() {
        return new Date();
    }

    Date readDate() {
        return new Date();
    }

    /**
     * Takes two consecutive millisecond readings and prints one of three lines; the first branch
     * is reached only if the wall clock was set back between the two reads.
     */
    void verifyDirection() {
        // Both values are whole milliseconds, so work shorter than a millisecond usually leaves
        // them equal.
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical logic to verifyDirection; each call prints exactly one line and returns nothing,
     * so any caller that needs the outcome must read the output.
     */
    void reportDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the direction checks; all eight share the same branches and messages.
     */
    void examineDirection() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses a while loop that increments i from 0 until it reaches 10: ten passes, after which i
     * holds 10 and the method returns with no other effect.
     */
    void spinFirst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The for form of spinFirst: the condition is tested eleven times and the empty body runs ten
     * times, with i going from 0 to 9.
     */
    void spinSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed ten iterations; the count does not depend on any input or field.
     */
    void spinTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEleventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelfth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThirteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFourteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFifteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSixteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the seventeen spin methods; all but spinFirst use the same for loop with the literal
     * bound 10.
     */
    void spinSeventeenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a checked Exception and immediately catches it, so the only thing that leaves the
     * method is the wrapping RuntimeException.
     */
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // The wrapper keeps err as its cause; its message becomes java.lang.Exception: Failed,
            // taken from err.toString(), while getCause().getMessage() gives Failed.
            throw new RuntimeException(err);
        }
    }

    void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * No code path returns normally; every call ends in the same unchecked exception.
     */
    void raiseLinked() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseBundled() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Last raise method here; it matches the others in message and cause.
     */
    void raiseTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
