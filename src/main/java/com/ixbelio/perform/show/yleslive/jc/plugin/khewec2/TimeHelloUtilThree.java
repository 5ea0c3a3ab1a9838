/*
 * Provides standalone helpers that print a fixed greeting, stamp the current time, compare
 * successive clock readings, wrap a checked exception and run empty loops. The static print
 * methods are called on the class itself. The other, package-private methods need an instance but
 * read or write no fields, so they share no state and their call order does not matter. Nothing
 * passes between methods: each reads the system clock or builds objects on its own and reports
 * only through System.out, a returned Date or a thrown exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

/**
 * Has no fields, so an instance is needed only to reach the package-private methods and holds
 * nothing between calls.
 */
public class TimeHelloUtilThree {

    /**
     * Being static, it can be called as TimeHelloUtilThree.printHello1(null) without creating an
     * object, and the null array is never touched.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() reads the same millisecond wall clock as currentTimeMillis, so two stamps taken
     * within the same millisecond compare equal.
     */
    Date createTimestamp1()
    {
        return( new Date());
    }

    /**
     * Returns nothing; the only effect is one line written to System.out, chosen by comparing
     * clock readings.
     */
    void reportClockDrift1()
    {
        // Baseline reading in epoch milliseconds; it is the only value kept, and the later reads
        // are compared against it directly.
        long time1 = System.currentTimeMillis();
        // Worked case: with a baseline of 1000, a second read of 1000 fails this test, and a third
        // read of 1000 then prints "Time stood still!".
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Any caller receives a RuntimeException; a handler for Exception catches it, while a handler
     * for checked types alone does not.
     */
    void throwWrappedFailure1()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch (Exception e)
      {
        // The caught Exception becomes the cause, so its message "Failed" is reached through
        // getCause().getMessage().
        throw new RuntimeException(e);
      }
    }

    Date createTimestamp2()
    {
        return( new Date());
    }

    Date createTimestamp3()
    {
        return( new Date());
    }

    /**
     * The counter is local to the for statement; with a bound of 10 the empty body runs ten times,
     * and a bound of 0 or less would skip the body.
     */
    void spinEmptyLoop1()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void reportClockDrift2()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void spinEmptyLoop2()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    Date createTimestamp4()
    {
        return( new Date());
    }

    Date createTimestamp5()
    {
        return( new Date());
    }

    /**
     * Each call builds a fresh pair of exceptions, so no exception object is shared between calls.
     */
    void throwWrappedFailure2()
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

    Date createTimestamp6()
    {
        return( new Date());
    }

    void reportClockDrift3()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockDrift4()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void spinEmptyLoop3()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    /**
     * Whether "stood still" or "moving forward" prints depends on whether the clock ticks between
     * reads, so repeated calls can print different messages.
     */
    void reportClockDrift5()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void spinEmptyLoop4()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void reportClockDrift6()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockDrift7()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The returned Date is mutable; calling setTime on it changes only that object, not the clock
     * or any other stamp.
     */
    Date createTimestamp7()
    {
        return( new Date());
    }

    void spinEmptyLoop5()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void reportClockDrift8()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    Date createTimestamp8()
    {
        return( new Date());
    }

    void reportClockDrift9()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockDrift10()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void spinEmptyLoop6()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void reportClockDrift11()
    {
        long time1 = System.currentTimeMillis();
        // If the second read is above the baseline, the third read still runs: with a baseline of
        // 1000 and reads of 1002 and 1002 under a steady clock, equality fails and "moving
        // forward" prints.
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void spinEmptyLoop7()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void throwWrappedFailure3()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch (Exception e)
      {
        // Wrapping keeps the original stack trace attached as the cause instead of replacing it.
        throw new RuntimeException(e);
      }
    }

    void reportClockDrift12()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure4()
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

    void reportClockDrift13()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockDrift14()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    void spinEmptyLoop8()
    {
        // Ten passes with an empty body; the method has no result, so callers observe only the
        // time the loop takes.
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    Date createTimestamp9()
    {
        return( new Date());
    }

    void spinEmptyLoop9()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    /**
     * Compares against the clock in the same way as reportClockDrift1, so the same three outcomes
     * and traces apply.
     */
    void reportClockDrift15()
    {
        long time1 = System.currentTimeMillis();
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    Date createTimestamp10()
    {
        // Each call allocates a new Date; nothing is cached between calls.
        return( new Date());
    }

}
