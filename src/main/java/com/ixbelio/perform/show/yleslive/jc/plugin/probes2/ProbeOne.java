/*
 * Groups small methods that share no state into five kinds: static methods that print one line,
 * loops that count to ten and do nothing else, methods that return the current time as a new Date,
 * methods that always end by throwing an unchecked exception, and methods that read the wall clock
 * several times and print which of three outcomes they saw. No method calls another, so calls may
 * come in any order. Within each kind the bodies are the same and only the names differ.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes2;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the default no-argument constructor applies; the
 * instance methods need an object only to be called and read nothing from it.
 */
public class ProbeOne
{

    // method probes start here

    public static void printHelloD(String[] args)
    {
        // The args array is never read, so null, an empty array or any contents give the same
        // single line followed by the platform line separator.
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloO(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printHelloQ(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloX(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerA(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerB(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerG(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerJ(String[] args)
    {
        // Prints the same text as every other method in this group; output goes wherever
        // System.out currently points.
        System.out.println("Hello");
    }

    // method probes end here

    // spinner probes start here

    void spinA()
    {
        // The lone semicolon on the next line is the whole loop body, so the loop only counts i
        // from 0 up to 9 and stops when i reaches 10.
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinC()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinK()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinP()
    {
        // Produces no output and returns nothing; i is local to the loop, so nothing of the count
        // is visible after the method returns.
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerE()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerH()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerP()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerQ()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerU()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    // spinner probes end here
    
    // current date probes start here

    Date currentDateE()
    {
        // Each call builds a new Date set to the current time in milliseconds, so the caller owns
        // the object and changing it affects no other call's result.
        return new Date();
    }
    
    Date currentDateF()
    {
        return new Date();
    }

    Date currentDateM()
    {
        return new Date();
    }

    Date currentDateT()
    {
        return new Date();
    }

    Date currentDateLowerC()
    {
        return new Date();
    }

    Date currentDateLowerI()
    {
        // Two calls within the same millisecond give distinct objects that are equal by equals but
        // not by ==.
        return new Date();
    }

    Date currentDateLowerL()
    {
        return new Date();
    }

    Date currentDateLowerN()
    {
        return new Date();
    }

    Date currentDateLowerO()
    {
        return new Date();
    }

    Date currentDateLowerS()
    {
        return new Date();
    }

    Date currentDateLowerY()
    {
        // The value is wall-clock time, so results from successive calls can go backwards if the
        // system clock is set back.
        return new Date();
    }

    // current date probes end here

    // failer probes start here

    void failB()
    {
        try
        {
            // A checked Exception is thrown inside the try only to be caught at once by the
            // matching catch below.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping it in RuntimeException lets the method omit a throws clause; callers see a
            // RuntimeException whose getCause() is the Exception with message "Failed", and the
            // method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void failG()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failH()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failN()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failR()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failS()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failW()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failLowerD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The wrapper's own message is built from the cause, so getMessage() on it gives
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void failLowerK()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failLowerM()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failLowerW()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failLowerX()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failLowerZ()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Since neither the try nor the catch can complete normally, any statement added after
            // the try-catch would be unreachable and rejected at compile time.
            throw new RuntimeException(e);
        }
    }

    // failer probes end here

    // clock probes start here

    void checkClockI()
    {
        // First reading of the wall clock, in milliseconds since the epoch, kept as the reference
        // for both comparisons.
        long startTime = System.currentTimeMillis();
        // This is a second, separate clock read; it comes out less than startTime when the clock
        // moved backwards between the two calls.
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // A third read, not the one tested above, so the message below reflects a later
            // instant than the branch choice.
            long nowTime = System.currentTimeMillis();
            // With startTime 1000, a third read of 1000 prints "Time stood still!" and a read of
            // 1003 prints the moving-forward line; reads within one clock tick often match.
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockJ()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockU()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockV()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockLowerF()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockLowerR()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockLowerT()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockLowerV()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            // Same three-read sequence as the other clock methods here: each call prints exactly
            // one of three lines and returns nothing.
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }
    
    // clock probes end here
}
