/*
 * Groups small standalone routines into families whose members share one body: static greeters
 * that print a fixed line, and instance methods that throw a wrapped exception, compare fresh
 * wall-clock readings and print a verdict, run an empty counting loop, or return the current Date.
 * There are no fields, so no state is shared, and since no method calls another, any of them may
 * run alone, in any order, or repeatedly.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class TimingDemo {
    /**
     * The args array is never read, so null, an empty array or any contents all produce the same
     * single "Hello" line on standard output.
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
    
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Being static, this and the other greeters need no TimingDemo instance, unlike every method
     * below them, which is package-private and bound to an instance.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught at once, then rethrown
     * unchecked, so callers need no throws clause or try block to call it.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace; RuntimeException(Throwable) takes its
            // message from cause.toString(), so the caller sees "java.lang.Exception: Failed" and
            // getCause().getMessage() returns "Failed".
            throw new RuntimeException(e);
        }
    }

    void reportClock1() {
        // now is the first of as many as three wall-clock readings in milliseconds; the later ones
        // are taken inside the print expression.
        long now = System.currentTimeMillis();
        // Each test takes a fresh reading: with now = 1000, a second reading of 999 picks the
        // first message; 1000 leads to a third reading, where 1000 picks the second message and
        // 1001 the last. As currentTimeMillis follows the system clock, the first branch is
        // reachable when that clock is set back.
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void spin1() {
        // Counts i from 0 through 9 with an empty body, so it changes nothing and returns after
        // eleven tests of i < 10, the last one failing at i = 10.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Each call builds a new mutable Date set to its moment of construction, so a caller may alter
     * the result without affecting any other call's value.
     */
    Date currentDate1() {
        Date d = new Date();
        return d;
    }
    
    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate2() {
        Date d = new Date();
        return d;
    }
    
    void spin2() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void reportClock2() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    
    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate3() {
        Date d = new Date();
        return d;
    }
    
   void spin3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spin4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void reportClock3() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spin5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    /**
     * Two calls within the same millisecond give distinct objects that still compare equal through
     * equals() and getTime().
     */
    Date currentDate4() {
        Date d = new Date();
        return d;
    }
    
    void reportClock5() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    Date currentDate5() {
        Date d = new Date();
        return d;
    }

    void spin6() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    void reportClock6() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spin7() {
        for (int i = 0; i < 10; i++) {
        }
    }
 
    void reportClock7() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate7() {
        Date d = new Date();
        return d;
    }
    
    void reportClock8() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate8() {
        Date d = new Date();
        return d;
    }
    
    Date currentDate9() {
        Date d = new Date();
        return d;
    }
    
    void reportClock9() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    void spin8() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    void reportClock10() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }
   
    void reportClock11() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }
   
    void spin9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A call to this method ends the caller's normal flow, yet statements after it still compile
     * because the declared return type is void.
     */
    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads no input and writes no field, so repeated calls, or calls from several threads, cannot
     * disturb one another.
     */
    void spin10() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
