/*
 * Holds no fields, and no method calls another. Static printers ignore their arguments and write
 * one fixed line. Instance methods either throw a wrapped unchecked exception, count through an
 * empty loop, return a new Date for the moment of the call, or compare successive
 * System.currentTimeMillis readings and print one of three messages. Any method can be used alone,
 * in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class GreetingTimeProbe {
  /**
   * Prints the same line whatever args holds; the array is never touched, so null does not throw
   * here.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printHowdy(String[] args) {
    System.out.println("Hello");
  }

  public static void printHola(String[] args) {
    System.out.println("Hello");
  }

  public static void printBonjour(String[] args) {
    System.out.println("Hello");
  }

  public static void printCiao(String[] args) {
    System.out.println("Hello");
  }

  public static void printNamaste(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception becomes the cause of the RuntimeException. That wrapper's own message is
   * then the cause's toString, not just Failed.
   */
  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwError() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The loop header overwrites the declaration's 0 with 0 again. The loop then runs ten empty
   * passes, for counter values 0 through 9, and stops when the counter reaches 10.
   */
  void spin() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void throwProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call returns a new mutable Date for the current instant, so a caller that stores and
   * changes it affects only its own object.
   */
  Date fetchStamp() {
    return new Date();
  }

  Date fetchMoment() {
    return new Date();
  }

  Date fetchInstant() {
    return new Date();
  }

  /**
   * The result depends on two later readings compared with the start. For a start of 7000: 7000
   * then 7000 prints stood still, 7000 then 7002 prints moving forward, and 6999 on the second
   * read prints time travelling without taking a third.
   */
  void reportDrift() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void idle() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  Date fetchTime() {
    return new Date();
  }

  Date fetchDay() {
    return new Date();
  }

  void reportSkew() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  Date fetchEpoch() {
    return new Date();
  }

  Date fetchDateTime() {
    return new Date();
  }

  void reportJitter() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  Date fetchTick() {
    return new Date();
  }

  void stall() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  Date fetchSnapshot() {
    return new Date();
  }

  void reportLatency() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void pause() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  Date fetchPoint() {
    return new Date();
  }

  void delay() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportOffset() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  /**
   * Works like throwFailure; a caller that needs the original Exception must unwrap it with
   * getCause.
   */
  void throwMishap() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchMark() {
    return new Date();
  }

  void hold() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportDelta() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void lull() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void rest() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportSpan() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  Date fetchSample() {
    return new Date();
  }

  void throwFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwBreakdown() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void doze() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void nap() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  /**
   * Date has millisecond resolution, so back-to-back calls can return Dates holding the same
   * value.
   */
  Date fetchReading() {
    return new Date();
  }

  void throwIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwCrash() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchValue() {
    return new Date();
  }

  Date fetchFrame() {
    return new Date();
  }

  /**
   * A call to this method always ends by throwing, so a caller continues only through a catch or
   * finally block.
   */
  void throwOutage() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
