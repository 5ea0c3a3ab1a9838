/*
 * Collects standalone helpers with no fields and no calls between them, so each method's result
 * depends only on the moment it runs. Nine public static greeters ignore their argument and print
 * a fixed line. The package-private instance methods do one of four things: return a newly
 * allocated Date holding the current time, throw a checked exception wrapped in an unchecked one,
 * compare successive System.currentTimeMillis readings and print which way the clock moved, or
 * count through an empty loop. Because nothing is shared, the methods can be called from several
 * threads without coordination, apart from their output interleaving on standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler2;

import java.util.Date;

public class GreetingBeta {
    
    /**
     * Writes the single line "Hello" to System.out; args is never touched, so passing null is
     * accepted. The same holds for every other sayHello method in this class.
     */
    public static void sayHelloC(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloD(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloK(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloL(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloM(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloC2(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloS(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloT(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHelloW(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built from the current time in milliseconds since the epoch; no instance
     * is cached, so each caller owns the object it receives.
     */
    Date currentDateA() {
        return new Date();
    }

    Date currentDateB() {
        return new Date();
    }
    
    Date currentDateE() {
        return new Date();
    }

    /**
     * Raises a checked Exception and immediately catches it, so the only thing that ever leaves
     * this method is the unchecked wrapper thrown below.
     */
    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper takes e as its cause, so getCause().getMessage() gives "Failed" and the
            // stack trace shows both exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports clock direction from up to three System.currentTimeMillis calls; the result reflects
     * wall-clock adjustments as well as the passage of time.
     */
    void reportClockSkewG() {
        final long beforeTimeMillis = System.currentTimeMillis();
        // Checks a second reading against the first without storing it; only a backward clock step
        // between the two calls, such as 7000 then 6995, takes this branch.
        if (System.currentTimeMillis() < beforeTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Read again here rather than reusing the second value, so the comparison below spans
            // the first and third calls.
            final long afterTimeMillis = System.currentTimeMillis();
            // With millisecond granularity, readings of 7000 and 7000 print "Time stood still!",
            // while 7000 and 7002 print the forward message.
            if (afterTimeMillis == beforeTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Iterates ten times with no body and no side effects; the loop variable goes out of scope
     * when the method returns.
     */
    void spinLoopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopI() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClockSkewJ() {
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
     * Always throws: a RuntimeException wrapping an Exception whose message is "Failed".
     */
    void throwWrappedFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateO() {
        return new Date();
    }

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

    void throwWrappedFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateR() {
        return new Date();
    }

    void throwWrappedFailureS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date currentDateU() {
        return new Date();
    }

    Date currentDateV() {
        return new Date();
    }

    void spinLoopW() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateX() {
        return new Date();
    }

    void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateD() {
        return new Date();
    }

    Date currentDateE2() {
        return new Date();
    }

    void spinLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateH() {
        return new Date();
    }

    Date currentDateI() {
        return new Date();
    }

    /**
     * Identical clock classification to reportClockSkewG; which line it prints depends only on the
     * readings taken during this call.
     */
    void reportClockSkewJ2() {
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

    void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void spinLoopM() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Callers must expect a RuntimeException from every call, because no path through this method
     * returns.
     */
    void throwWrappedFailureN2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns null; the Date reflects the clock at the moment of the call.
     */
    Date currentDateO2() {
        return new Date();
    }

    void reportClockSkewP2() {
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

    void spinLoopQ() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkewU() {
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

    void reportClockSkewV() {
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

    /**
     * Counts i from 0 to 9 with nothing inside the loop, so it returns without changing any state.
     */
    void spinLoopY() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The message of the thrown wrapper is the cause's toString(), "java.lang.Exception: Failed".
     */
    void throwWrappedFailureZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
}
