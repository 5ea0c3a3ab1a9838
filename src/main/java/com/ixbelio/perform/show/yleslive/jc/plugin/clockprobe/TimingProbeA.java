/*
 * Collects small stand-alone probes that print a greeting, throw a wrapped exception, compare
 * successive wall-clock readings, count through an empty loop, or return the current time as a
 * Date. The class declares no fields, so no method reads or changes state left by another. None of
 * the methods calls a sibling, so any order of calls gives the same behaviour. Output goes only to
 * standard output, and the failure probes end by throwing rather than returning.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

/**
 * Instances hold nothing, so one shared instance or a fresh one per call behaves the same; the
 * static greeting methods need no instance at all.
 */
public class TimingProbeA {

  /**
   * Ignores args entirely, so a null or empty array works; prints Hello followed by the platform
   * line separator. Although it has the parameter shape of main, the JVM only launches a method
   * named main, so this is never an entry point by itself.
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

  /**
   * Never returns normally: the checked Exception thrown in the try is caught at once and rethrown
   * inside an unchecked RuntimeException, so callers need no throws clause and can reach the
   * original message Failed through getCause().
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes a baseline reading, then reads the clock again separately for each test, so the two
   * branches compare the baseline against different later readings.
   */
  void reportClock1() {
    long time1 = System.currentTimeMillis();
    // A later reading below the baseline is possible because currentTimeMillis follows the wall
    // clock, which can be set backwards. Example: baseline 1000, this read 1000 and the next read
    // 1001 give neither less nor equal, so the forward message prints.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 10 with an empty body and leaves no result or side effect behind.
   */
  void spinIdle1() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle2() {
    for (int ix = 0; ix < 10; ix++)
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

  void spinIdle3() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle4() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /**
   * Each call builds a new Date holding the current time to the millisecond; Date is mutable, so
   * returning a fresh object keeps callers from altering each other's value.
   */
  Date currentDate1() {
    return new Date();
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle7() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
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

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void spinIdle8() {
    for (int i = 0; i < 10; i++)
      ;
  }

  Date currentDate3() {
    return new Date();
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

  void spinIdle9() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  void spinIdle10() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  /**
   * The RuntimeException constructor takes the cause's toString as its own message, so a stack
   * trace shows java.lang.Exception: Failed on the outer line too.
   */
  void failWrapped5() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle11() {
    for (int i = 0; i < 10; i++)
      ;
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

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped7() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void spinIdle12() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle13() {
    for (int i = 0; i < 10; i++)
      ;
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

  void spinIdle14() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle15() {
    for (int ix = 0; ix < 10; ix++)
      ;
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

  void spinIdle16() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  void failWrapped8() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped9() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped10() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  /**
   * Ten iterations on every call, fixed regardless of caller or clock.
   */
  void spinIdle17() {
    for (int i = 0; i < 10; i++)
      ;
  }

}
