/*
 * Provides independent static and instance helpers with no fields and no calls between them. The
 * static greet methods print a fixed word, and the instance methods raise a wrapped exception,
 * return a new Date, compare three wall-clock reads, or spin through an empty loop. Each method's
 * outcome is decided entirely inside its own body from the system clock, so methods can be called
 * individually in any sequence. The only externally visible effects are console output, returned
 * Date objects and thrown RuntimeExceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

/**
 * The public class exposes the static methods everywhere, but the instance methods have package
 * access and are reachable only from code in this package.
 */
public class FillerWorker {

   /**
    * Ignores args entirely and emits one "Hello" line per call. Calling it repeatedly prints the
    * word once per call with nothing accumulated between calls.
    */
   public static void greetCharlie0(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetDelta0(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetEcho1(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetFoxtrot1(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetLima1(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetUniform1(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetWhiskey1(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetEcho(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetNovember(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetOscar1(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetPapa(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetUniform2(String[ ] args)
   {
      System.out.println("Hello");
   }
   /**
    * The throw inside try is caught by the matching catch in the same method, so control never
    * leaves the try normally. What escapes is a RuntimeException carrying the checked Exception as
    * its cause.
    */
   void throwWrappedFailureA(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         // Rethrowing as RuntimeException converts a checked failure into one the compiler does
         // not force callers to declare or handle.
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLoopB(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopG(){
      for(int i = 0; i < 10; i++) { }
   }
   /**
    * Creates a new Date per call, so callers never share an instance. The value has millisecond
    * resolution and reflects any adjustment made to the system clock.
    */
   java.util.Date fetchDateH(){
      return new java.util.Date();
   }
   void throwWrappedFailureI(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void throwWrappedFailureJ(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void throwWrappedFailureK(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  java.util.Date fetchDateM(){
      return new java.util.Date();
   }
   void throwWrappedFailureN(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLoopO(){
      for(int i = 0; i < 10; i++) { }
   }
   /**
    * Three reads are taken at most: one for the start, one for the backwards check, and one more
    * only when that check fails.
    */
   void reportClockSkewP(){
      long startMillis = System.currentTimeMillis();
      // A true result here needs an external clock change, such as a time synchronisation step,
      // between the two reads.
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         // Example: start 7000; if the comparison read gave 7001 but this read gives 7000, "Time
         // stood still!" is still printed because only nowMillis is compared.
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            // Reached only when the third read equals the first, meaning no tick of the
            // millisecond clock was observed between them.
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   void reportClockSkewQ(){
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
   /**
    * The loop condition is checked eleven times, ten passing and one failing, before the method
    * returns.
    */
   void spinEmptyLoopR(){
      for(int i = 0; i < 10; i++) { }
   }
   java.util.Date fetchDateS(){
      return new java.util.Date();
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
   void reportClockSkewV(){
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
   void reportClockSkewX(){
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
   void throwWrappedFailurea(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Declaring i inside the for header keeps each loop's counter local, so none of these methods
   * can influence another.
   */
  void spinEmptyLoopb(){
      for(int i = 0; i < 10; i++) { }
   }
    
   void spinEmptyLoopc(){
      for(int i = 0; i < 10; i++) { }
   }
   
   /**
    * The returned Date's toString() formats using the JVM's default time zone, while getTime()
    * stays independent of it.
    */
   java.util.Date fetchDated(){
      return new java.util.Date();
   }
   void spinEmptyLoope(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopf(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopg(){
      for(int i = 0; i < 10; i++) { }
   }
   void reportClockSkewh(){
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
   void reportClockSkewi(){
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
   /**
    * Stack traces for this failure show two frames of information: the outer RuntimeException and,
    * under "Caused by", the Exception created on the try line.
    */
   void throwWrappedFailurej(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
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
  void spinEmptyLoops(){
      for(int i = 0; i < 10; i++) { }
   }
   void spinEmptyLoopt(){
      for(int i = 0; i < 10; i++) { }
   }
   void throwWrappedFailurev(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLoopw(){
      for(int i = 0; i < 10; i++) { }
   }
   /**
    * The messages are mutually exclusive, and one is always printed per call, so every call writes
    * exactly one line.
    */
   void reportClockSkewx(){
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
   java.util.Date fetchDatey(){
      return new java.util.Date();
   }
   /**
    * Like the other date methods, it performs no validation and cannot fail apart from an
    * out-of-memory error during allocation.
    */
   java.util.Date fetchDatez(){
      return new java.util.Date();
   }
}
