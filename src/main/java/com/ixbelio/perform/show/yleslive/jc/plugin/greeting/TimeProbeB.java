/*
 * Collects stateless utility methods with no fields, so the order of calls and the number of
 * instances do not matter. The five kinds of method are short empty loops, static Hello printers,
 * a new Date per call, a forced checked failure surfaced as an unchecked exception, and a
 * three-way clock comparison that prints its verdict. Within each kind, every numbered copy has
 * the same body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class TimeProbeB {
    /**
     * Nothing to initialise beyond the Object superclass, because TimeProbeB declares no fields.
     */
    public TimeProbeB() {
        super();
    }


    /**
     * A fixed ten-step loop whose body is empty. It returns nothing and touches no field, so its
     * only effect is the time the loop takes.
     */
    void spinIdle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop variable starts at 0 and stops once it reaches 10, the same ten passes as spinIdle1
     * to spinIdle12.
     */
    void spinIdle13() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Prints Hello plus a line separator to System.out and never reads args, so passing null is
     * accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Because it is static and ignores args, it behaves the same whether it is called through the
     * class or handed any array.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a newly allocated Date holding the wall-clock time at the moment of the call, so
     * each caller gets its own mutable object.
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

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Two back-to-back calls can give Dates whose getTime values are equal, since the resolution
     * is one millisecond at best.
     */
    Date currentDate9() {
        return new Date();
    }


    /**
     * Always ends by throwing: the try block can only throw, and the catch block can only rethrow.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original exception reachable through getCause(). The wrapper's
            // own message is the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other thirteen throwWrapped methods, it needs no throws declaration, because only
     * the unchecked wrapper leaves the method.
     */
    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares later clock readings with an initial one and prints exactly one of three lines. The
     * readings are taken separately, so the result reflects when each call actually runs.
     */
    void checkClock1() {
        final long startTime = System.currentTimeMillis();

        // True only if system time moved backwards after startTime was taken, for example after a
        // clock adjustment, since currentTimeMillis is a wall clock.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reads the clock yet again rather than reusing the value tested above. With startTime
            // 500, readings of 500 and then 500 print "Time stood still!", while readings of 500
            // and then 501 print the moving-forward message.
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Keeps no result: the outcome goes only to standard output, and nothing is returned to the
     * caller.
     */
    void checkClock5() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }


}
