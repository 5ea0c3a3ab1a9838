/*
 * Offers the same kinds of probes again: static greeting printers, clock-reading checks that
 * report the direction time appears to move, counting loops with empty bodies, methods returning a
 * new Date, and methods that fail with a wrapped checked exception. Nothing is stored in fields,
 * so each call stands alone and no result depends on which methods ran before. Every clock check
 * reads currentTimeMillis, so its outcome follows the system's wall clock and may differ from run
 * to run.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe;

import java.util.Date;

public class TimingProbeB {

  /**
   * Static, so it can be called as TimingProbeB.sayHello1 with any array, or null, without an
   * instance; the array is never read.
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

  /**
   * Prints exactly one of three messages per call; which one depends on the three clock reads it
   * makes, one stored and two compared against it.
   */
  void reportClock1() {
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
   * The counter lives only inside the loop and is discarded on exit, so the method returns nothing
   * observable.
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

  /**
   * The returned Date reflects the moment of construction and does not advance afterwards; call
   * again for a newer time.
   */
  Date currentDate1() {
    return new Date();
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

  /**
   * Control always leaves through the catch block: the try body cannot complete, so a
   * RuntimeException carrying the original Exception as its cause is the only outcome.
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // Wrapping keeps the original stack trace under Caused by instead of replacing it.
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void spinIdle3() {
    for (int i = 0; i < 10; i++)
      ;
  }

  Date currentDate4() {
    return new Date();
  }

  void spinIdle4() {
    for (int ix = 0; ix < 10; ix++)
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

  void spinIdle5() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle7() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  Date currentDate5() {
    return new Date();
  }

  /**
   * Bound is the literal 10, so the work per call is constant.
   */
  void spinIdle8() {
    for (int ix = 0; ix < 10; ix++)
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

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    return new Date();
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

  void failWrapped5() {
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

  void failWrapped6() {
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

  void failWrapped7() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle10() {
    for (int ix = 0; ix < 10; ix++)
      ;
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

  Date currentDate8() {
    return new Date();
  }

  /**
   * Works at millisecond resolution only; two reads inside the same millisecond compare equal and
   * select the standing-still branch.
   */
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

  void spinIdle11() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle12() {
    for (int i = 0; i < 10; i++)
      ;
  }

  void spinIdle13() {
    for (int ix = 0; ix < 10; ix++)
      ;
  }

  /**
   * Callers that want the inner failure must catch RuntimeException and inspect getCause().
   */
  void failWrapped10() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
