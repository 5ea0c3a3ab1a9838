/*
 * Holds methods that do not share data: no fields exist, so instance methods behave the same on
 * any object and static ones need no object at all. The public static methods each print one fixed
 * line and leave their array argument unread. The package-private instance methods do one of four
 * things: count through an empty loop, compare fresh clock readings against a starting reading and
 * report the outcome on standard output, build and return a new Date for the current moment, or
 * convert a checked Exception into a RuntimeException that escapes to the caller. No order of
 * calls is required, and only the methods returning Date return data.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.gbspbm12;

import java.util.Date;

public class DecoyTwo
{
    /**
     * Static and public, so any class can call it without creating an object; args can be null or
     * of any length without changing the output.
     */
    public static void printHelloR(String[] args)
    {
        // Writes to whatever stream System.out refers to at call time, since System.setOut can
        // replace it.
        System.out.println("Hello");
    }
    public static void printHellob(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloe(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloh(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellom(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloq(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellor(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellou(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHellox(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The ten iterations change nothing outside the loop; i is scoped to the for statement, so no
     * value survives the call.
     */
    void spinLoopA()
    {
        for (int i=0; i<10; i++)
        {
        }
    }
    
    /**
     * The method can only end by throwing: the Exception raised in the try is caught immediately
     * and its wrapper leaves the method.
     */
    void throwFailureB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The new RuntimeException carries the caught Exception as its cause, reachable
            // through getCause, and its message is the cause's toString.
            throw new RuntimeException(e);
        }
    }
    void spinLoopC()
    {
        for (int i=0; i<10; i++)
        {
        }
    }
    
    void throwFailureD()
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
    void spinLoopE()
    {
        for (int i=0; i<10; i++)
        {
           
        }
    }
    void spinLoopF()
    {
        for (int i=0; i<10; i++)
        {
        }
    }
    
    void throwFailureG()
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
    void throwFailureH()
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
     * startTime is read once and then compared with further readings; because each condition reads
     * the clock again, the verdict can differ from what a single reading would give.
     */
    void checkClockI()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            // Printed only when the second reading is smaller, which wall-clock time permits after
            // a backward adjustment.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            // Example: startTime is 2000, the second reading is 2000 (not less) and the third is
            // 2000 (equal), so this line prints; a third reading of 2001 would fall to the last
            // branch instead.
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }
    void throwFailureJ()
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
    /**
     * new Date() takes the current time to the millisecond; the result is returned directly and is
     * not kept anywhere by this class.
     */
    Date createDateL()
    {
        Date now = new Date();
        return now;
    }
    void spinLoopM()
    {
        for (int i=0; i<10; i++){}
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
    /**
     * Since RuntimeException is unchecked, callers compile without a try block, but they receive
     * the exception at run time on every call.
     */
    void throwFailureO()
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
    void checkClockP()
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
     * Successive calls give distinct objects; two made in one millisecond are equal by equals but
     * not identical by ==.
     */
    Date createDateQ()
    {
        Date now = new Date();
        return now;
    }
    void checkClockS()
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
    Date createDateT()
    {
        Date now = new Date();
        return now;
    }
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
    /**
     * Prints exactly one line per call, chosen by an if-else chain whose later test runs only when
     * the earlier one fails.
     */
    void checkClockV()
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
    void throwFailureW()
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
    Date createDateX()
    {
        Date now = new Date();
        return now;
    }
    void checkClocka()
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
    void throwFailurec()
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
     * Package-private, so it is callable only from this package and only on an instance, which the
     * default constructor can provide.
     */
    void spinLoopd()
    {
        for (int i=0; i<10; i++)
        {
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
    void spinLoopg()
    {
        for (int i=0; i<10; i++)
        {
           
        }
    }
    void throwFailurei()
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
     * Date is mutable, so a caller that changes the returned object affects only that object and
     * not the result of the next call.
     */
    Date createDatej()
    {
        Date now = new Date();
        return now;
    }
    void throwFailurek()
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
    void throwFailureo()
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
     * Because each condition reads the clock separately, a call makes up to three calls to
     * System.currentTimeMillis; when the first test succeeds, the third read never happens.
     */
    void checkClockp()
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
    Date createDates()
    {
        Date now = new Date();
        return now;
    }
    void checkClockt()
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
    Date createDatev()
    {
        Date now = new Date();
        return now;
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
    /**
     * The wrapper's stack trace begins in this method, and the cause's trace points to the throw
     * inside the try.
     */
    void throwFailurey()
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
     * The loop bound of 10 is fixed and the body is empty, so every call does the same work and
     * returns nothing.
     */
    void spinLoopz()
    {
        for (int i=0; i<10; i++)
        {
        }
    }
}
