/*
 * Collects self-contained routines that share nothing: public static greet methods that each write
 * one fixed line to standard output, and package-private instance methods that each produce a
 * fresh Date, report how the wall clock moved across consecutive reads, loop ten times doing
 * nothing, or fail by raising an unchecked exception that wraps a checked one. No fields are
 * declared, so no call leaves state for a later call, and no call order is required. Results reach
 * the caller only through a returned Date, a thrown exception or text printed to System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

/**
 * Any instance is interchangeable with any other, since there is no state to set up; the default
 * constructor is the only one.
 */
public class FillerTasks2 {

   /**
    * Writes "Hello" and a newline through System.out.println and returns. The parameter exists
    * only to give a main-like signature and is never dereferenced, so passing null cannot fail
    * here.
    */
   public static void greetIndia(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetGolf(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetFoxtrot(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetAlpha(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetBravo(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetCharlie(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetHotel(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetJuliet(String[ ] args)
   {
      System.out.println("Hello");
   }
   public static void greetKilo(String[ ] args)
   {
      // Output from these greet methods goes to whatever stream System.out currently refers to, so
      // a caller that has used System.setOut will see the text there instead of the console.
      System.out.println("Hello");
   }
   /**
    * Wraps the instant of the call. The no-argument Date constructor reads
    * System.currentTimeMillis, so this value follows the same wall clock that the reportClockSkew
    * methods inspect.
    */
   java.util.Date fetchDateA(){
      return new java.util.Date();
   }
   java.util.Date fetchDateB(){
      return new java.util.Date();
   }
   /**
    * Prints "Time travelling, woo hoo!" only when the clock went backwards between its first two
    * reads. Otherwise a third read decides: "Time stood still!" when it equals the start, or "Ok,
    * time still moving forward" for any other value.
    */
   void reportClockSkewC(){
      long startMillis = System.currentTimeMillis();
      // The right-hand read is compared directly and not kept, so the later branch cannot reuse it
      // and must read the clock again.
      if(System.currentTimeMillis()<startMillis){
         System.out.println("Time travelling, woo hoo!");
      }else{
         // Example: start 5000, second read 5000, third read 5002 gives the forward message even
         // though the second read matched the start.
         long nowMillis = System.currentTimeMillis();
         if(nowMillis == startMillis){
            System.out.println("Time stood still!");
         }else{
            System.out.println("Ok, time still moving forward");
         }
      }
   }
   java.util.Date fetchDateD(){
      return new java.util.Date();
   }
   java.util.Date fetchDateF(){
      return new java.util.Date();
   }
   java.util.Date fetchDateG(){
      return new java.util.Date();
   }
   /**
    * The loop runs exactly ten iterations, for i values 0 through 9, then exits when i reaches 10.
    * The int counter cannot overflow at this bound.
    */
   void spinEmptyLoopH(){
      for(int i = 0; i < 10; i++) { }
   }
   /**
    * Never returns a value or completes normally. Every path through the try throws, and the catch
    * immediately throws again.
    */
   void throwWrappedFailureI(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         // The new RuntimeException becomes the exception the caller sees. The original checked
         // Exception is reachable only through getCause(), so handlers must unwrap it to read
         // "Failed".
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLoopJ(){
      for(int i = 0; i < 10; i++) { }
   }
   void throwWrappedFailureK(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Makes no allocations apart from printing. The printed line is the only evidence of which of
   * the three clock cases occurred, since nothing is returned.
   */
  void reportClockSkewL(){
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
    * Two successive calls may return Dates with equal getTime() values when they fall within the
    * same clock tick, yet equals reports them equal while == does not.
    */
   java.util.Date fetchDateM(){
      return new java.util.Date();
   }
   void spinEmptyLoopO(){
      for(int i = 0; i < 10; i++) { }
   }
   java.util.Date fetchDateP(){
      return new java.util.Date();
   }
   void throwWrappedFailureQ(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLoopR(){
      for(int i = 0; i < 10; i++) { }
   }
   java.util.Date fetchDateS(){
      return new java.util.Date();
   }
   void throwWrappedFailureT(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void reportClockSkewU(){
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
   void throwWrappedFailureW(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void throwWrappedFailureX(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void reportClockSkewa(){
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
   void throwWrappedFailureb(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Has no parameters, fields or return value to inspect, so its only effect visible to callers is
   * elapsed time.
   */
  void spinEmptyLoopc(){
      for(int i = 0; i < 10; i++) { }
   }
   void throwWrappedFailured(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void throwWrappedFailuree(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void throwWrappedFailuref(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void spinEmptyLooph(){
      for(int i = 0; i < 10; i++) { }
   }
   /**
    * A caller that needs an immutable timestamp can keep getTime() from the result, because the
    * Date itself can be changed later with setTime.
    */
   java.util.Date fetchDatei(){
      return new java.util.Date();
   }
   void throwWrappedFailurej(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void reportClockSkewk(){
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
   java.util.Date fetchDatem(){
      return new java.util.Date();
   }
   void throwWrappedFailurep(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Same decision as the other clock checks: a backwards step is tested first, so the equality
   * test and the third read happen only on the else path.
   */
  void reportClockSkewq(){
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
   void spinEmptyLoopr(){
      for(int i = 0; i < 10; i++) { }
   }
   java.util.Date fetchDatet(){
      return new java.util.Date();
   }
   void reportClockSkewu(){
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
   void throwWrappedFailurev(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  void reportClockSkeww(){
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
   void throwWrappedFailurey(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
  /**
   * Because the exception is unchecked, callers may let it propagate without a try block. An
   * uncaught throw unwinds up to the thread's uncaught-exception handler.
   */
  void throwWrappedFailurez(){
      try { 
         throw new Exception("Failed"); 
      }catch(Exception exp){
         throw new RuntimeException(exp);
    }
  }
}
