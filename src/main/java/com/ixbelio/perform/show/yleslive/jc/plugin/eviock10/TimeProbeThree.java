/*
 * Provides numbered copies of the same five routines. Each copy either prints a message about the
 * clock's direction, throws a RuntimeException wrapping a checked Exception with message "Failed",
 * returns a new Date, runs a ten-step empty loop, or prints Hello. Members appear in no particular
 * order, and copies with the same stem share one body. No fields exist, so calls share no state
 * and need no order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.eviock10;

import java.util.Date;

public class TimeProbeThree {

    /**
     * Returns a fresh Date holding the instant of construction. Calls within one millisecond yield
     * equal but separate objects.
     */
    Date now3() {
        return new Date();
    }

    /**
     * Static and independent of args, so passing null or an empty array changes nothing; the only
     * effect is one line on System.out.
     */
    public static void sayHello10( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * The catch clause catches exactly what the try throws, so control always ends at the rethrow
     * below.
     */
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception's message is the cause's toString, "java.lang.Exception:
            // Failed", and getCause returns the original.
            throw new RuntimeException(e);
        }

    }

    Date now2() {
        return new Date();
    }

    /**
     * The baseline is read once, but each comparison below takes its own new reading, so the
     * outcome depends on up to three clock values.
     */
    void reportClock3(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    void reportClock6(  ) {
        long inTime = System.currentTimeMillis() ;

        // Reached only when a later reading is below the baseline, which happens if the system
        // clock is set back between the calls.
        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            // Printed when the reading made for the else-if equals the baseline. The value read
            // for the first test is not reused here.
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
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
     * a is 5, so the bound is 10. With an empty body the loop only counts i up to 10, and the
     * method has no result.
     */
    void spin8() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now6() {
        return new Date();
    }

    void reportClock4(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClock1(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello5( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * Each call allocates a new object; a caller that changes the returned Date alters no other
     * instance.
     */
    Date now1() {
        return new Date();
    }

    void spin3() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello1( String args[]  ) {
        System.out.println ("Hello");
    }

    void spin6() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now4() {
        return new Date();
    }

    Date now8() {
        return new Date();
    }

    void spin2() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now9() {
        return new Date();
    }

    void spin4() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello9( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * Example: baseline 2000, second read 2000, third read 2000 prints the middle message; a third
     * read of 2001 prints the last one instead.
     */
    void reportClock5(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            // Printed when the third reading is later than the baseline.
            System.out.println ("Ok, time still moving forward");
        }

    }

    public static void sayHello11( String args[]  ) {
        System.out.println ("Hello");
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello2( String args[]  ) {
        System.out.println ("Hello");
    }

    Date now5() {
        return new Date();
    }

    void spin9() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The array form String args[] is just another way of writing String[] args; the body never
     * reads it.
     */
    public static void sayHello12( String args[]  ) {
        System.out.println ("Hello");
    }

    void spin5() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello6( String args[]  ) {
        System.out.println ("Hello");
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date now10() {
        return new Date();
    }

    public static void sayHello3( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * The loop runs ten times, for i = 0 through 9, and leaves i local, so nothing outlives the
     * call.
     */
    void spin10() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello7( String args[]  ) {
        System.out.println ("Hello");
    }

    Date now11() {
        return new Date();
    }

    void spin1() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello8( String args[]  ) {
        System.out.println ("Hello");
    }

    void spin7() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    /**
     * Same fixed count as the other loop copies, because the bound comes from the constant a and
     * not from input.
     */
    void spin11() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello13( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * Prints exactly one of three messages per call, chosen by comparing the baseline with fresh
     * clock readings.
     */
    void reportClock2(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    Date now7() {
        return new Date();
    }

    /**
     * Static, and prints "Hello" plus a line separator on every call.
     */
    public static void sayHello4( String args[]  ) {
        System.out.println ("Hello");
    }

}
