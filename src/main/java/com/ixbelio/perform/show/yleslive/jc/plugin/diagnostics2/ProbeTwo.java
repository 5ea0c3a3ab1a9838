/*
 * Holds stateless diagnostic probes: public static methods that each print Hello, and
 * package-private instance methods that sample the system clock and print how it moved, hand back
 * newly created Date objects, spin through an empty ten-step loop, or convert a checked Exception
 * into a thrown RuntimeException. No method calls another and the class has no fields, so no call
 * order or setup is needed beyond creating a ProbeTwo for the instance methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics2;

import java.util.Date;

public class ProbeTwo {

   /**
    * Prints one Hello line to System.out each time it is called, with no other output and no
    * return value.
    */
   static public void sayHello1( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello2( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello3( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello4( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello5( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello6( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello7( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello8( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   /**
    * A try block that does nothing but throw, paired with a catch for Exception, turns the checked
    * failure into an unchecked one; callers see a RuntimeException and find the Failed Exception
    * through getCause().
    */
   void throwWrapped1() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   /**
    * Counts i from 0 to 9 and returns; nothing inside the loop runs, so there is no output and no
    * result.
    */
   void pauseLoop1() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   /**
    * Compares up to three wall-clock readings in milliseconds. Example: readings 7000, 7000, 7003
    * give curr = 7000, pass the backward test, and print the forward line because now = 7003
    * differs from curr.
    */
   void checkClockDrift1() {
      final long curr = System.currentTimeMillis();
      // True only if the clock was set back between the first and second reads; in that case the
      // else branch is skipped and no third reading is taken.
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         // A fresh read, not the value from the test above; with readings 7000, 7000, 7000, now
         // equals curr and the stood-still line is printed.
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   /**
    * Returns a Date built at call time; separate calls give separate objects, so mutating one with
    * setTime leaves the others unchanged.
    */
   Date currentDate1() {
      return new Date();
   }

   void throwWrapped2() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void throwWrapped3() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void checkClockDrift2() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void checkClockDrift3() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   Date currentDate2() {
      return new Date();
   }

   void checkClockDrift4() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void throwWrapped4() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void checkClockDrift5() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void pauseLoop2() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   Date currentDate3() {
      return new Date();
   }

   void throwWrapped5() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop3() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void throwWrapped6() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate4() {
      return new Date();
   }

   void throwWrapped7() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   /**
    * Each call prints exactly one of three lines; the outcome depends only on the readings taken
    * during that call, never on earlier calls.
    */
   void checkClockDrift6() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   Date currentDate5() {
      return new Date();
   }

   Date currentDate6() {
      return new Date();
   }

   Date currentDate7() {
      return new Date();
   }

   void pauseLoop4() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void checkClockDrift7() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   Date currentDate8() {
      return new Date();
   }

   void throwWrapped8() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop5() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   Date currentDate9() {
      return new Date();
   }

   Date currentDate10() {
      return new Date();
   }

   void throwWrapped9() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void throwWrapped10() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   /**
    * The caught Exception is passed to the RuntimeException constructor, which keeps it as the
    * cause and takes java.lang.Exception: Failed as the new message.
    */
   void throwWrapped11() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void throwWrapped12() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void throwWrapped13() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate11() {
      return new Date();
   }

   /**
    * Bound and step are constants, so each call makes exactly ten passes over the empty body.
    */
   void pauseLoop6() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void throwWrapped14() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop7() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   /**
    * No arguments and no state feed into the result; the only input is the moment of construction.
    */
   Date currentDate12() {
      return new Date();
   }

   void throwWrapped15() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   /**
    * Like the other loop probes, it leaves nothing behind, since i exists only inside the for
    * statement.
    */
   void pauseLoop8() {
      for ( int i = 0; i < 10; i++ ) {}
   }
}
