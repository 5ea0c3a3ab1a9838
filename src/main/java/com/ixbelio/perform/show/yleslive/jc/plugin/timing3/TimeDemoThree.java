/*
 * Holds independent sample methods that print a greeting, read the current time as a Date, compare
 * successive clock readings, loop without effect and rethrow a checked exception as an unchecked
 * one. Only the printHello methods are static; the rest need a TimeDemoThree instance and are
 * visible only within its package. Nothing is stored between calls, so any method can be called on
 * its own, in any order, any number of times. Within each name family the bodies match line for
 * line.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

public class TimeDemoThree {
    
    /**
     * Ignores args entirely and emits one line, "Hello", through System.out.println, so its only
     * effect is console output.
     */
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
    public static void printHello1(String[] args) {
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
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }     

    
    /**
     * Reads the clock up to three times and prints exactly one of three fixed messages describing
     * how the later readings relate to the first.
     */
    void reportClock1() {
        long start = System.currentTimeMillis();
        // The ternaries short-circuit, so either two or three readings are taken. For example,
        // with start 5000, a next reading of 4998 prints the backward-step message at once. A next
        // reading of 5000 lets a further reading decide: 5000 prints "Time stood still!" and 5003
        // prints "Ok, time still moving forward".
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    /**
     * Returns a newly allocated Date for the current instant; since Date is mutable, handing out a
     * new object per call keeps callers from seeing each other's changes.
     */
    Date currentDate1() {
        return new Date();
    }
    
    void throwWrapped1() {
        try {
            // Throwing and catching in one block means this method can never return normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The new RuntimeException takes the caught Exception as its cause, so a stack trace
            // shows both, with the "Failed" message under the "Caused by" section.
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate2() {
        return new Date();
    }
    
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    
    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }
    
    /**
     * Counts i from 0 while i is below 10, ten iterations with an empty body, returning nothing
     * and touching no field.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClock2() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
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

    void reportClock3() {
        long start = System.currentTimeMillis();
        // System.currentTimeMillis() follows the wall clock, which can be adjusted while the
        // program runs, so the backward branch can be reached in practice.
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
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
    
    Date currentDate6() {
        return new Date();
    }
    
    Date currentDate7() {
        return new Date();
    }
    
    void spinLoop2() {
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

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void reportClock4() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        return new Date();
    }
    
    void reportClock5() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void reportClock6() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void throwWrapped9() {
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
    
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void reportClock7() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    Date currentDate9() {
        return new Date();
    }

    void reportClock8() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    Date currentDate10() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void reportClock9() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        // Exactly one message, chosen on the line above, is written per call, followed by a line
        // separator.
        System.out.println(travelMessage);
    }
    
    Date currentDate11() {
        // Like the other currentDate methods, the result carries millisecond precision and no time
        // zone; a zone only comes into play when the Date is formatted.
        return new Date();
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
            // No input changes this outcome: each call throws a new RuntimeException wrapping a
            // new Exception, so two calls never share exception objects.
            throw new RuntimeException(ex);
        }
    }
    
    void reportClock10() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        // Because the message is printed rather than returned, callers cannot tell which branch
        // ran except by capturing standard output.
        System.out.println(travelMessage);
    }
}
