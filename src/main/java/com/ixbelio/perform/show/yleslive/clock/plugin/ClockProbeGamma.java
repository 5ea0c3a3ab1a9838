/*
 * Repeats the same five helper shapes under another set of letters: empty ten-step loops, static
 * greeting printers, current-time Date getters, methods that always throw a wrapped exception and
 * methods that compare successive millisecond clock readings. With no fields and no shared state,
 * the methods neither read nor affect one another, so they need no particular call order.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ClockProbeGamma {

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned, printed or stored, and the
     * local counter is discarded on return.
     */
    void idleA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * argv is never touched, so passing null or an empty array gives the same single line of
     * output.
     */
    public static void printHelloLowerC(String argv[]) {
        System.out.println("Hello");
    }

    void idleC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloD(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * Builds a Date at call time rather than keeping one, so each caller gets the instant of its
     * own call and may mutate the object without affecting later calls.
     */
    Date getCurrentDateLowerD() {
        return new Date();
    }

    /**
     * Compares t1 against later readings in order: below it, equal to it, otherwise above it. For
     * example, readings of 2000, 2003 and 2004 fail the first two tests and print the
     * moving-forward message.
     */
    void reportTimeFlowLowerE() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlowLowerF() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception is thrown and caught locally only to be wrapped, so the unchecked
     * RuntimeException leaves the method with the original as its cause.
     */
    void throwFailureLowerG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureLowerH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateLowerI() {
        return new Date();
    }

    public static void printHelloE(String argv[]) {
        System.out.println("Hello");
    }

    Date getCurrentDateLowerJ() {
        return new Date();
    }

    public static void printHelloK(String argv[]) {
        System.out.println("Hello");
    }

    public static void printHelloLowerL(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureLowerK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureLowerM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLowerA(String argv[]) {
        System.out.println("Hello");
    }

    void idleLowerN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureLowerO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateLowerP() {
        return new Date();
    }

    /**
     * The equal test uses a third reading, not the one taken for the first test, so the message
     * printed may not match what the second reading showed.
     */
    void reportTimeFlowLowerQ() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlowLowerR() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLowerS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeFlowLowerT() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureLowerU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlowLowerV() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateLowerW() {
        return new Date();
    }

    void reportTimeFlowLowerX() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLowerY() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeFlowLowerZ() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Static and stateless; repeated calls print the same line each time.
     */
    public static void printHelloI(String argv[]) {
        System.out.println("Hello");
    }
    
    void idleLowerB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloJ(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * No path returns normally; the catch block is always entered and always throws.
     */
    void throwFailureS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop of ten iterations; it only spends those iterations and leaves no trace.
     */
    void idleQ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleR() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleW() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleX() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The wrapped Exception keeps its message Failed, reachable through getCause on the
     * RuntimeException a caller catches.
     */
    void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other idle methods, it takes no arguments and reads no fields, so calling it any
     * number of times changes nothing.
     */
    void idleU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Up to three calls to currentTimeMillis occur; if every read lands in the same millisecond as
     * t1, the stood-still message is printed.
     */
    void reportTimeFlowV() {
        long t1 = System.currentTimeMillis();
        // Because currentTimeMillis tracks wall-clock time, this branch runs only if the system
        // clock moves back between reading t1 and this reading.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
