/*
 * Groups small, independent routines that touch the system clock, print fixed messages to standard
 * output, run empty loops, or raise a wrapped exception. The class declares no fields, so the
 * methods share no state and can be called in any order and any number of times. The clock
 * comparisons read System.currentTimeMillis three times in a row. Each one prints one of three
 * messages, depending on whether the clock went back, did not advance between reads, or advanced.
 * The date methods hand back a fresh java.util.Date holding the moment of the call, and the
 * failure methods end by throwing an unchecked RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class TimeChecker
{
   /**
    * Ignores its args array entirely, so null or an empty array behaves the same; the method only
    * writes Hello followed by the platform line separator to System.out. Its name is not main, so
    * the JVM will not launch it as an entry point despite the matching signature.
    */
   public static void sayHello1(String[] args)
   {
      System.out.println("Hello");
   }
   public static void sayHello2(String[] args)
   {
      System.out.println("Hello");
   }
   public static void sayHello3(String[] args)
   {
      System.out.println("Hello");
   }
   public static void sayHello4(String[] args)
   {
      System.out.println("Hello");
   }
   public static void sayHello5(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * Returns a new java.util.Date built from the current wall-clock time at millisecond precision.
    * Each call yields a separate mutable object, so a caller changing one with setTime does not
    * affect dates returned by other calls.
    */
   Date fetchDate1()
   {
       return new Date();
   }

   /**
    * Never returns normally: a checked Exception is built, thrown, caught at once and rethrown
    * inside a RuntimeException, so the method needs no throws clause. Callers see a
    * RuntimeException whose getCause() is the Exception with message Failed, and whose own message
    * is that cause's toString().
    */
   void throwFailure1()
   {
       try
       {
           // Throwing inside the try sends control straight to the catch below, which matches any
           // Exception, so this throw is the one handled there.
           throw new Exception("Failed");
       }
       catch (Exception e)
       {
           throw new RuntimeException(e);
       }
   }

   /**
    * Classifies how the wall clock moved across three quick successive reads and prints one
    * verdict; it returns nothing and has no other effect.
    */
   void compareClock1()
   {
      // First reading, in milliseconds since the epoch, used as the baseline for both later
      // comparisons.
      long time0 = System.currentTimeMillis();

      // A second reading is taken here and compared without being stored. It can only be smaller
      // than time0 if the system clock was set back between the two reads, since currentTimeMillis
      // follows the adjustable wall clock rather than a monotonic source.
      if (System.currentTimeMillis() < time0)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else
      {
         // Third reading; the equality test below compares it with the first reading, not with the
         // unstored second one.
         long time1 = System.currentTimeMillis();

         // Equal values are common because reads taken microseconds apart fall in the same
         // millisecond, and on some systems the clock ticks in coarser steps. Example: time0 =
         // 1000 and time1 = 1000 prints Time stood still!, while time1 = 1001 prints the forward
         // message. If the clock is set back after the second read, time1 can be below time0 and
         // still lands in the forward branch, because only equality is tested here.
         if (time1 == time0)
         {
            System.out.println("Time stood still!");
         }
         else
         {
            // expected behaviour
            System.out.println("Ok, time still moving forward");
         }
      }
   }

    void throwFailure2()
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

    void throwFailure3()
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

    Date fetchDate2()
    {
        return new Date();
    }

   void compareClock2()
   {
      long time0 = System.currentTimeMillis();

      if (System.currentTimeMillis() < time0)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else
      {
         long time1 = System.currentTimeMillis();

         if (time1 == time0)
         {
            System.out.println("Time stood still!");
         }
         else
         {
            // expected behaviour
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void compareClock3()
   {
      long time0 = System.currentTimeMillis();

      if (System.currentTimeMillis() < time0)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else
      {
         long time1 = System.currentTimeMillis();

         if (time1 == time0)
         {
            System.out.println("Time stood still!");
         }
         else
         {
            // expected behaviour
            System.out.println("Ok, time still moving forward");
         }
      }
   }
    /**
     * Same construction as fetchDate1: a new Date for the instant of the call, never null because
     * it comes straight from a constructor.
     */
    Date fetchDate3()
    {
        return new Date();
    }


   void compareClock4()
   {
      long time0 = System.currentTimeMillis();

      if (System.currentTimeMillis() < time0)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else
      {
         long time1 = System.currentTimeMillis();

         if (time1 == time0)
         {
            System.out.println("Time stood still!");
         }
         else
         {
            // expected behaviour
            System.out.println("Ok, time still moving forward");
         }
      }
   }
    Date fetchDate4()
    {
        return new Date();
    }
    void throwFailure4()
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


    /**
     * Runs an empty loop for i from 0 to 9 and returns. It reads and writes no state, so a JIT
     * compiler is free to drop the loop, and it gives no dependable delay.
     */
    void spinLoop1()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date fetchDate5()
    {
        return new Date();
    }
    void spinLoop2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void compareClock5()
    {
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long time1 = System.currentTimeMillis();

            if (time1 == time0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                // expected behaviour
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwFailure5()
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


    void spinLoop3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void compareClock6()
    {
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long time1 = System.currentTimeMillis();

            if (time1 == time0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                // expected behaviour
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Like throwFailure1, ends each call with a RuntimeException wrapping an Exception whose
     * message is Failed, so control never continues past a call to it.
     */
    void throwFailure6()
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
    void throwFailure7()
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

    Date fetchDate6()
    {
        return new Date();
    }
    void spinLoop4()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    void spinLoop5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    void compareClock7()
    {
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long time1 = System.currentTimeMillis();

            if (time1 == time0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                // expected behaviour
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Same three-read check as compareClock1; results can differ from one call to the next because
     * they depend on the clock at the moment of the call.
     */
    void compareClock8()
    {
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long time1 = System.currentTimeMillis();

            if (time1 == time0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                // expected behaviour
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void spinLoop6()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    void spinLoop7()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    void throwFailure8()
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
    /**
     * Ten empty iterations touching only a local counter, so concurrent calls from different
     * threads cannot interfere with each other.
     */
    void spinLoop8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    void throwFailure9()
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
    void spinLoop9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    void throwFailure10()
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
    void throwFailure11()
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
    void compareClock9()
    {
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long time1 = System.currentTimeMillis();

            if (time1 == time0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                // expected behaviour
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date fetchDate7()
    {
        return new Date();
    }
    void spinLoop10()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    Date fetchDate8()
    {
        return new Date();
    }
    Date fetchDate9()
    {
        return new Date();
    }
    void spinLoop11()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    /**
     * Prints exactly one of the three messages per call, as each branch ends the method.
     */
    void compareClock10()
    {
        long time0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            long time1 = System.currentTimeMillis();

            if (time1 == time0)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                // expected behaviour
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date fetchDate10()
    {
        return new Date();
    }

    Date fetchDate11()
    {
        return new Date();
    }

    Date fetchDate12()
    {
        return new Date();
    }

    /**
     * Returns a fresh Date; two results compare equal with equals only when both were created in
     * the same millisecond.
     */
    Date fetchDate13()
    {
        return new Date();
    }
}
