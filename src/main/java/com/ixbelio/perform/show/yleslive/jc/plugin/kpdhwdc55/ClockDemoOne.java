/*
 * Demonstration routines that read the system clock, print fixed messages, run short empty loops,
 * return Date values and raise wrapped exceptions. The class has no fields, so no call depends on
 * another and the methods may be called in any order. The greeting methods are static, and the
 * rest need a ClockDemoOne object to be called on. The clock reports compare successive
 * System.currentTimeMillis readings, the Date getters build a new object on each call, and the
 * failure methods turn a checked Exception into an unchecked one before it leaves the method.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kpdhwdc55;

import java.util.Date;

public class ClockDemoOne {
   /**
    * Prints Hello and a line break to standard output whatever array is passed, null included,
    * because nothing dereferences it; the other greeting methods behave the same way.
    */
   public static void sayHelloOne(String[] segmentTwentyFive) {
      System.out.println("Hello");
   }


   public static void sayHelloTwo(String[] scheduleFifty) {
      System.out.println("Hello");
   }


   public static void sayHelloThree(String[] rotationSixteen) {
      System.out.println("Hello");
   }


   public static void sayHelloFour(String[] cycleNineteen) {
      System.out.println("Hello");
   }


   public static void sayHelloFive(String[] interlaceTen) {
      System.out.println("Hello");
   }


   public static void sayHelloSix(String[] moduleFive) {
      System.out.println("Hello");
   }


   public static void sayHelloSeven(String[] intervalTwelve) {
      System.out.println("Hello");
   }


   public static void sayHelloEight(String[] bufferOne) {
      System.out.println("Hello");
   }


   public static void sayHelloNine(String[] chunkSeventeen) {
      System.out.println("Hello");
   }


   public static void sayHelloTen(String[] moduleSeven) {
      System.out.println("Hello");
   }


   /**
    * Chooses one of three messages from three clock reads. If the second read is below the first,
    * the wall clock was set back between them. Otherwise a third read is compared with the first.
    * Because currentTimeMillis counts whole milliseconds, reads made back to back often match:
    * with start 1000 and later 1000 the stood-still line prints, and with later 1001 the forward
    * line prints.
    */
   void reportClockDirection() {
      long startMillis = System.currentTimeMillis();
      // This reading is used only in the comparison and is then discarded; the equality test below
      // takes a new read, so the value seen here does not decide the second branch.
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {
   
         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }

   /**
    * Uses the same three-read classification as reportClockDirection; the printed line depends
    * only on the clock, so repeated calls may print different lines.
    */
   void reportClockStillness() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {

         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }


   /**
    * Counts from 0 to 9 and returns; it reads and changes nothing outside the loop, so a call has
    * no visible effect on the object.
    */
   void spinDelay() {
      for (int networkEightyEight = 0; networkEightyEight < 10; networkEightyEight++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   void spinCount() {
      for (int frameNinetySix = 0; frameNinetySix < 10; frameNinetySix++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   /**
    * Returns a new Date set to the current time in milliseconds. Date is mutable, so a new
    * instance on each call means a caller that uses setTime on its copy cannot change what other
    * callers hold.
    */
   Date currentDate() {
      Date whenNow = new Date();
      return whenNow;
   }

   /**
    * Always ends by throwing. The checked Exception raised in the try is caught at once and
    * rethrown as a RuntimeException, so no throws clause is needed. A caller that catches the
    * RuntimeException gets the original Exception, with message Failed, from getCause(); the
    * wrapper's own message becomes java.lang.Exception: Failed.
    */
   void failWithWrap() {
      try {
         throw new Exception("Failed");
      } catch (Exception networkFiftySix) {
         throw new RuntimeException(networkFiftySix);
      }
   }

   void spinWait() {
      for (int windowNinetyFolder = 0; windowNinetyFolder < 10; windowNinetyFolder++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   void reportClockTrend() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {

         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }


   /**
    * Behaves like currentDate: two calls in the same millisecond return objects that are equal
    * under equals but are not the same reference.
    */
   Date nowStamp() {
      Date stampZebra = new Date();
      return stampZebra;
   }

   Date nowSnapshot() {
      Date snapshotYankee = new Date();
      return snapshotYankee;
   }


   Date nowMoment() {
      Date momentXray = new Date();
      return momentXray;
   }

   Date nowValue() {
      Date valuePapa = new Date();
      return valuePapa;
   }

   Date nowReading() {
      Date readingUniform = new Date();
      return readingUniform;
   }

   /**
    * Behaves like failWithWrap: the try block cannot complete normally, so control leaves only
    * through the RuntimeException thrown from the catch.
    */
   void throwWrapped() {
      try {
         throw new Exception("Failed");
      } catch (Exception fileNinetyNine) {
         throw new RuntimeException(fileNinetyNine);
      }
   }

   void rethrowWrapped() {
      try {
         throw new Exception("Failed");
      } catch (Exception fileTwentySeven) {
         throw new RuntimeException(fileTwentySeven);
      }
   }

   void raiseFailure() {
      try {
         throw new Exception("Failed");
      } catch (Exception windowEightyEight) {
         throw new RuntimeException(windowEightyEight);
      }
   }

   Date nowEpoch() {
      Date epochDelta = new Date();
      return epochDelta;
   }


   Date nowInstant() {
      Date instantVictor = new Date();
      return instantVictor;
   }

   void spinBurst() {
      for (int coreEighty = 0; coreEighty < 10; coreEighty++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   void abortWithCause() {
      try {
         throw new Exception("Failed");
      } catch (Exception cardSixtyFive) {
         throw new RuntimeException(cardSixtyFive);
      }
   }

   void escalateFailure() {
      try {
         throw new Exception("Failed");
      } catch (Exception windowEighty) {
         throw new RuntimeException(windowEighty);
      }
   }


   Date nowCapture() {
      Date captureJuliet = new Date();
      return captureJuliet;
   }


   Date nowSample() {
      Date sampleLima = new Date();
      return sampleLima;
   }


   /**
    * System.currentTimeMillis follows the wall clock, so an adjustment such as a time sync between
    * the first two reads is what makes the travelling branch reachable. For example, start 5000
    * followed by a read of 4990 prints that line and skips the third read.
    */
   void reportClockSkew() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {

         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }

   void reportClockFlow() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {

         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }

   void stopWithFailure() {
      try {
         throw new Exception("Failed");
      } catch (Exception windowNinetyTwo) {
         throw new RuntimeException(windowNinetyTwo);
      }
   }

   Date nowTick() {
      Date tickTango = new Date();
      return tickTango;
   }

   Date nowClock() {
      Date clockFoxtrot = new Date();
      return clockFoxtrot;
   }

   void spinLoop() {
      for (int chunkNinetyFour = 0; chunkNinetyFour < 10; chunkNinetyFour++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   void reportClockDrift() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {

         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }

   void reportClockState() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else {

         long laterMillis = System.currentTimeMillis();
         if (laterMillis == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }

   }


   /**
    * The catch clause names Exception, so it matches the exception just thrown and wraps it;
    * callers need catch or declare nothing checked.
    */
   void failFast() {
      try {
         throw new Exception("Failed");
      } catch (Exception cycleFifty) {
         throw new RuntimeException(cycleFifty);
      }
   }

   void spinPass() {
      for (int chunkSixtyFour = 0; chunkSixtyFour < 10; chunkSixtyFour++) {
         // actually nothing, just burn a few CPU cycles
      }
   }


   Date nowFrame() {
      Date TelevisionMonitor = new Date();
      return TelevisionMonitor;
   }

   void spinRound() {
      for (int sessionOne = 0; sessionOne < 10; sessionOne++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   void spinTick() {
      for (int cardSixtySix = 0; cardSixtySix < 10; cardSixtySix++) {
         // actually nothing, just burn a few CPU cycles
      }
   }

   Date nowMark() {
      Date ObjectDateTime = new Date();
      return ObjectDateTime;
   }

   void errorOut() {
      try {
         throw new Exception("Failed");
      } catch (Exception windowNine) {
         throw new RuntimeException(windowNine);
      }

   }

   void wrapFailure() {
      try {
         throw new Exception("Failed");
      } catch (Exception networkSeventy) {
         throw new RuntimeException(networkSeventy);
      }
   }

   /**
    * Runs ten empty passes, i from 0 through 9; the bound is fixed, so the cost does not change
    * with any input.
    */
   void spinCycle() {
      for (int chunkSeven = 0; chunkSeven < 10; chunkSeven++) {
         // actually nothing, just burn a few CPU cycles
      }
   }
}
