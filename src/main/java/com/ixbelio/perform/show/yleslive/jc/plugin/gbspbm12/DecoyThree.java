/*
 * Collects independent methods that keep no state: the class has no fields and no method calls
 * another, so each can be used alone and in any order. The public static methods write one fixed
 * line to standard output and ignore their argument array. The package-private instance methods
 * take four shapes: an empty loop of ten steps, a three-way comparison of wall-clock readings that
 * prints one verdict, a factory for a new Date holding the current time, and a method that throws
 * an unchecked exception wrapping a checked one. Only the Date methods return a value.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.gbspbm12;

import java.util.Date;

public class DecoyThree
{
    /**
     * The String[] parameter has the same type as a main method's, but it is not read, so passing
     * null does not fail here.
     */
    public static void printHelloB(String[] args)
    {
        // println appends the platform line separator, so each call produces one full output line.
        System.out.println("Hello");
    }
    public static void printHelloE(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloJ(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloW(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloe(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellog(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellok(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellon(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellot(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Three separate calls to System.currentTimeMillis can happen here: one for startTime and one
     * inside each condition, so the two tests do not look at the same instant.
     */
    void checkClockA()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            // Seen only if the wall clock is set back between the first two readings, for example
            // by a system time change.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            // Equality holds when the fresh reading in this test still falls in the same
            // millisecond as startTime.
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockC()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Returns a new Date rather than a shared one, so the value reflects the moment of this call;
     * getTime gives its milliseconds since the epoch.
     */
    Date createDateD()
    {
        Date now = new Date();
        return now;
    }
    void checkClockF()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockG()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockH()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The try exists only to throw; the catch receives that Exception every time and converts it,
     * so the method always ends by throwing RuntimeException.
     */
    void throwFailureI()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping keeps the checked Exception as the cause, so a stack trace shows both the
            // RuntimeException and the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }
    void checkClockK()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailureL()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date createDateM()
    {
        Date now = new Date();
        return now;
    }
    void checkClockN()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    Date createDateO()
    {
        Date now = new Date();
        return now;
    }
    Date createDateP()
    {
        Date now = new Date();
        return now;
    }
    /**
     * The empty body means the loop does no work; the counter stops at 10 and is discarded.
     */
    void spinLoopQ()
    {
        for (int i=0; i<10; i++){}
    }
    Date createDateR()
    {
        Date now = new Date();
        return now;
    }
    void throwFailureS()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void spinLoopT()
    {
        for (int i=0; i<10; i++){}
    }
    /**
     * Example: startTime is 5000 and the first test reads 4999 after a clock correction, so the
     * first message prints and the equality test with its extra reading is skipped.
     */
    void checkClockU()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void spinLoopV()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopX()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopa()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopb()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopc()
    {
        for (int i=0; i<10; i++){}
    }
    /**
     * Callers need not declare or catch anything because RuntimeException is unchecked, yet the
     * call cannot complete normally.
     */
    void throwFailured()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void throwFailuref()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void spinLooph()
    {
        for (int i=0; i<10; i++){}
    }
    Date createDatei()
    {
        Date now = new Date();
        return now;
    }
    void checkClockj()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailurel()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new object; Date is mutable, and setTime on the result changes only
     * that object.
     */
    Date createDatem()
    {
        Date now = new Date();
        return now;
    }
    void spinLoopo()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopp()
    {
        for (int i=0; i<10; i++){}
    }
    void checkClockq()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailurer()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void spinLoops()
    {
        for (int i=0; i<10; i++){}
    }
    /**
     * Exactly one of the three lines prints per call, because the branches form a single if-else
     * chain.
     */
    void checkClocku()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailurev()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Being an instance method, it needs a DecoyThree object; with no constructor declared, the
     * default no-argument one serves.
     */
    void spinLoopw()
    {
        for (int i=0; i<10; i++){}
    }
    Date createDatex()
    {
        Date now = new Date();
        return now;
    }
    Date createDatey()
    {
        Date now = new Date();
        return now;
    }
    /**
     * The thrown RuntimeException has the message "java.lang.Exception: Failed", taken from the
     * wrapped cause's toString.
     */
    void throwFailurez()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
