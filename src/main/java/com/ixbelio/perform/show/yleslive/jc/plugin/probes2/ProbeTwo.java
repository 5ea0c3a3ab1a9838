/*
 * Holds independent methods of five kinds with no shared state: public static methods that print a
 * fixed line, instance loops that run ten empty iterations, methods that fail by throwing an
 * unchecked wrapper, methods returning a new Date for the present moment, and methods that compare
 * repeated wall-clock reads and print the outcome. Here the failing group comes before the date
 * group. Nothing in the class calls its own methods, so there is no required order of calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes2;

import java.util.Date;

/**
 * Has no fields, so an instance carries no data; it is needed only because the non-print methods
 * are not static.
 */
public class ProbeTwo
{
    // method probes start here

    public static void printHelloB(String[] args)
    {
        // Ignores its parameter entirely; passing null raises no NullPointerException because args
        // is never dereferenced.
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args)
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

    public static void printHelloW(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerC(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerH(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerM(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerV(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloLowerX(String[] args)
    {
        // Returns nothing and changes no state, so calling it twice just prints two lines.
        System.out.println("Hello");
    }

    // method probes end here

    // spinner probes start here

    void spinA()
    {
        // The condition i < 10 with i starting at 0 gives exactly ten passes; the body is the
        // empty statement that follows.
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinI()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinM()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinN()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinO()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinQ()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinU()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerB()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerD()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerE()
    {
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinLowerQ()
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
        // No argument, field or return value is involved, so this method has no effect other than
        // the time the ten passes take.
        for (int i = 0; i < 10; i++)
        ;
    }

    // spinner probes end here

    // failer probes start here

    void failE()
    {
        // Control always leaves the try by the throw, so the catch below runs on every call.
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The caught exception is kept as the cause, so a stack trace of the thrown
            // RuntimeException shows both it and the original with its "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void failK()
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

    void failP()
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

    void failV()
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

    void failX()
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

    void failLowerA()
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

    void failLowerI()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Because RuntimeException is unchecked, callers need no try or throws to call this,
            // but an uncaught call ends the calling thread with this exception.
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

    void failLowerY()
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
            // Last of the failing group; like the rest it has a void return type yet never
            // returns, so statements after a call to it are skipped unless the caller catches the
            // exception.
            throw new RuntimeException(e);
        }
    }

    // failer probes end here

    // current date probes start here

    Date currentDateD()
    {
        // The returned Date holds the milliseconds since the epoch at the moment of construction;
        // it does not update as time passes.
        return new Date();
    }

    Date currentDateLowerF()
    {
        return new Date();
    }

    Date currentDateLowerJ()
    {
        return new Date();
    }

    Date currentDateLowerL()
    {
        return new Date();
    }

    Date currentDateLowerP()
    {
        return new Date();
    }

    Date currentDateLowerS()
    {
        return new Date();
    }

    Date currentDateLowerT()
    {
        return new Date();
    }

    Date currentDateLowerU()
    {
        // A fresh object on every call, so no two results are ever the same instance even when
        // their times match.
        return new Date();
    }

    // current date probes end here

    // clock probes start here

    void checkClockF()
    {
        // startTime is the reference reading; both later tests compare against it.
        long startTime = System.currentTimeMillis();
        // The value tested here is read again and not stored, so it cannot be printed or reused in
        // the else branch.
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // Read after the branch was taken; for example startTime 5000, check read 5000 and
            // this read 5002 give the moving-forward message.
            long nowTime = System.currentTimeMillis();
            // Equality means no clock tick passed between the first and third reads; any other
            // value, including one below startTime if the clock was set back after the check,
            // selects the moving-forward line.
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

    void checkClockH()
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

    void checkClockR()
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

    void checkClockT()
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

    void checkClockLowerN()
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

    void checkClockLowerG()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long nowTime = System.currentTimeMillis();
            // Last clock method here; it behaves like the others in this group, printing one line
            // per call and leaving no state behind.
            System.out.println(((nowTime == startTime) ? "Time stood still!" : "Ok, time still moving forward"));
        }
    }

}
