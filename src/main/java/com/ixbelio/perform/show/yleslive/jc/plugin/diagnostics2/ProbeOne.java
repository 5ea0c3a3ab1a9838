/*
 * Collects small probes of console output, the system clock, object creation and exception
 * wrapping, and holds no fields or shared state, so its methods can run in any order and any
 * number of times. The public static sayHello methods print a fixed line and need no instance. The
 * package-private instance methods need a ProbeOne object and a caller in the same package: the
 * clock checks print one of three messages, the date methods each return a new Date, the loops
 * count to ten and return, and the throwWrapped methods always end by throwing.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics2;

import java.util.Date;

public class ProbeOne {

   /**
    * Writes Hello and a line separator to System.out; being static, it runs without a ProbeOne
    * instance.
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

   static public void sayHello9( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello10( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello11( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello12( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello13( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello14( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello15( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   static public void sayHello16( final String[] args1 ) {
      System.out.println( "Hello" );
   }

   /**
    * The loop counts i from 0 up to 9 and then exits; its body is empty, so the call returns
    * nothing, prints nothing and leaves no state behind.
    */
   void pauseLoop1() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   /**
    * Each call constructs a separate Date set to the current millisecond; because Date is mutable,
    * a caller that changes its result cannot affect the object any other caller received.
    */
   Date currentDate1() {
      return new Date();
   }

   Date currentDate2() {
      return new Date();
   }

   /**
    * Reads the wall clock up to three times: curr first, then an unnamed reading for the backward
    * test, then now only when time did not go back. Example: curr = 5000 and a second reading of
    * 4990 prints the travelling line; a second reading of 5000 with now = 5000 prints that time
    * stood still; now = 5001 prints the forward line.
    */
   void checkClockDrift1() {
      final long curr = System.currentTimeMillis();
      // currentTimeMillis follows the system clock, which can be set back while the program runs,
      // so this branch can be taken when the clock is adjusted between the first two readings.
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         // The equality test uses this third reading rather than the second, so a millisecond tick
         // between the second and third reads turns a stood-still result into the forward message.
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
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

   void pauseLoop2() {
      for ( int i = 0; i < 10; i++ ) {}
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

   Date currentDate3() {
      return new Date();
   }

   Date currentDate4() {
      return new Date();
   }

   /**
    * Never returns normally: a checked Exception with message Failed is caught at once and
    * rethrown wrapped in a RuntimeException, so the method needs no throws clause and callers
    * reach the original through getCause().
    */
   void throwWrapped1() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         // Passing e as the cause keeps its stack trace in the chain, and the
         // RuntimeException(Throwable) constructor takes the cause's toString as its own message,
         // here java.lang.Exception: Failed.
         throw new RuntimeException( e );
      }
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

   void throwWrapped2() {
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

   void checkClockDrift6() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void throwWrapped3() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void checkClockDrift7() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println((now == curr ? "Time stood still!" : "Ok, time still moving forward"));
      }
   }

   void throwWrapped4() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void throwWrapped5() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void checkClockDrift8() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   void throwWrapped6() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate5() {
      return new Date();
   }

   void pauseLoop3() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void checkClockDrift9() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   /**
    * Returns a new Date rather than a stored one, so two calls made within the same millisecond
    * give equal but distinct objects.
    */
   Date currentDate6() {
      return new Date();
   }

   void pauseLoop4() {
      for ( int i = 0; i < 10; i++ ) {}
   }

   void throwWrapped7() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   Date currentDate7() {
      return new Date();
   }

   void throwWrapped8() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }

   void checkClockDrift10() {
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

   void checkClockDrift11() {
      final long curr = System.currentTimeMillis();
      if ( System.currentTimeMillis() < curr ) {
         System.out.println( "Time travelling, woo hoo!" );
      } else {
         final long now = System.currentTimeMillis();
         System.out.println(( now == curr ? "Time stood still!" : "Ok, time still moving forward" ));
      }
   }

   /**
    * On the else path now is read after the backward test; if the clock steps back between that
    * test and this read, now is below curr and the forward message is printed, since only equality
    * selects the stood-still line.
    */
   void checkClockDrift12() {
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

   /**
    * As in the other throwWrapped methods, control never reaches the end of this method; any
    * caller has to handle or pass on a RuntimeException whose cause is the Failed Exception.
    */
   void throwWrapped10() {
      try {
         throw new Exception( "Failed" );
      } catch ( final Exception e ) {
         throw new RuntimeException( e );
      }
   }
}
