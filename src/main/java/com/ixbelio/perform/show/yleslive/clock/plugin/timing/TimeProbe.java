/*
 * Collects standalone routines that print a fixed greeting, sample the system clock, build
 * current-time Date objects, loop without doing any work, or throw a wrapped failure. The class
 * declares no fields, so its methods keep no state between calls and need no particular call
 * order. Each compareClock method takes three consecutive System.currentTimeMillis readings and
 * prints whether the clock went back, stayed on the same millisecond, or moved forward. The static
 * greeting methods can be called without an instance. The others need a TimeProbe object and,
 * having no access modifier, are reachable only from the same package.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class TimeProbe
{
   /**
    * Written on one line but the same in effect as the multi-line greetings elsewhere: args is
    * never read, and the call prints Hello and a line separator to System.out.
    */
   public static void sayHello1(String[] args) { System.out.println("Hello"); }

   public static void sayHello2(String[] args) { System.out.println("Hello"); }

   public static void sayHello3(String[] args) { System.out.println("Hello"); }

   public static void sayHello4(String[] args) { System.out.println("Hello"); }

   public static void sayHello5(String[] args) { System.out.println("Hello"); }

   public static void sayHello6(String[] args) { System.out.println("Hello"); }

   public static void sayHello7(String[] args) { System.out.println("Hello"); }

   public static void sayHello8(String[] args) { System.out.println("Hello"); }

   /**
    * Last of the static greetings; being public and static, it can be called from any class as
    * TimeProbe.sayHello9(null) without creating an instance.
    */
   public static void sayHello9(String[] args) { System.out.println("Hello"); }

   /**
    * Reads the wall clock three times and prints which of three outcomes it saw; no value is
    * returned, so the outcome is visible only on standard output.
    */
   void compareClock1()
   {
      long time0 = System.currentTimeMillis();

      // The right-hand read is a second sample discarded after the test; it is smaller than time0
      // only when the system time was moved backwards between the two reads.
      if (System.currentTimeMillis() < time0)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else
      {
         // Third sample, compared against the first rather than the second.
         long time1 = System.currentTimeMillis();

         // Example: with reads 5000, 5000 and 5000 the check prints Time stood still!; with 5000,
         // 5000 and 5002 it prints the forward message.
         if (time1 == time0)
         {
            System.out.println("Time stood still!");
         }
         else
         {
            // Also reached when time1 is below time0, which happens if the clock is set back after
            // the second read, since only equality is tested above.
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   /**
    * Counts i from 0 up to 9 with an empty body; the method has no observable effect and takes
    * negligible time.
    */
   void spinLoop1()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   /**
    * Allocates a new Date from the current time in milliseconds; two calls in the same millisecond
    * give distinct objects that are still equal by equals.
    */
   Date fetchDate1()
   {
      return new Date();
   }

   Date fetchDate2()
   {
      return new Date();
   }

   /**
    * Completes only by throwing: the local Exception is caught immediately and wrapped, so callers
    * receive an unchecked RuntimeException and do not have to declare or catch a checked one.
    */
   void throwFailure1()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception e)
      {
         // Passing e as the cause keeps the original stack trace and the message Failed reachable
         // through getCause().
         throw new RuntimeException(e);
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

   void spinLoop2()
   {
      for (int i = 0; i < 10; i++)
      {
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

   void spinLoop3()
   {
      for (int i = 0; i < 10; i++)
      {
      }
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   /**
    * Same wrap-and-rethrow shape as throwFailure1, so a call to it never returns to the caller
    * normally.
    */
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
            System.out.println("Ok, time still moving forward");
         }
      }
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
   void spinLoop7()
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }


   /**
    * Returns a new Date; the result is never null because it comes straight from a constructor.
    */
   Date fetchDate3()
   {
      return new Date();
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void spinLoop8()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   void spinLoop9()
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
   void spinLoop10()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   void spinLoop11()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   Date fetchDate4()
   {
      return new Date();
   }

   Date fetchDate5()
   {
      return new Date();
   }

   Date fetchDate6()
   {
      return new Date();
   }

   /**
    * Throws on each call; the RuntimeException message is the cause's toString(),
    * java.lang.Exception: Failed.
    */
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }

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
            System.out.println("Ok, time still moving forward");
         }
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   /**
    * Output varies between runs because it depends on how the clock moves at the instant of the
    * call, so it cannot back a deterministic assertion.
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void compareClock11()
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void compareClock12()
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
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void spinLoop12()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   void spinLoop13()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   /**
    * Last of the empty loops; only the local counter i changes, so calls from several threads need
    * no coordination.
    */
   void spinLoop14()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }
}
