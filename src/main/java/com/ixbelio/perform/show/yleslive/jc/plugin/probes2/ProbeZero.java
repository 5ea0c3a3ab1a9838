/*
 * Collects independent methods of five kinds, none of which reads or writes shared state: fifteen
 * static methods that print a fixed line, clock checks that read the wall clock up to three times
 * and print one outcome, methods returning a new Date, counting loops with empty bodies, and
 * methods that always throw an unchecked exception. The failing methods sit in two adjacent groups
 * with the same bodies. Calls may come in any order since no method depends on another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes2;

import java.util.Date;

/**
 * Instances hold nothing, so any ProbeZero object serves equally for the instance methods.
 */
public class ProbeZero
{
    // method probes start here

    public static void printHelloC(String[] args)
    {
        // Output is the text Hello and a line separator on System.out; args plays no part.
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloV(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloX(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerB(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerE(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerH(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerK(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerQ(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerT(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerU(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerX(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerY(String[] args)
    {
        // Last static method; like the others here it can be called through the class name without
        // an instance.
        System.out.println("Hello");
    }

    // method probes end here

    // clock probes start here

    void checkClockA()
    {
        // The clock is read once here and compared against twice, each time with a new reading.
        long startTime = System.currentTimeMillis();
        // True only when the second reading is below the first, which happens when the wall clock
        // is moved backwards in between.
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            // If the second and third reads both equal startTime, say 2000, this prints the
            // stood-still line; a third read of 2001 prints the other.
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }
    
    void checkClockI()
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
    
    void checkClockP()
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
    
    void checkClockS()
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
    
    void checkClockLowerI()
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
    
    void checkClockLowerM()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            // Returns void and throws nothing of its own; a call's only effects are the clock
            // reads and one printed line.
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }
    // clock probes end here

    // current date probes start here

    Date currentDateB()
    {
        // Calls the no-argument Date constructor, which takes its value from the system clock at
        // that instant.
        return new Date();
    }
    
    Date currentDateG()
    {
        return new Date();
    }

    Date currentDateM()
    {
        return new Date();
    }

    Date currentDateN()
    {
        return new Date();
    }

    Date currentDateO()
    {
        return new Date();
    }

    Date currentDateQ()
    {
        return new Date();
    }

    Date currentDateT()
    {
        return new Date();
    }

    Date currentDateW()
    {
        return new Date();
    }

    Date currentDateLowerA()
    {
        return new Date();
    }

    Date currentDateLowerC()
    {
        return new Date();
    }

    Date currentDateLowerG()
    {
        return new Date();
    }

    Date currentDateLowerN()
    {
        return new Date();
    }

    Date currentDateLowerP()
    {
        return new Date();
    }

    Date currentDateLowerV()
    {
        // Each result is a separate mutable object; calling setTime on it changes only that
        // object.
        return new Date();
    }

    // current date probes end here

    // spinner probes start here

    void spinE()
    {
        // Counts i over 0 to 9 with nothing in the body; the method reads no argument and gives
        // back nothing.
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinH()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinK()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinU()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerJ()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerL()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerR()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerW()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerZ()
    {
        // Final loop of the group; its bound of 10 is a literal, so the number of passes is fixed
        // for every call.
        for (int i = 0; i < 10; i++)
        ;
    }

    // spinner probes end here

    // failer probes start here

    void failF()
    {
        try
        {
            // The throw always runs, so the try block never completes normally and the catch
            // always follows.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The rethrown RuntimeException replaces the checked one for the caller, with the
            // original kept as its cause.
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

    // failer probes end here

    // failer probes start here

    void failLowerD()
    {
        // A caller may catch the result as RuntimeException or as Exception, since the first
        // extends the second; getCause().getMessage() then returns "Failed".
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failLowerF()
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

    void failLowerO()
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

    void failLowerS()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Last failing method here; no path through it returns to the caller normally.
            throw new RuntimeException(e);
        }
    }

    // failer probes end here

}
