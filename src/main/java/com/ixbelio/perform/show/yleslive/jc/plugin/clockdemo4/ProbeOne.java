/*
 * Small, independent probes of the console, the system clock and exception wrapping, with no
 * fields and no state shared between calls. Static methods print a fixed greeting. Instance
 * methods do one of four things: return a fresh Date, run an empty counting loop, compare
 * successive reads of System.currentTimeMillis and print which case held, or throw a checked
 * exception and rethrow it unchecked. No method calls another, so calls can come in any order or
 * be repeated without changing what each one does.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so the instance methods can be reached through
 * new ProbeOne() with nothing to set up first.
 */
public class ProbeOne
{
    /**
     * The args parameter is never read, so null or an empty array behaves the same; each call
     * writes one line, Hello followed by the platform line separator, to standard output.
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
        // Printing goes through System.out, so a caller that has replaced it with System.setOut
        // captures this line instead of the console.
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
    public static void sayHello12( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello13( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * Returns a new Date set to the current time in milliseconds at construction; because Date is
     * mutable, a fresh object on every call means a caller changing its copy affects no other
     * caller.
     */
    Date dateValue1() {
        return new Date();
    }
    void spinLoop1() {
        // The loop counts i from 0 to 9 and has an empty body, so it changes no state and returns
        // nothing; its only effect is the time it takes.
        for (int i = 0; i<10; ++i) {}
    }
    void spinLoop2() {
        for (int i = 0; i<10; ++i) {}
    }

    void checkClock1() {
        // Reads the wall clock once as the reference; each condition below makes its own new read
        // rather than reusing one value, so the two comparisons can see different times.
        long stamp = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a later read smaller than stamp is
        // possible and selects this branch.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            // Reached when the first recheck was not earlier and the second recheck matches; for
            // example stamp 1000 with a recheck of 1000 prints this, while a recheck of 1001 falls
            // to the else branch.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from stamp, which includes a read that is
            // earlier if the clock moved back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        try {
            // The checked Exception is caught right away in the same method, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, reachable through getCause; the new
            // exception's message comes from the cause's toString, which is java.lang.Exception:
            // Failed. The method never returns normally.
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
        // Reads taken within the same millisecond return the same value, which is what leads to
        // the still branch below.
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
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        for (int i = 0; i<10; ++i) {}
    }

    void spinLoop6() {
        for (int i = 0; i<10; ++i) {}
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

    void spinLoop7() {
        for (int i = 0; i<10; ++i) {}
    }
    Date dateValue2() {
        return new Date();
    }
    void spinLoop8() {
        for (int i = 0; i<10; ++i) {}
    }
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            // Callers that catch Exception also catch the RuntimeException thrown here, since it
            // is a subclass.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    Date dateValue3() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue4() {
        return new Date();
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

    void checkClock8() {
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

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateValue5() {
        return new Date();
    }

    void spinLoop10() {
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
    Date dateValue6() {
        return new Date();
    }

    void spinLoop11() {
        for (int i = 0; i<10; ++i) {}
    }
    void spinLoop12() {
        for (int i = 0; i<10; ++i) {}
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop13() {
        for (int i = 0; i<10; ++i) {}
    }

}
