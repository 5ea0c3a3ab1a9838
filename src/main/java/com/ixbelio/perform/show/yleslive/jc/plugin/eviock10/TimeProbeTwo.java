/*
 * Contains numbered copies of five independent routines. Clock checks compare a baseline reading
 * with later readings and print a message about the clock's direction. Throwing methods always
 * wrap a checked "Failed" Exception in a RuntimeException. Date methods return a new Date for the
 * current instant, loop methods run ten empty iterations, and static methods print Hello. The
 * class keeps no fields, so calls share no state and may run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.eviock10;

import java.util.Date;

public class TimeProbeTwo {

    /**
     * Never completes normally: the Exception thrown in the try is the only one the catch sees,
     * and the catch always rethrows.
     */
    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper keeps the checked exception as its cause, so a caller's catch
            // of RuntimeException receives it with the message "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call allocates a Date for the current millisecond, so results from separate calls are
     * never the same object.
     */
    Date now1() {
        return new Date();
    }

    /**
     * The baseline is one clock reading; the two tests below each call currentTimeMillis again
     * instead of comparing against a stored second value.
     */
    void reportClock6(  ) {
        long inTime = System.currentTimeMillis() ;

        // True only if the wall clock moves backward between readings, for example after a system
        // clock adjustment.
        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            // Reached when the reading taken for the else-if equals the baseline, which means that
            // read fell in the same millisecond.
            System.out.println ("Time stood still!");
        } else {
            // With a baseline of 500 and later reads of 500 and then 501, neither test holds and
            // this message prints.
            System.out.println ("Ok, time still moving forward");
        }

    }

    Date now3() {
        return new Date();
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date now2() {
        return new Date();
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

    Date now6() {
        return new Date();
    }

    Date now4() {
        return new Date();
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Date holds milliseconds, so its precision matches currentTimeMillis.
     */
    Date now5() {
        return new Date();
    }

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

    void failWrapped1() {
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

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Prints one message and returns nothing, so the outcome is visible only on standard output.
     */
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

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * A returned Date is mutable and owned by the caller; changing it does not affect later calls.
     */
    Date now8() {
        return new Date();
    }

    /**
     * Static and reads nothing from args, so a null or empty array gives the same output.
     */
    public static void sayHello9( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello5( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello10( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello8( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * The bound a * 2 is 10. The empty body runs for i = 0 through 9 and the method then returns
     * with no effect on state.
     */
    void spin6() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin3() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin4() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin5() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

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

    void spin8() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin1() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    /**
     * Always throws, so a statement placed after a call to this method on the same path will not
     * run.
     */
    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spin2() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    void spin7() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    /**
     * The iteration count comes from the constant a, so every call loops exactly ten times
     * whatever the caller does.
     */
    void spin10() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello1( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * Up to three clock readings decide the message: one for the baseline and one for each
     * comparison.
     */
    void reportClock10(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    public static void sayHello12( String args[]  ) {
        System.out.println ("Hello");
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello7( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello11( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * If every reading falls in the same millisecond, the middle message prints.
     */
    void reportClock11(  ) {
        long inTime = System.currentTimeMillis() ;

        if( System.currentTimeMillis() < inTime ) {
            System.out.println ("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == inTime ) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }

    public static void sayHello6( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * Loop counter i is local and reaches 10 before exit; nothing outlives the call.
     */
    void spin9() {
        int a = 5;
        for (int i = 0; i < a * 2; i++) {
        }

    }

    public static void sayHello4( String args[]  ) {
        System.out.println ("Hello");
    }

    public static void sayHello2( String args[]  ) {
        System.out.println ("Hello");
    }

    /**
     * println appends the platform line separator after "Hello".
     */
    public static void sayHello3( String args[]  ) {
        System.out.println ("Hello");
    }

}
