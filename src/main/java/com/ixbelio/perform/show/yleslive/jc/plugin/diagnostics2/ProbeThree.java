/*
 * Gathers independent probes that share no fields, so nothing has to be called first and calls can
 * repeat in any order. The public static sayHello methods each print Hello. The package-private
 * instance methods, reached through a ProbeThree object from the same package, compare successive
 * clock readings and print a verdict, return new Date objects, run a ten-step empty loop, or throw
 * a RuntimeException wrapping a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics2;

import java.util.Date;

public class ProbeThree {

   /**
    * Static, so it can be called as ProbeThree.sayHello1(...) without an instance; it prints Hello
    * and a line break to standard output.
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

   /**
    * Runs i through 0 to 9 with nothing in the body; the method has no result, so callers observe
    * only the time it takes.
    */
   void pauseLoop1() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   /**
    * Always ends by throwing: the checked Exception built here is caught by the catch right below
    * and replaced by an unchecked RuntimeException that carries it as the cause.
    */
   void throwWrapped2() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop2() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   /**
    * A new Date is allocated per call and holds the time at that moment; the class keeps no
    * reference to it, so the caller owns the returned object.
    */
   Date currentDate1() {
      return new Date();
   }

   Date currentDate2() {
      return new Date();
   }

   Date currentDate7() {
      return new Date();
   }

   /**
    * Example trace: first reading curr = 200; if the next reading is 199 the travelling line
    * prints and nothing else is read; if it is 200 or more, a third reading now decides, with 200
    * giving the stood-still line and 201 the forward line.
    */
   void checkClockDrift1() {
      final long curr = System.currentTimeMillis();
      // The second reading is used only for this comparison and is not kept, which is why the else
      // branch has to read the clock again.
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         // Only now == curr selects the stood-still line; every other value of now, including one
         // below curr after a clock reset, falls through to the forward message.
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void throwWrapped1() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate3() {
      return new Date();
   }

   Date currentDate8() {
      return new Date();
   }

   /**
    * Ten iterations of an empty body; the loop bound is fixed, so the call depends on no argument
    * or state.
    */
   void pauseLoop10() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   Date currentDate4() {
      return new Date();
   }

   void throwWrapped3() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop3() {
      for ( int i = 0; i < 10; i++ ) {}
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

   void throwWrapped4() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop4() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void throwWrapped5() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate5() {
      return new Date();
   }

   void throwWrapped6() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void throwWrapped7() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop5() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void throwWrapped8() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   /**
    * Prints exactly one line per call: first on whether the second reading fell below curr, then
    * on whether the third reading equals curr.
    */
   void checkClockDrift3() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   Date currentDate6() {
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

   void throwWrapped9() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate9() {
      return new Date();
   }

   Date currentDate10() {
      return new Date();
   }

   void throwWrapped10() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void pauseLoop6() {
      for ( int i = 0; i < 10; i++ ) {}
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

   /**
    * The RuntimeException thrown here has the Exception as its cause and java.lang.Exception:
    * Failed as its message, so a stack trace shows both levels.
    */
   void throwWrapped11() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate11() {
      return new Date();
   }

   Date currentDate12() {
      return new Date();
   }

   void pauseLoop7() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void checkClockDrift6() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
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

   void throwWrapped12() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   /**
    * Readings are in milliseconds, so readings taken within the same millisecond are equal, and
    * that equality selects the stood-still line.
    */
   void checkClockDrift8() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void throwWrapped13() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate13() {
      return new Date();
   }

   /**
    * Neither the try block nor the catch can complete normally, so a statement added after this
    * try statement would be unreachable and would not compile.
    */
   void throwWrapped14() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }
}
