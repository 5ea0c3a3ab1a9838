/*
 * Provides the largest set of these probes, mixing greeting printers, clock-direction checks,
 * empty counting loops, Date factories and wrapped-exception throwers. The class keeps no fields
 * and its methods never call each other, so there is no shared state and no required call order.
 * Clock checks and Date factories both depend on the current wall-clock time, so their output
 * varies between runs. The greetings and loops behave the same on every call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

/**
 * Only the greeting methods are public; everything else is package-private, callable only from
 * this package.
 */
public class TimingProbeC {

  /**
   * Writes a single line, Hello, through System.out; args may be null, empty or any length since
   * nothing reads it.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Equivalent to new Date(System.currentTimeMillis()); each returned object is separate, so
   * mutating one with setTime does not affect the others.
   */
  Date currentDate1() {
    return new Date();
  }

  /**
   * Runs the counter from 0 to 9 and stops when it reaches 10; the semicolon after the for header
   * is the whole loop body.
   */
  void spinIdle1() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /**
   * Compares a stored reading with fresh readings rather than with one second snapshot, so the
   * outcome reflects clock movement across each comparison.
   */
  void reportClock1() {
    long time1 = System.currentTimeMillis();
    // True only if the wall clock moved backwards between the two reads, for instance through a
    // system time change; currentTimeMillis gives no monotonic guarantee.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  void spinIdle2() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle3() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  void spinIdle4() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void reportClock2() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClock3() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinIdle7() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void reportClock4() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws on every call; the new RuntimeException's message becomes the cause's toString,
   * java.lang.Exception: Failed.
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // Rethrowing as unchecked lets this method keep a signature without throws, but the compiler
      // then no longer forces callers to handle it.
      throw new RuntimeException(e);
    }
  }

  void reportClock5() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void reportClock6() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClock7() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClock8() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle8() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  void reportClock9() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle9() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /**
   * Each of the three branches ends the method after one println; there is no return value, so
   * callers see the result only on standard output.
   */
  void reportClock10() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void reportClock11() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void reportClock12() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * No state changes after the loop, so calling it any number of times leaves everything as it
   * was.
   */
  void spinIdle10() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /**
   * Never returns null; a new Date is created on every call.
   */
  Date currentDate8() {
    return new Date();
  }

}
