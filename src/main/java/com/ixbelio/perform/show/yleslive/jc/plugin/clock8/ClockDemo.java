package com.ixbelio.perform.show.yleslive.jc.plugin.clock8;

import java.util.Date;

/**
 * The class declares no fields, so every method is stateless: a call never depends on an earlier
 * call or on which instance runs it.
 */
public class ClockDemo
{
    /**
     * Prints one line to standard output per call. The String array signature matches a main
     * method, but the launcher only picks up a method named main.
     */
    public static void sayHello1( final String[] args )
    {
        System.out.println("Hello");
    }

    /**
     * The output does not depend on the argument. Null, an empty array or any strings all print
     * the same line.
     */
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
     * Each call allocates a new Date stamped with the current time, so a caller may mutate the
     * result without affecting other callers. Two calls within the same millisecond return equal
     * dates.
     */
    Date getCurrentDate1()
    {
        return new Date();
    }

    Date getCurrentDate2()
    {
        return new Date();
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
            // Wrapping keeps the checked exception as the cause, reachable through getCause(), and
            // lets the method compile without a throws clause.
            throw new RuntimeException(e);
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift1()
    {
        // The wall clock can be set back by time adjustments, so no later read is guaranteed to be
        // at least this value.
        long lStartClock = System.currentTimeMillis();

        // This second read is only compared, never stored. With a start of 1000, a read of 999
        // prints the travelling message.
        if ( System.currentTimeMillis() < lStartClock)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            // This read is taken after the backwards check, so the clock may have changed again in
            // between.
            long lCurrentClock = System.currentTimeMillis();
            // Only equality is tested here. With start 1000, a read of 1000 prints stood still,
            // while 1001 and also 998 both print moving forward.
            System.out.println( lCurrentClock == lStartClock ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait2()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait3()
    {
        for (int i = 0; i < 10; i++) {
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
    void spinWait4()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait5()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate3()
    {
        return new Date();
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

    // empty loop of ten iterations, has no effect
    void spinWait6()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate4()
    {
        return new Date();
    }

    Date getCurrentDate5()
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

    // empty loop of ten iterations, has no effect
    void spinWait7()
    {
        for (int i = 0; i < 10; i++) {
        }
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

    Date getCurrentDate6()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait10()
    {
        for (int i = 0; i < 10; i++) {
        }
    }

    // prints whether the system clock went backwards, stood still or moved forward
    void reportClockDrift2()
    {
        // As in reportClockDrift1, each call prints exactly one of the three messages. Which one
        // depends on two independent reads after the start.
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

    // empty loop of ten iterations, has no effect
    void spinWait11()
    {
        for (int i = 0; i < 10; i++) {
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

    Date getCurrentDate7()
    {
        return new Date();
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

    // always throws, wrapping a checked exception in a RuntimeException
    void failWithRethrow9()
    {
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // empty loop of ten iterations, has no effect
    void spinWait12()
    {
        for (int i = 0; i < 10; i++) {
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

    Date getCurrentDate10()
    {
        return new Date();
    }

    // empty loop of ten iterations, has no effect
    void spinWait13()
    {
        for (int i = 0; i < 10; i++) {
        }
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
    void spinWait14()
    {
        for (int i = 0; i < 10; i++) {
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

}
