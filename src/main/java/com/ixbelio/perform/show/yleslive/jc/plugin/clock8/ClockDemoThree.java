package com.ixbelio.perform.show.yleslive.jc.plugin.clock8;

import java.util.Date;

/**
 * As in the other demo classes, nothing here keeps state between calls. Results vary only with the
 * system clock.
 */
public class ClockDemoThree
{
    /**
     * One line to standard output per call. The method cannot serve as a launch entry point
     * because only main is looked up.
     */
    public static void sayHello1( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello2( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello3( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello4( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello5( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello6( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello7( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello8( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello9( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello10( final String[] args )
    {
        System.out.println("Hello");
    }

    // empty loop of ten iterations, has no effect
    void spinWait1()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow1()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            // The caller receives only unchecked exceptions. Code that needs the original
            // Exception must unwrap it with getCause().
            throw new RuntimeException(e);
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow2()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait2()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow3()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift1()
    {
        // This first read is the baseline for both comparisons below. Each comparison uses its own
        // later read.
        long lStartClock = System.currentTimeMillis();

        // The travelling branch needs the second read to be strictly smaller. A start of 2000
        // followed by 1999 prints it, while 2000 does not.
        if ( System.currentTimeMillis() < lStartClock)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            // Read again rather than reusing the value from the check, so the message reflects a
            // third moment in time.
            long lCurrentClock = System.currentTimeMillis();
            // With start 2000: a read of 2000 prints stood still. Any other value, higher or
            // lower, prints moving forward.
            System.out.println( lCurrentClock == lStartClock ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow4()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait3()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait4()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a newly allocated, mutable Date holding the call time. Changing it never alters a
     * value another call returned.
     */
    Date getCurrentDate1()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait5()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait6()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait7()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate2()
    {
        return new Date();
    }

    Date getCurrentDate3()
    {
        return new Date();
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow5()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow6()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow7()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift2()
    {
        // Same sequence as reportClockDrift1 in this class. Three reads, where the first is the
        // reference and the other two are compared against it.
        long lStartClock = System.currentTimeMillis();

        if ( System.currentTimeMillis() < lStartClock)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            long lCurrentClock = System.currentTimeMillis();
            System.out.println( lCurrentClock == lStartClock ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getCurrentDate4()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait8()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait9()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow8()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait10()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate5()
    {
        return new Date();
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow9()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow10()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait11()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait12()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate6()
    {
        return new Date();
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift3()
    {
        long lStartClock = System.currentTimeMillis();

        if ( System.currentTimeMillis() < lStartClock)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            long lCurrentClock = System.currentTimeMillis();
            System.out.println( lCurrentClock == lStartClock ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getCurrentDate7()
    {
        return new Date();
    }

    Date getCurrentDate8()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait13()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow11()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait14()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait15()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow12()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow13()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait16()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

}
