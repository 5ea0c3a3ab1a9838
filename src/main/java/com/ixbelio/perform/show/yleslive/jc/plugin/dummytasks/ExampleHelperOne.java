/*
 * Holds small stand-alone routines with no fields and no shared state, so they may be called in
 * any order and from any thread without coordination. Every static method ignores its array
 * argument and prints one "Hello" line to standard output. The instance methods, which are
 * package-private and need an object made with the default constructor, fall into four groups.
 * Some run an empty ten-step loop, some return a new Date for the current moment, some always end
 * by throwing a RuntimeException that wraps a checked Exception, and some compare clock readings
 * and print one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummytasks;

import java.util.Date;

public class ExampleHelperOne
{
    /**
     * The array is never read, so null, an empty array or any number of strings all give the same
     * single line.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void greet(String[] args)
    {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void showHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Output goes through System.out.println, not through a logging library, and ends with the
     * platform line separator.
     */
    public static void logHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void runHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints the same word as the hello methods, "Hello", with no longer greeting text.
     */
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * i runs from 0 through 9 with an empty body; i is local, so nothing outside the method
     * changes and the call always returns normally.
     */
    void spinLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void countToTen()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void failAlways()
    {
        try
        {
            // A checked Exception is thrown only to be caught at once, which lets the method fail
            // without declaring a throws clause.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The caller gets a RuntimeException whose getCause() is the Exception carrying
            // "Failed"; this constructor takes its message from the cause's toString(), so
            // getMessage() reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailure()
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

    Date now()
    {
        // Each call builds a fresh mutable Date set to the current time in milliseconds, so a
        // caller may change the result without touching another caller's copy.
        return new Date();
    }

    void checkTime()
    {
        // foo keeps the first clock reading; the expression below reads the clock again for each
        // test it evaluates.
        long foo = System.currentTimeMillis();
        // The less-than test and the equality test use separate readings: with readings 1000, 1000
        // and 1001, the first test is false, the second compares 1001 with 1000, and the forward
        // message prints. The backward message is possible because currentTimeMillis follows
        // wall-clock time, which can be set back.
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void raiseFailure()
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

    void emptyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date currentDate()
    {
        return new Date();
    }

    void alwaysFail()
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

    void idleLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void checkClock()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void wrapFailure()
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

    void compareTimes()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void printTimeState()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void iterateTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date getDate()
    {
        return new Date();
    }

    void rethrowFailure()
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

    void loopTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void busyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void tenIterations()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * The Date holds a full instant, including time of day, not just a calendar day.
     */
    Date today()
    {
        return new Date();
    }

    void runEmptyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date newDate()
    {
        return new Date();
    }

    void signalFailure()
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

    void stepTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void forceFailure()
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

    void triggerFailure()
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

    void reportTime()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportFailure()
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

    void cycleTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * No path through this method returns normally; every call ends with the wrapped exception.
     */
    void fail()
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

    void spinTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * Readings have millisecond granularity, so calls close together often match and "Time stood
     * still!" is a common result.
     */
    void timeCheck()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped()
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
     * Ends with i equal to 10 after ten empty passes; no value is returned or stored.
     */
    void countUpToTen()
    {
        for(int i=0;i<10;++i)
        {

        }
    }
}
