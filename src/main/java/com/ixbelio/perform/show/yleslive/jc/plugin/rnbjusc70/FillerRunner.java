/*
 * Groups stateless helpers that each do one small fixed action: public static methods that print a
 * greeting and ignore their argument array, and package-private instance methods that throw a
 * wrapped exception, return the current time as a Date, compare successive wall-clock readings, or
 * run an empty counted loop. The class declares no fields, so the methods share no state and can
 * be called in any order without setup. No member calls another, and each method's behaviour
 * depends only on the JVM clock and standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

/**
 * Has only the implicit no-argument constructor, so an instance is needed just to reach the
 * package-private methods, while the static greet methods need none.
 */
public class FillerRunner {

   /**
    * Prints "Hello" followed by the platform line separator to System.out. The args array is never
    * read, so null or an empty array both work. The signature matches main's, but because the
    * method is not named main the JVM will not start a program here.
    */
   public static void greetCeres(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetIota(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetOscar(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetEcho0(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetFoxtrot0(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetSierra(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetJuliet(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetVictor(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetYankee(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetWhiskey(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetEpsilon(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetLima(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetSteel(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetJade(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetKilo(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetZulu(String[ ] args)
   {
      // Like the other greet methods it returns nothing and leaves no effect beyond the printed
      // line.
      System.out.println("Hello");
   }
   /**
    * Always ends by throwing. The checked Exception raised inside the try is caught at once and
    * rethrown inside an unchecked RuntimeException, which is why the method needs no throws
    * clause. Callers receive a RuntimeException whose getCause() is the original Exception with
    * message "Failed". Its own message is the cause's toString(), "java.lang.Exception: Failed".
    */
   void throwWrappedFailureA(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         // Passing exp as the cause keeps the original stack trace attached. Catching Exception
         // would also cover any subclass, but only the one thrown just above can arise.
         throw new RuntimeException(exp);
    }
  }
  void throwWrappedFailureB(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
     }
  }
  /**
   * Each call allocates a new mutable Date holding the current time in milliseconds since the
   * epoch. Two calls usually differ, and changing one returned object does not affect another.
   */
  java.util.Date fetchDateC(){
      return new java.util.Date();
   }
   /**
    * Reads the wall clock up to three times and prints exactly one of three messages.
    * System.currentTimeMillis is not monotonic, so the first test is true only if the system clock
    * was set back between the first two reads. Example: with start 1000, a second read of 999
    * prints the first message. Otherwise a third read of 1000 prints the second message, and 1001
    * prints the third.
    */
   void reportClockSkewD(){
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         // This is a fresh read, not the value used in the test above, so it can differ from it.
         // Any value unequal to startMillis, including a lower one, falls to the last branch.
         long nowMillis = System.currentTimeMillis();
         // Equality is common because the clock's granularity is often a millisecond or coarser,
         // so reads in quick succession frequently return the same value.
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   /**
    * Counts i from 0 to 9 with an empty body. It has no observable effect beyond the time spent,
    * which the JIT compiler may reduce to nothing.
    */
   void spinEmptyLoopG(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopH(){
      for(int i = 0; i < 10; i++) { }
   }
   void reportClockSkewI(){
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   void throwWrappedFailureL(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void reportClockSkewM(){
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   void reportClockSkewN(){
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   void spinEmptyLoopO(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopP(){
      for(int i = 0; i < 10; i++) { }
   }
   void throwWrappedFailureQ(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void reportClockSkewR(){
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   void reportClockSkewT(){
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   void throwWrappedFailureU(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Returns a Date rather than a long, so callers compare results with before, after or getTime().
   * The time is fixed when the constructor runs, not when the caller reads it.
   */
  java.util.Date fetchDateX(){
      return new java.util.Date();
   }
   java.util.Date fetchDatea(){
      return new java.util.Date();
   }
   java.util.Date fetchDateb(){
      return new java.util.Date();
   }
   void spinEmptyLoopd(){
      for(int i = 0; i < 10; i++) { }
   }
   void throwWrappedFailuref(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  java.util.Date fetchDateg(){
      return new java.util.Date();
   }
   java.util.Date fetchDateh(){
      return new java.util.Date();
   }
   void throwWrappedFailurek(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  java.util.Date fetchDatem(){
      return new java.util.Date();
   }
   java.util.Date fetchDaten(){
      return new java.util.Date();
   }
   void spinEmptyLoopp(){
      for(int i = 0; i < 10; i++) { }
   }
   java.util.Date fetchDateq(){
      return new java.util.Date();
   }
   void throwWrappedFailurer(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLoopt(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopv(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopw(){
      for(int i = 0; i < 10; i++) { }
   }
   void throwWrappedFailurex(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Like the other spin loops, its counter never escapes the loop scope, and the method returns
   * normally after ten iterations.
   */
  void spinEmptyLoopz(){
      for(int i = 0; i < 10; i++) { }
   }
}
