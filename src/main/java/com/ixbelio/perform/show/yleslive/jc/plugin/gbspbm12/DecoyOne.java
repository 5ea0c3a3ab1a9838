/*
 * Groups self-contained methods that share no state: the class declares no fields and no method
 * calls another, so calls can happen in any order and on any instance. The public static methods
 * print a fixed greeting to standard output. The package-private instance methods do one of four
 * things: run an empty counting loop, compare successive wall-clock readings and print which way
 * time seemed to move, return a freshly built Date, or throw a RuntimeException that wraps a
 * checked Exception. The arguments passed to the static methods are never read.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.gbspbm12;

import java.util.Date;

public class DecoyOne
{
    /**
     * Public and static, so it can be called without an instance; args is never read, so null or
     * an empty array gives the same single line of output.
     */
    public static void printHelloB(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloE(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloH(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloO(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloP(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloU(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellob(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloi(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellol(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloo(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellop(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellot(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Like the other static methods here, println appends the platform line separator after the
     * text.
     */
    public static void printHellov(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The loop counts i from 0 to 9 and then exits; i is local and the body is empty, so the call
     * leaves no trace beyond the time it takes.
     */
    void spinLoopA()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopC()
    {
        for (int i=0; i<10; i++){}
    }
    void spinLoopD()
    {
        for (int i=0; i<10; i++){}
    }
    void checkClockF()
    {
        // The first clock reading is kept as the reference; each condition below takes its own new
        // reading instead of reusing one value.
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached.
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            // This line needs a second fresh reading equal to startTime; with millisecond
            // resolution, two quick reads often match.
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * new Date() stamps the current time in milliseconds at construction, and each call yields a
     * separate mutable object, so a caller changing it does not affect later results.
     */
    Date createDateG()
    {
        Date now = new Date();
        return now;
    }
    void spinLoopI()
    {
        for (int i=0; i<10; i++){}
    }
    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as an unchecked RuntimeException, which is why the method needs no throws clause.
     */
    void throwFailureJ()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // RuntimeException(Throwable) takes its message from the cause's toString, so callers
            // see "java.lang.Exception: Failed" as the message and the original exception through
            // getCause.
            throw new RuntimeException(e);
        }
    }
    void throwFailureK()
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
    Date createDateL()
    {
        Date now = new Date();
        return now;
    }
    void throwFailureM()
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
    void throwFailureN()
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
     * Package-private, so only code in this package can call it, and only through an instance of
     * the class.
     */
    void spinLoopQ()
    {
        for (int i=0; i<10; i++){}
    }
    void throwFailureR()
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
    void checkClockS()
    {
        // Example: startTime is 1000, the first comparison reads 1000 (not less) and the second
        // reads 1001 (not equal), so the method prints the forward message even though the first
        // check saw no change.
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
    void spinLoopT()
    {
        for (int i=0; i<10; i++){}
    }
    void throwFailureV()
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
    void checkClockW()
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
    void spinLoopX()
    {
        for (int i=0; i<10; i++){}
    }
    Date createDatea()
    {
        Date now = new Date();
        return now;
    }
    void checkClockc()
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
    void spinLoopd()
    {
        for (int i=0; i<10; i++){}
    }
    void throwFailuree()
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
    void checkClockg()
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
    Date createDateh()
    {
        Date now = new Date();
        return now;
    }
    Date createDatej()
    {
        Date now = new Date();
        return now;
    }
    Date createDatek()
    {
        Date now = new Date();
        return now;
    }
    /**
     * Two calls in the same millisecond give Date objects that are equal by equals yet distinct
     * objects, so compare results with equals rather than ==.
     */
    Date createDatem()
    {
        Date now = new Date();
        return now;
    }
    void throwFailuren()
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
    Date createDateq()
    {
        Date now = new Date();
        return now;
    }
    Date createDater()
    {
        Date now = new Date();
        return now;
    }
    Date createDates()
    {
        Date now = new Date();
        return now;
    }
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
    void throwFailurew()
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
    Date createDatex()
    {
        Date now = new Date();
        return now;
    }
    /**
     * Exactly one line goes to System.out per call, because the three prints sit in a single
     * if-else chain.
     */
    void checkClocky()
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
     * Any caller must be ready for the unchecked exception, since control never reaches the end of
     * this method.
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
