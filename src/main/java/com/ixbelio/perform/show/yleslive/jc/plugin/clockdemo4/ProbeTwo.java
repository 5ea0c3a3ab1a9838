/*
 * Trivial, stateless routines that touch standard output, the current time and exception
 * conversion. The static methods each print one greeting line. The instance methods return a newly
 * made Date, spin through an empty ten-step loop, take three successive clock samples and print
 * one of three messages based on them, or turn a thrown checked Exception into an unchecked
 * RuntimeException that escapes to the caller. There are no fields and no method calls another, so
 * no order of calls is needed and results never depend on earlier calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

/**
 * With only the default constructor, an instance needs no arguments and no setup before its
 * methods are used.
 */
public class ProbeTwo
{
    /**
     * The parameter has the shape of a main signature but the method is not named main, so the
     * Java launcher does not treat it as an entry point; args is unused.
     */
    public static void sayHello1( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello2( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello3( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello4( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello5( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello6( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello7( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello8( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello9( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello10( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello11( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * A Date has no time zone of its own; it holds an instant in milliseconds since the epoch, and
     * its toString formats that instant in the default time zone.
     */
    Date dateValue1() {
        return new Date();
    }
    void spinLoop1() {
        // The counter i is local and starts at 0 on every call, so each call does the same ten
        // iterations.
        for (int i = 0; i<10; ++i) {}
    }
    void spinLoop2() {
        for (int i = 0; i<10; ++i) {}
    }

    void checkClock1() {
        // This is the first sample; the two comparisons below each call currentTimeMillis again,
        // so one call reads the clock up to three times.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            // Printed only when the second read is below stamp, as when the system time is set
            // back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            // Needs the second read at or above stamp and the third read exactly equal to it, for
            // example stamp 7200, second read 7200, third read 7200.
            System.out.println("Time stood still!");
        } else {
            // For example, stamp 7200, second read 7200 and third read 7201 give not lower and not
            // equal, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        try {
            // Because the throw inside the try is unconditional, the matching catch runs on every
            // call.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so callers need neither a catch nor a throws clause;
            // getCause returns the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop3() {
        for (int i = 0; i<10; ++i) {}
    }

    void spinLoop4() {
        for (int i = 0; i<10; ++i) {}
    }
    void checkClock2() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateValue2() {
        // Each returned Date is a separate mutable object, so a caller may change it without
        // affecting later calls.
        return new Date();
    }
    void checkClock4() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop5() {
        for (int i = 0; i<10; ++i) {}
    }
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop6() {
        for (int i = 0; i<10; ++i) {}
    }
    Date dateValue3() {
        return new Date();
    }

    Date dateValue4() {
        return new Date();
    }
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for (int i = 0; i<10; ++i) {}
    }
    void spinLoop8() {
        for (int i = 0; i<10; ++i) {}
    }
    
    void checkClock5() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Nothing is logged before rethrowing, so the only record of the failure is the
            // exception that reaches the caller.
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop9() {
        for (int i = 0; i<10; ++i) {}
    }

    void spinLoop10() {
        for (int i = 0; i<10; ++i) {}
    }
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateValue5() {
        return new Date();
    }
    void spinLoop11() {
        for (int i = 0; i<10; ++i) {}
    }

    void spinLoop12() {
        for (int i = 0; i<10; ++i) {}
    }
    void checkClock8() {
        long stamp = System.currentTimeMillis();
        // Because each condition re-reads the clock, the printed message reflects the second and
        // third reads rather than one snapshot compared twice.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateValue6() {
        return new Date();
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateValue7() {
        return new Date();
    }
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop13() {
        // The method touches no shared state, so calls from several threads need no locking.
        for (int i = 0; i<10; ++i) {}
    }
    void checkClock9() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
