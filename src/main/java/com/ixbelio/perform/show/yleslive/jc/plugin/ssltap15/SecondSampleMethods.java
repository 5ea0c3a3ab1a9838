/*
 * Holds stateless sample routines of five kinds, each callable on its own and in any order. The
 * static greeting printers write Hello to standard output and disregard their String[] argument.
 * The instance methods run an empty counted loop, convert a freshly thrown checked Exception into
 * an unchecked RuntimeException, compare successive wall-clock readings and print a verdict, or
 * hand back a new Date for the current instant. No fields are declared, so an instance holds no
 * data, and calls affect one another only through timing and console output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.ssltap15;

import java.util.Date;

public class SecondSampleMethods {
  /**
   * The argument is never touched, so a null array cannot cause a NullPointerException here; the
   * only effect is one line of Hello followed by the platform line separator.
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
   * Output goes to System.out, so if System.setOut has redirected that stream, the line appears
   * wherever it now points.
   */
  public static void printGreeting12(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints one of three messages after comparing clock readings taken a moment apart; the method
   * has no return value and reads no fields.
   */
  void reportClock1() {
    long initialTime = System.currentTimeMillis();
    // A result below initialTime is possible only when the wall clock is adjusted backward between
    // these two calls, since currentTimeMillis reports system time rather than elapsed time.
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This reading is taken only after the backward check fails, so it is the third call to the
      // clock.
      long newTime = System.currentTimeMillis();
      // Clock granularity decides this branch: initialTime 8000 and newTime 8000 give Time stood
      // still!, and newTime 8003 gives Ok, time still moving forward.
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * new Date() captures the current time in milliseconds since the epoch, and each call returns a
   * new object that the caller owns.
   */
  Date createTimestamp1() {
    return new Date();
  }

  /**
   * No call to this method can complete normally; the wrapped exception is the only outcome.
   */
  void raiseFailure1() {
    try {
      // The throw sits inside the try so that the checked exception is caught within this method
      // and needs no throws clause in the signature.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The Exception is passed as the cause, so its message Failed stays reachable through
      // getCause().getMessage() after the wrapper propagates.
      throw new RuntimeException(e);
    }
  }

  /**
   * The counter is local and the loop body is empty, so each call makes exactly ten passes and
   * leaves no trace.
   */
  void idleLoop1() {
    // The loop runs with i equal to 0 through 9; the test fails when i reaches 10 and the method
    // returns.
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void raiseFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  /**
   * The returned Date is mutable, and because each call makes a new one, a caller that modifies it
   * affects only its own copy.
   */
  Date createTimestamp2() {
    return new Date();
  }

  void raiseFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createTimestamp3() {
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

  void raiseFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure5() {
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

  /**
   * Which message appears depends on scheduling and clock resolution, so a test cannot rely on a
   * particular line being printed.
   */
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

  void raiseFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  /**
   * Takes no parameters and touches no fields, so the result does not depend on which instance it
   * is called on.
   */
  void idleLoop6() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void raiseFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop7() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * getTime() on the result gives the milliseconds since the epoch at the moment of the call.
   */
  Date createTimestamp4() {
    return new Date();
  }

  void idleLoop8() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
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

  void idleLoop9() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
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
   * The RuntimeException built in the catch reports the cause's toString(), java.lang.Exception:
   * Failed, as its own message.
   */
  void raiseFailure9() {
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
   * Calls made within one millisecond return Date objects that compare equal but are different
   * instances.
   */
  Date createTimestamp5() {
    return new Date();
  }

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

  Date createTimestamp6() {
    return new Date();
  }

  Date createTimestamp7() {
    return new Date();
  }

  /**
   * A backward clock jump between the first two reads prints the time-travel line and skips the
   * third read.
   */
  void reportClock10() {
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
   * As in the other raiseFailure methods, the throw is unconditional, so Java would treat any
   * statement after the try-catch as unreachable and reject it.
   */
  void raiseFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
