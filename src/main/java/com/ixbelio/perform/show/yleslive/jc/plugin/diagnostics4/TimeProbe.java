/*
 * Collects small standalone probes of the system clock, console output and exception wrapping. The
 * public static methods write a fixed greeting to standard output. The package-private instance
 * methods do one of four things: return a new Date, compare successive System.currentTimeMillis
 * readings and print what they saw, throw a checked exception wrapped as unchecked, or run an
 * empty counting loop. The class declares no fields and no method calls another, so nothing has to
 * be set up first and the methods can be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

import java.util.Date;

public class TimeProbe {
  /**
   * The args parameter is never read, so a null or empty array is accepted; the only effect is
   * "Hello" followed by the line separator on System.out.
   */
  public static void printHello(final String[] args) {System.out.println("Hello");}

  /**
   * Produces the same output as printHello and ignores its argument in the same way.
   */
  public static void printHelloTwo(final String[] args) {System.out.println("Hello");}

  public static void printHelloThree(final String[] args) {System.out.println("Hello");}

  public static void printHelloFour(final String[] args) {System.out.println("Hello");}

  public static void printHelloFive(final String[] args) {System.out.println("Hello");}

  public static void printHelloSix(final String[] args) {System.out.println("Hello");}

  public static void printHelloSeven(final String[] args) {System.out.println("Hello");}

  public static void printHelloEight(final String[] args) {System.out.println("Hello");}

  /**
   * Like the other print methods, this takes a String[] like a main method but is not named main,
   * so it is not a launch entry point.
   */
  public static void printHelloNine(final String[] args) {System.out.println("Hello");}

  /**
   * Builds a new Date from the current wall-clock time in milliseconds. Each call makes its own
   * object, so a caller that changes the result with setTime does not change what other callers
   * received.
   */
  Date getCurrentDate() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Reads the clock up to three times and prints exactly one of three messages, depending on
   * whether time appeared to go backwards, stay the same, or advance.
   */
  void checkClockOrder() {
    long   startTime;
    long   currentTime;

    // This first reading is the anchor that both comparisons below measure against.
    startTime = System.currentTimeMillis();
    // The second reading is compared directly and never stored. System.currentTimeMillis follows
    // the wall clock, so this value can be lower than startTime if the system time is set back
    // between the two calls.
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      // A third reading is taken here rather than reusing the second one. For example, start 1000,
      // second read 1000 and third read 1001 skips the first branch and then prints the forward
      // message.
      currentTime = System.currentTimeMillis();
      // Millisecond resolution means two back-to-back readings often return the same value, so
      // this branch is routinely taken on a fast machine.
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally: every call ends by throwing a RuntimeException.
   */
  void throwWrapped() {
    try {
      // The checked Exception is thrown and caught inside the method, so the signature needs no
      // throws clause.
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      // Passing ex as the cause keeps the "Failed" exception and its stack trace attached beneath
      // the unchecked wrapper.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Runs i from 0 to 9 with an empty body and touches no state, so the call has no observable
   * result.
   */
  void spinLoop() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Same construction as getCurrentDate: a new Date per call, taken at the moment of the call.
   */
  Date getCurrentDateTwo() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopTwo() {
    for(int i = 0; i < 10; i++)
      ;
  }

  Date getCurrentDateThree() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopThree() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Follows the same three-reading sequence as checkClockOrder, with the same order of reads and
   * the same messages.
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

  /**
   * Throws the same wrapped exception as throwWrapped, so callers get a RuntimeException whose
   * cause is an Exception with message "Failed".
   */
  void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDateFour() {
    Date result;

    result = new Date();
    return result;
  }

  Date getCurrentDateFive() {
    Date result;

    result = new Date();
    return result;
  }

  void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDateSix() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopFour() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * The second clock read is again compared without being kept, so the value tested for equality
   * below comes from a fresh read.
   */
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

  /**
   * Ten empty iterations; the counter i is local and is discarded when the method returns.
   */
  void spinLoopFive() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopSix() {
    for(int i = 0; i < 10; i++)
      ;
  }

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

  void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDateSeven() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopSeven() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * A backwards reading here can come from an adjustment of the system clock, because
   * currentTimeMillis is not a monotonic source.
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

  void spinLoopEight() {
    for(int i = 0; i < 10; i++)
      ;
  }

  Date getCurrentDateEight() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * The RuntimeException escapes to the caller unless the caller catches it.
   */
  void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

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

  void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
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

  void spinLoopNine() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopTen() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Two calls in the same millisecond give distinct Date objects that are equal under Date.equals.
   */
  Date getCurrentDateNine() {
    Date result;

    result = new Date();
    return result;
  }

  void throwWrappedNine() {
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

  void throwWrappedTen() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedEleven() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Prints once per call; which message appears depends only on the three clock readings taken
   * inside the method.
   */
  void checkClockOrderEight() {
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

  Date getCurrentDateEleven() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Every path ends in a throw, so no code placed after the try block could run.
   */
  void throwWrappedTwelve() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
