/*
 * Repeats the probe families of the sibling classes: static "Hello" printers, clock-drift
 * reporters driven by three System.currentTimeMillis readings, factories for a new java.util.Date,
 * methods that throw and rewrap a checked exception, and empty counting loops. Methods operate
 * only on locals and System.out, so nothing passes between them and no call order is required.
 * Variants within a family share one body; only the numbering differs.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class TimeProbeGamma {
  /**
   * Prints "Hello" plus a line separator to System.out; the args array is not touched, so its
   * content and nullness do not matter.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloM(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloR(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloV(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloX(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloP(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloQ(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The try block raises a checked Exception that the catch handles immediately, so control leaves
   * only through the RuntimeException.
   */
  void rethrowFailure1(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException carries e as its cause, so the stack trace of the "Failed" Exception
      // stays attached.
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure2(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure3(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop runs ten times over i from 0 to 9 with a blank body and leaves no result or state
   * behind.
   */
  void spinIdle1(){
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Prints a single message describing clock movement across three currentTimeMillis calls.
   */
  void reportClockDrift1(){
    long start = System.currentTimeMillis();
    // The backwards case needs the system clock to be set back between two adjacent calls, e.g.
    // start 2000 and this read 1999.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      // Compares only start and the third reading; the second reading used above is not kept.
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * A fresh Date per call, with millisecond precision from the current wall-clock time.
   */
  Date currentDate1(){
    return new Date();
  }

  void rethrowFailure4(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift2(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate2(){
    return new Date();
  }

  void spinIdle2(){
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportClockDrift3(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift4(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate3(){
    return new Date();
  }

  Date currentDate4(){
    return new Date();
  }

  void reportClockDrift5(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClockDrift6(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void rethrowFailure5(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5(){
    return new Date();
  }

  Date currentDate6(){
    return new Date();
  }

  Date currentDate7(){
    return new Date();
  }

  Date currentDate8(){
    return new Date();
  }

  /**
   * No work happens inside the loop, so its only effect is the time spent counting to 10.
   */
  void spinIdle3(){
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate9(){
    return new Date();
  }

  Date currentDate10(){
    return new Date();
  }

  Date currentDate11(){
    return new Date();
  }

  void reportClockDrift7(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate12(){
    return new Date();
  }

  void rethrowFailure6(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate13(){
    return new Date();
  }

  void rethrowFailure7(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle4(){
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Callers that catch RuntimeException receive this wrapper; the checked Exception is reachable
   * only through getCause().
   */
  void rethrowFailure8(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate14(){
    return new Date();
  }

  void spinIdle5(){
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate15(){
    return new Date();
  }

  void spinIdle6(){
    for (int i = 0; i < 10; i++) {

    }
  }

  void rethrowFailure9(){
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift8(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinIdle7(){
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Identical logic to reportClockDrift1: a backwards second read wins, otherwise equality of
   * start and now picks stood-still over moving-forward.
   */
  void reportClockDrift9(){
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        // Reached for any now different from start, e.g. 2000 then 2004, and also for a now below
        // start, since only equality is checked.
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Returns a new mutable Date; two calls in the same millisecond give equal but distinct objects.
   */
  Date currentDate16(){
    return new Date();
  }

}
