/*
 * Bundles static greeting printers with package-private helpers that read the wall clock, return
 * fresh Date stamps, raise a wrapped exception or spin through an empty loop. Calls flow in one
 * direction only, from the caller into a single method and back. No method calls another, and the
 * class holds no fields, so no state is shared and call order never matters. Output goes to
 * System.out, a returned Date, or a RuntimeException that always escapes the throwing helpers.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

/**
 * Stateless: no fields are declared, so every instance behaves the same.
 */
public class TimeHelloUtilTwo {

    /**
     * Prints one "Hello" line per call regardless of args; even a null array works, since the
     * parameter is never dereferenced.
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

    /**
     * Always ends by throwing a RuntimeException; control never reaches the end of the method
     * body.
     */
    void throwWrappedFailure1()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch (Exception e)
      {
        // Rethrowing inside the catch lets the unchecked wrapper leave the method while keeping
        // the checked Exception as its cause.
        throw new RuntimeException(e);
      }
    }

    void reportClockDrift1()
    {
        // Takes one baseline reading; the two comparisons that follow each make a separate clock
        // call.
        long time1 = System.currentTimeMillis();
        // The readings can mix instants: with a baseline of 1000, a second read of 1000 fails this
        // test, and a third read of 1001 prints the "moving forward" line even though the clock
        // had not moved at the second read.
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the current wall-clock time, so successive calls never return the
     * same object.
     */
    Date createTimestamp1()
    {
        return( new Date());
    }

    void spinEmptyLoop1()
    {
        // Counts iSpin from 0 to 9 with an empty body, so the loop's only effect is the ten passes
        // themselves.
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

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

    void spinEmptyLoop2()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop3()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop4()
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
        throw new RuntimeException(e);
      }
    }

    void spinEmptyLoop5()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop6()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    /**
     * Each call captures a new stack trace for both exceptions, so the cost grows with the depth
     * of the calling stack.
     */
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

    Date createTimestamp2()
    {
        return( new Date());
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

    void spinEmptyLoop7()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop8()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void throwWrappedFailure5()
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

    void throwWrappedFailure6()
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

    Date createTimestamp3()
    {
        // Epoch milliseconds from getTime on this stamp match a currentTimeMillis reading taken at
        // the same instant.
        return( new Date());
    }

    Date createTimestamp4()
    {
        return( new Date());
    }

    Date createTimestamp5()
    {
        return( new Date());
    }

    Date createTimestamp6()
    {
        return( new Date());
    }

    void throwWrappedFailure7()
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

    void spinEmptyLoop9()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void throwWrappedFailure8()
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

    void throwWrappedFailure9()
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

    Date createTimestamp7()
    {
        return( new Date());
    }

    void spinEmptyLoop10()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop11()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void reportClockDrift5()
    {
        long time1 = System.currentTimeMillis();
        // A clock set back between reads sends control to the "Time travelling" branch, because
        // currentTimeMillis follows wall time.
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

    void spinEmptyLoop12()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop13()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    Date createTimestamp9()
    {
        return( new Date());
    }

    void spinEmptyLoop14()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    Date createTimestamp10()
    {
        return( new Date());
    }

    /**
     * Callers must expect a RuntimeException whose getCause() is the checked Exception with
     * message "Failed".
     */
    void throwWrappedFailure10()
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

    Date createTimestamp11()
    {
        return( new Date());
    }

    void throwWrappedFailure11()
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

    void throwWrappedFailure12()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch (Exception e)
      {
        // The wrapper's own message is the cause's toString(), "java.lang.Exception: Failed", not
        // the bare "Failed".
        throw new RuntimeException(e);
      }
    }

}
