/*
 * Provides independent helpers that greet on standard output, create Date objects for the current
 * moment, spin through empty loops, throw a wrapped exception, or compare consecutive readings of
 * the system clock. The class has no fields, so the methods share no state and none depends on
 * another having been called first. Each clock comparison prints exactly one of three messages,
 * chosen from three back-to-back System.currentTimeMillis readings.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class TimeSampler
{
   /**
    * Prints Hello and a line separator; args is not read, so null is accepted.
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

   public static void sayHello6(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello7(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello8(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello9(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * Last static greeting, callable as TimeSampler.sayHello10(null) with no instance needed.
    */
   public static void sayHello10(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * Builds a Date holding the current time in milliseconds since the epoch; each call returns its
    * own new object.
    */
   Date fetchDate1()
   {
      return new Date();
   }

   Date fetchDate2()
   {
      return new Date();
   }

   Date fetchDate3()
   {
      return new Date();
   }

   Date fetchDate4()
   {
      return new Date();
   }

   /**
    * Empty loop over i = 0 to 9; it changes no state and returns nothing.
    */
   void spinLoop1()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   void spinLoop2()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   void spinLoop3()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   /**
    * Ends each call by throwing: the checked Exception thrown in the try is caught at once and
    * rethrown wrapped in a RuntimeException, so no throws clause is needed.
    */
   void throwFailure1()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception e)
      {
         // e becomes the cause, so getCause().getMessage() on the caught exception gives Failed.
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

   Date fetchDate6()
   {
      return new Date();
   }

   /**
    * Samples the clock three times and prints whether it went back, stayed on one millisecond, or
    * moved forward.
    */
   void compareClock1()
   {
      long time0 = System.currentTimeMillis();

      // This second sample is not kept; the first branch runs only if the system time was set back
      // between the two reads, because currentTimeMillis tracks the adjustable wall clock.
      if (System.currentTimeMillis() < time0)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else
      {
         long time1 = System.currentTimeMillis();

         // Compares the third sample with the first. Example: 2000 then 2000 prints Time stood
         // still!, and 2000 then 2003 prints the forward message; a third sample below the first
         // also falls through to the forward message.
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

   void spinLoop6()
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

   Date fetchDate7()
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
            System.out.println("Ok, time still moving forward");
         }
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

   Date fetchDate8()
   {
      return new Date();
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

   Date fetchDate9()
   {
      return new Date();
   }

   void spinLoop7()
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

   Date fetchDate10()
   {
      return new Date();
   }

   void spinLoop8()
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

   Date fetchDate11()
   {
      return new Date();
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

   Date fetchDate12()
   {
      return new Date();
   }

   void spinLoop9()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   Date fetchDate13()
   {
      return new Date();
   }

   /**
    * Empty loop like the others; it runs in negligible time, so it gives no measurable delay.
    */
   void spinLoop10()
   {
      for (int i = 0; i < 10; i++)
      {
      }
   }

   /**
    * Returns a new current-time Date, built the same way as the other fetchDate methods here.
    */
   Date fetchDate5()
   {
      return new Date();
   }

   /**
    * Same logic as compareClock1; each call can print a different line depending on the clock at
    * that moment.
    */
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
            // Reached whenever time1 differs from time0, whether later or, after a backward clock
            // change, earlier.
            System.out.println("Ok, time still moving forward");
         }
      }
   }
}
