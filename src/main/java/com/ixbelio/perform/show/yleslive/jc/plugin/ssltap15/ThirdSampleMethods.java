/*
 * Collects standalone sample methods that share no state. The static methods print the word Hello.
 * The instance methods run empty ten-pass loops, end every call by throwing a RuntimeException
 * that wraps a checked Exception, check the clock and print one of three messages, or create a
 * Date for the current instant. The class declares no fields, so the instance methods depend only
 * on the system clock and standard output, and they need no particular call order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.ssltap15;

import java.util.Date;

public class ThirdSampleMethods {
  /**
   * Ignores args entirely, so the array's length and contents do not matter; the call prints Hello
   * on its own line.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting10(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Static, like the other greeting methods, so it needs no ThirdSampleMethods instance.
   */
  public static void printGreeting12(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Compares clock readings taken back to back and reports the result only by printing it.
   */
  void reportClock1() {
    long initialTime = System.currentTimeMillis();
    // This reading is compared and then discarded; it falls below initialTime only if the system
    // clock is moved backward in that brief interval.
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This later reading is taken only on the non-backward path and is compared against the
      // first reading, not the second.
      long newTime = System.currentTimeMillis();
      // Equal values mean no millisecond tick passed between the first and third reads; for
      // example 9000 and 9000 give Time stood still!, while 9000 and 9002 give the forward
      // message.
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Returns a new mutable Date for the current millisecond, so results from separate calls never
   * share an instance.
   */
  Date createTimestamp1() {
    return new Date();
  }

  void reportClock2() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Always throws; the caller receives a RuntimeException and never a normal return.
   */
  void raiseFailure1() {
    try {
      // Thrown inside the try so that the checked Exception is handled in this method and does not
      // need to be declared.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The cause is kept, so getCause() returns the Exception whose message is Failed.
      throw new RuntimeException(e);
    }
  }

  Date createTimestamp2() {
    return new Date();
  }

  /**
   * Ten empty passes over a local counter; no fields, arguments or output are involved.
   */
  void idleLoop1() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  Date createTimestamp3() {
    return new Date();
  }

  void raiseFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop2() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void reportClock3() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClock4() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date createTimestamp4() {
    return new Date();
  }

  void idleLoop3() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop4() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * Two calls close together may return equal Dates, since the value has only millisecond
   * resolution.
   */
  Date createTimestamp5() {
    return new Date();
  }

  void reportClock5() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date createTimestamp6() {
    return new Date();
  }

  Date createTimestamp7() {
    return new Date();
  }

  /**
   * The caller owns the returned object and may change it with setTime without affecting any other
   * caller.
   */
  Date createTimestamp8() {
    return new Date();
  }

  void reportClock6() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock7() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop5() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void raiseFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock8() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The wrapper's own message is the cause's toString(), java.lang.Exception: Failed, which is
   * what most stack-trace headers show.
   */
  void raiseFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call reads the current time anew, so the value reflects the moment of the call, not any
   * earlier one.
   */
  Date createTimestamp9() {
    return new Date();
  }

  void idleLoop6() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop7() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop8() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop9() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * If the first comparison finds the clock moved backward, the third read is skipped and only the
   * time-travel line is printed.
   */
  void reportClock9() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void idleLoop10() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop11() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * The loop bound is the constant 10, so the pass count is fixed and cannot overflow.
   */
  void idleLoop12() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * getTime() on the result gives the milliseconds since the epoch at the moment this method ran.
   */
  Date createTimestamp10() {
    return new Date();
  }
}
