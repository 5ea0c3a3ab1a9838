/*
 * Prints a fixed greeting and runs small self-contained routines: reading the wall clock, creating
 * Date stamps, wrapping a checked exception in an unchecked one, and running empty counted loops.
 * The public static print methods need no instance. The package-private instance methods need an
 * object of this class, which carries no fields, so calls share no state and may run in any order.
 * No method calls another, and results leave only through standard output, a returned Date or a
 * thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

/**
 * Declares no fields and relies on the implicit no-arg constructor, so any instance behaves
 * exactly like any other.
 */
public class TimeHelloUtil {

    /**
     * Writes "Hello" and the platform line separator to System.out; args is never read, so a null
     * or empty array gives the same output as a full one.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives output identical to printHello1, one line per call, so n calls write n lines.
     */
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
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown unchecked, which is why the method needs no throws clause.
     */
    void throwWrappedFailure1()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch (Exception e)
      {
        // The wrapper built from a cause takes cause.toString() as its message, here
        // "java.lang.Exception: Failed", and getCause() returns the original Exception.
        throw new RuntimeException(e);
      }
    }

    /**
     * Prints exactly one of three messages by comparing a baseline clock reading with fresh
     * readings taken afterwards.
     */
    void reportClockDrift1()
    {
        // Stores the baseline in milliseconds; each comparison below calls the clock again rather
        // than reusing a single second reading.
        long time1 = System.currentTimeMillis();
        // A later reading can fall below the baseline when the system clock is set back, because
        // currentTimeMillis follows wall time rather than a monotonic source.
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call allocates a separate
     * mutable object, so changing one returned stamp leaves the others untouched.
     */
    Date createTimestamp1()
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

    /**
     * Takes no input, returns nothing and touches no state outside its own counter.
     */
    void spinEmptyLoop1()
    {
        // The condition is tested eleven times: it passes for iSpin 0 through 9, fails at 10, and
        // the loop exits.
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            // The lone semicolon is an empty statement, so each pass changes only the counter.
            ;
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

    Date createTimestamp4()
    {
        return( new Date());
    }

    /**
     * Each call creates two exception objects, the checked one and its wrapper, and each captures
     * a stack trace when constructed.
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

    Date createTimestamp5()
    {
        return( new Date());
    }

    void spinEmptyLoop2()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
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

    Date createTimestamp6()
    {
        return( new Date());
    }

    Date createTimestamp7()
    {
        return( new Date());
    }

    void reportClockDrift3()
    {
        long time1 = System.currentTimeMillis();
        // Exactly one message prints per call, because the nested else binds to the inner if and
        // the outer else covers every reading not below the baseline.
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

    void spinEmptyLoop3()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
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

    void spinEmptyLoop4()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    /**
     * Date.toString renders this value in the JVM default time zone, while getTime returns epoch
     * milliseconds that do not depend on any zone.
     */
    Date createTimestamp9()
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

    void throwWrappedFailure8()
    {
      try
      {
        throw new Exception("Failed");
      }
      catch (Exception e)
      {
        // A printed stack trace shows this wrapper first, followed by a "Caused by" section for
        // the original Exception.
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

    void spinEmptyLoop7()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void reportClockDrift8()
    {
        long time1 = System.currentTimeMillis();
        // With a baseline of 1000 and a second read of 999 after a clock step back, the "Time
        // travelling" line prints and the third read is skipped.
        if( System.currentTimeMillis() < time1 )
          System.out.println("Time travelling, woo hoo!");
        else
          if( System.currentTimeMillis() == time1 )
            System.out.println("Time stood still!");
          else
            System.out.println("Ok, time still moving forward");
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
        throw new RuntimeException(e);
      }
    }

    void spinEmptyLoop8()
    {
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

    void spinEmptyLoop9()
    {
        // iSpin stops at 10, far below the int limit, and goes out of scope when the loop ends.
        for (	int iSpin=0; iSpin<10; iSpin++ )
        {
            ;
        }
    }

}
