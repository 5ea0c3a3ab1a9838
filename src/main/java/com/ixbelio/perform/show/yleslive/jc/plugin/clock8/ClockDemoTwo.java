package com.ixbelio.perform.show.yleslive.jc.plugin.clock8;

import java.util.Date;

/**
 * This class holds no fields either. Every method depends only on the system clock or on fixed
 * text, never on instance state.
 */
public class ClockDemoTwo
{

    /**
     * Writes a single line to standard output. The name keeps it from acting as a program entry
     * point even though its parameter list matches main.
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

    /**
     * Prints the same line as the other sayHello methods whatever is passed, including null or an
     * empty array.
     */
    public static void sayHello11( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello12( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello13( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello14( final String[] args )
    {
        System.out.println("Hello");
    }

    public static void sayHello15( final String[] args )
    {
        System.out.println("Hello");
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow1()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            // The cause chain is preserved, so a stack trace shows both the RuntimeException and
            // the original Exception with its message.
            throw new RuntimeException(e);
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift1()
    {
        // Milliseconds since the epoch from the wall clock. The resolution can be coarser than one
        // millisecond on some systems, so consecutive reads often match.
        long lStartClock = System.currentTimeMillis();

        // Backwards movement is detected only between the first and second reads. A step back
        // after this check goes unreported as such.
        if ( System.currentTimeMillis() < lStartClock)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            // A fresh read that is separate from the one just compared. It alone chooses between
            // the last two messages.
            long lCurrentClock = System.currentTimeMillis();
            // Example: start 5000 and this read 5000 prints stood still; 5003 prints moving
            // forward. So would 4999 if the clock stepped back after the earlier check.
            System.out.println( lCurrentClock == lStartClock ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift2()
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

    /**
     * A new Date is built on every call, so instances are never shared between callers. It
     * captures the time at the moment of the call, not at construction of this object.
     */
    Date getCurrentDate1()
    {
        return new Date();
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift4()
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

    // empty loop of ten iterations, has no effect
    void spinWait1()
    {
        // Instance method with no reads or writes of state. Calling it on any instance gives the
        // same result.
        for (int i = 0; i < 10; i++) {
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift5()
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

    // empty loop of ten iterations, has no effect
    void spinWait2()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate2()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait3()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift6()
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

    // empty loop of ten iterations, has no effect
    void spinWait4()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow2()
    {
        // Control never reaches the end of the try block: the throw always transfers to the catch,
        // which throws again.
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3()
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

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow3()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4()
    {
        return new Date();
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

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow5()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5()
    {
        return new Date();
    }

    Date getCurrentDate6()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait7()
    {
        for (int i = 0; i < 10; i++) {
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

    Date getCurrentDate7()
    {
        return new Date();
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift7()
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

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow7()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate8()
    {
        return new Date();
    }

    Date getCurrentDate9()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait8()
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

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift8()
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

    // empty loop of ten iterations, has no effect
    void spinWait9()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait10()
    {
        for (int i = 0; i < 10; i++) {
        }
    }


}
