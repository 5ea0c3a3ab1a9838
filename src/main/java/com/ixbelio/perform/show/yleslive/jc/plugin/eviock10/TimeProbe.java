/*
 * Holds numbered copies of five small routines. Clock checks print which way the wall clock seems
 * to move. Throwing methods always raise a RuntimeException that wraps a checked Exception. Date
 * methods return a fresh Date, loop methods count through ten empty steps, and static methods
 * print Hello. The class has no fields, so no call depends on another, and the methods may be
 * called in any order without touching shared state. Copies with the same stem have identical
 * bodies and differ only in their number.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.eviock10;

import java.util.Date;

public class TimeProbe {

    /**
     * Takes one clock reading as the baseline and then compares it with fresh readings. The first
     * test and the else-if each call currentTimeMillis again, so up to three readings decide which
     * message prints.
     */
    void reportClock2(  ) {
        long inTime = System.currentTimeMillis() ;

        // currentTimeMillis follows the system wall clock, so this test passes only if the clock
        // is set back between the baseline and this reading.
        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            // The else-if reads the clock anew rather than reusing the value just compared. Take a
            // baseline of 1000: a second read of 1000 fails the first test, and a third read of
            // 1001 then fails the else-if, so the last message prints.
            System.out.println ("Time stood still!");
        } else {
            // Printed whenever the third reading is later than the baseline, even if the second
            // reading matched it.
            System.out.println ("Ok, time still moving forward");
        }

    }

    /**
     * Same three-way check as reportClock2. If all readings fall in the same millisecond, the
     * middle message prints, because readings have millisecond resolution.
     */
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

    void reportClock5(  ) {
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

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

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

    void reportClock7(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    /**
     * The printed message is the only effect; nothing is returned or stored, so callers see the
     * outcome only on standard output.
     */
    void reportClock9(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    void reportClock8(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown inside an unchecked RuntimeException, which lets the method leave out a throws
     * clause.
     */
    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-only constructor keeps the original as the cause and sets the message to
            // the cause's toString, here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }

    }

    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWrapped4() {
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

    void failWrapped5() {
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

    void failWrapped7() {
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

    void failWrapped8() {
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

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * A caller that catches the RuntimeException reaches the inner "Failed" exception through
     * getCause.
     */
    void failWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two results are
     * distinct objects even when they hold the same instant.
     */
    Date now5() {
        return new Date();
    }

    /**
     * Returns nothing and changes no state. The bound a * 2 is 10, so the empty body runs for i =
     * 0 through 9 and the loop exits when i reaches 10.
     */
    void spin6() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now3() {
        return new Date();
    }

    Date now4() {
        return new Date();
    }

    void spin4() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now7() {
        return new Date();
    }

    void spin7() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin8() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now6() {
        return new Date();
    }

    void spin5() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin3() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now8() {
        return new Date();
    }

    void spin2() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    /**
     * Takes no input, so every call runs exactly ten iterations.
     */
    void spin1() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    Date now9() {
        return new Date();
    }

    Date now2() {
        return new Date();
    }

    Date now1() {
        return new Date();
    }

    void spin9() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    /**
     * Date is mutable, so a caller that changes the returned object affects no other call's
     * result.
     */
    Date now10() {
        return new Date();
    }

    /**
     * Static, so it can be called without an instance. The output does not depend on args, so a
     * null or empty array gives the same single line.
     */
    public static void sayHello8( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello1( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello3( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello2( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello5( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello4( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello9( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello6( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * println writes "Hello" followed by the platform line separator.
     */
    public static void sayHello7( String args[]  ) {
        System.out.println ("Hello");
    }

}
