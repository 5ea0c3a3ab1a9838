/*
 * Holds standalone probes that print a greeting, read the current time, check the order of clock
 * readings, wrap a checked exception, or spin an empty loop. The class has no fields, so each
 * method works only on its own locals, System.out and System.currentTimeMillis. The static
 * printHello variants are public. The remaining methods are package-private instance methods, so
 * they need an instance and a caller in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

import java.util.Date;

public class TimeProbeThree {
  /**
   * Ignores args entirely, so null is fine; it prints "Hello" plus a line separator to standard
   * output.
   */
  public static void printHello(final String[] args) {System.out.println("Hello");}

  public static void printHelloTwo(final String[] args) {System.out.println("Hello");}

  public static void printHelloThree(final String[] args) {System.out.println("Hello");}

  public static void printHelloFour(final String[] args) {System.out.println("Hello");}

  public static void printHelloFive(final String[] args) {System.out.println("Hello");}

  public static void printHelloSix(final String[] args) {System.out.println("Hello");}

  public static void printHelloSeven(final String[] args) {System.out.println("Hello");}

  /**
   * Has the same behaviour as the other printHello methods here; only the name differs.
   */
  public static void printHelloEight(final String[] args) {System.out.println("Hello");}

  /**
   * The empty loop body means the method only counts i up to 10 and returns, with nothing read or
   * written outside it.
   */
  void spinLoop() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Prints a single message chosen from up to three System.currentTimeMillis readings: backwards,
   * unchanged, or advanced.
   */
  void checkClockOrder() {
    long   startTime;
    long   currentTime;

    // This reading is the baseline for both later comparisons.
    startTime = System.currentTimeMillis();
    // The reading compared here is not saved. If the wall clock is moved back between the two
    // calls, this test is true and the first message prints.
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      // This is a separate, later read from the one tested just above. With start 500, second read
      // 500 and third read 500, the "stood still" message prints.
      currentTime = System.currentTimeMillis();
      // At millisecond granularity, equal consecutive readings are common when the calls run
      // within the same millisecond.
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopTwo() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopThree() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Each call throws: the local Exception is caught at once and rethrown inside an unchecked
   * RuntimeException.
   */
  void throwWrapped() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      // The caught exception becomes the cause, so getCause on the thrown RuntimeException returns
      // the "Failed" Exception.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns a freshly built Date set to the current time, so the caller owns a mutable object that
   * no other call shares.
   */
  Date getCurrentDate() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopFour() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopFive() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopSix() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Uses the same read-compare-read sequence as checkClockOrder; changing the order of reads would
   * change which branch a given set of clock values reaches.
   */
  void checkClockOrderTwo() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopSeven() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void checkClockOrderThree() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopEight() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Works like getCurrentDate: one new object per call, holding the current time to the
   * millisecond.
   */
  Date getCurrentDateTwo() {
    Date result;

    result = new Date();
    return result;
  }

  Date getCurrentDateThree() {
    Date result;

    result = new Date();
    return result;
  }

  Date getCurrentDateFour() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Callers need no throws clause or catch for this, because only an unchecked exception leaves
   * the method.
   */
  void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDateFive() {
    Date result;

    result = new Date();
    return result;
  }

  Date getCurrentDateSix() {
    Date result;

    result = new Date();
    return result;
  }

  Date getCurrentDateSeven() {
    Date result;

    result = new Date();
    return result;
  }

  Date getCurrentDateEight() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * The "Time travelling" branch can only be reached if the second reading is below the first,
   * which needs a backward change of the wall clock.
   */
  void checkClockOrderFour() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDateNine() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopNine() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Only one println runs per call, because the branches are exclusive.
   */
  void checkClockOrderFive() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopTen() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Wraps the "Failed" exception in the same way as throwWrapped and throwWrappedTwo.
   */
  void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDateTen() {
    Date result;

    result = new Date();
    return result;
  }

  void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Two Date objects returned in the same millisecond compare equal with equals but are different
   * objects.
   */
  Date getCurrentDateEleven() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Repeats checkClockOrder's logic; the result printed depends only on the readings taken during
   * this call.
   */
  void checkClockOrderSix() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopEleven() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDateTwelve() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Ten iterations with no body; the loop keeps no state once it ends.
   */
  void spinLoopTwelve() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void checkClockOrderSeven() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopThirteen() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Control never reaches the end of this method; the catch block's throw is the only way out.
   */
  void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedNine() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call gives the caller a new Date holding the time at which that call ran.
   */
  Date getCurrentDateThirteen() {
    Date result;

    result = new Date();
    return result;
  }
}
