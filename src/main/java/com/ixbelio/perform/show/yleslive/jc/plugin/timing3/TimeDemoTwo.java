/*
 * Provides standalone examples of console output, clock reads, a no-op counted loop and exception
 * wrapping, with no fields and no links between methods. The static printHello family runs without
 * an object. The instance methods are package-private, so they are reachable only from this
 * package after constructing a TimeDemoTwo. Each call starts from scratch, so results do not
 * depend on earlier calls or on call order. Same-named families repeat one body under different
 * numbers.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

public class TimeDemoTwo {
    
    /**
     * Produces the same single "Hello" line on every call, whatever args holds, since the
     * parameter is unused.
     */
    public static void printHello1(String[] args) {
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

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }     
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }     

    
    /**
     * Reports, through one of three messages, whether the wall clock appears to move backward,
     * stay put or advance across back-to-back reads.
     */
    void reportClock1() {
        long start = System.currentTimeMillis();
        // The less-than test runs before the equality test, so a backward step wins without a
        // further read. With start 2000, a next read of 1999 prints "Time travelling, woo hoo!".
        // Reads of 2000 then 2000 print "Time stood still!", and 2000 then 2001, or 2002 then
        // 2002, end in "Ok, time still moving forward".
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void reportClock2() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void throwWrapped1() {
        try {
            // The Exception is created fresh on every call, so its stack trace always points into
            // this method.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing as RuntimeException keeps the signature free of checked exceptions; the
            // message "Failed" is reached through getCause().getMessage().
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Ten empty iterations, i running 0 through 9; the method takes no input and has no observable
     * effect.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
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
    
    
    /**
     * new Date() captures System.currentTimeMillis() at construction, so the value matches what
     * the reportClock methods read at the same instant.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    
    void reportClock3() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    Date currentDate4() {
        return new Date();
    }
    
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate7() {
        return new Date();
    }
    
    void reportClock4() {
        long start = System.currentTimeMillis();
        // Reads this close together often land in the same millisecond, which is why "Time stood
        // still!" is a common outcome.
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void reportClock5() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    Date currentDate8() {
        return new Date();
    }
    
    Date currentDate9() {
        return new Date();
    }

    /**
     * Nothing is cached: two calls a millisecond or more apart return Dates with different
     * getTime() values, and even equal values come back as separate objects.
     */
    Date currentDate10() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    Date currentDate11() {
        return new Date();
    }

    void reportClock6() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void reportClock7() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void reportClock8() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        // Output goes to the shared System.out, so lines from concurrent calls can appear in any
        // order relative to each other.
        System.out.println(travelMessage);
    }
    
    void reportClock9() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Any caller of this method must expect the RuntimeException, since no path through it
            // completes normally.
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Same empty ten-step loop as the other spinLoop methods; editing one copy leaves the others
     * unchanged, as none calls another.
     */
    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
}
