/*
 * Collects independent static and instance helpers with no fields and no calls between them, so
 * any method can be invoked alone on any instance. The static methods ignore their argument array
 * and print a greeting. Among the instance methods, some produce a Date for the current moment and
 * some run an empty counted loop. Others always end by throwing a RuntimeException around a
 * checked Exception, and the rest compare an anchor clock reading against fresh readings and print
 * a message for the relation found.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.agngij9;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Neither the contents nor the presence of args matters, since the array is never touched; the
     * only effect is one "Hello" line on standard output.
     */
    public static void sayHello(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(java.lang.String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(java.lang.String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock into anchor, then compares it with fresh readings and prints one of
     * three messages.
     */
    void reportClockSkew() {
        // anchor is the only stored reading; both conditions below call currentTimeMillis anew, so
        // each compares against a different instant.
        long anchor = System.currentTimeMillis();
        // The wall clock can be adjusted backward, for example by a time-sync change, and only
        // then can a later reading fall below anchor.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew2() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is the empty statement, so nothing but the local counter changes; the method
     * returns after ten steps with no result.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Every call ends in a thrown RuntimeException; the checked Exception created in the try
     * exists only to be wrapped.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString, "java.lang.Exception: Failed",
            // and getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew3() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew4() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date is newly allocated and mutable, holding the milliseconds since the epoch at the
     * moment of the call.
     */
    Date currentDate() {
        return new Date();
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew5() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew6() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Behaves like reportClockSkew; since each call reads its own anchor, no state carries over
     * between calls or methods.
     */
    void reportClockSkew7() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate3() {
        return new Date();
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * A caller catching RuntimeException gets one whose getCause() is an Exception with message
     * "Failed".
     */
    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Three reads of the clock occur per call, so the printed message reflects changes across all
     * three, not only the first pair.
     */
    void reportClockSkew8() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop14() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Has no inputs, no output and no side effects; repeated calls leave the object exactly as
     * before.
     */
    void idleLoop15() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportClockSkew9() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls within the same millisecond give Date objects that are equal by equals() but are
     * separate instances.
     */
    Date currentDate5() {
        return new Date();
    }
}
