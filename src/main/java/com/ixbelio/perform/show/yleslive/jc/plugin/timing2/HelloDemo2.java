/*
 * Holds stand-alone routines for greeting output, Date creation, exception wrapping, empty counted
 * loops and clock-direction reports. The static print methods write a fixed line to standard
 * output. The instance methods each do one job and share nothing, since the class has no fields.
 * No method calls another, so there is no required call order and each method's result depends
 * only on the clock or on nothing at all.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

public class HelloDemo2 {

  /**
   * Prints Hello and a line break to System.out; the text is fixed.
   */
  public static void printHelloOne(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloNine(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloTen(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloEleven(String[] names) {
    System.out.println("Hello");
  }

  public static void printHelloTwelve(String[] names) {
    System.out.println("Hello");
  }

  /**
   * Ten passes of an empty loop body, from i equal to 0 up to 9; the method returns no value and
   * changes nothing.
   */
  void spinOne() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTwo() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinThree() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Never returns normally: the thrown Exception is caught immediately and turned into a
   * RuntimeException that propagates to the caller.
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Using the constructor that takes a cause keeps the original Failed exception as getCause,
      // so the stack trace shows both exceptions.
      throw new RuntimeException(e);
    }
  }

  /**
   * Creates a Date set to the current time in milliseconds; because each call makes a new object,
   * a caller's changes to it stay local.
   */
  Date dateOne() {
    return new Date();
  }

  void rethrowTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares up to three successive wall-clock readings and prints one of three messages for
   * backwards, unchanged or forward time.
   */
  void clockReportOne() {
    long start = System.currentTimeMillis();

    // A second reading below start can only happen if the wall clock is set back between the
    // reads, for example 5000 followed by 4990.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // A third reading, taken only when the clock has not gone backwards, and checked against
      // start alone.
      long end = System.currentTimeMillis();
      // If start and end fall in the same millisecond, such as 5000 and 5000, the stood-still
      // message prints; any larger end gives the forward message.
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void clockReportTwo() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date dateTwo() {
    return new Date();
  }

  void clockReportThree() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void clockReportFour() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date dateThree() {
    return new Date();
  }

  /**
   * An empty ten-step loop; the only work is incrementing and comparing i.
   */
  void spinFour() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void clockReportFive() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date dateFour() {
    return new Date();
  }

  void spinFive() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void clockReportSix() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinSix() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinSeven() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void rethrowFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateFive() {
    return new Date();
  }

  Date dateSix() {
    return new Date();
  }

  void rethrowSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Follows the same order as clockReportOne: start, a comparison reading, then end, with exactly
   * one println per call.
   */
  void clockReportSeven() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Returns a separate Date instance captured at call time.
   */
  Date dateSeven() {
    return new Date();
  }

  void spinEight() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void clockReportEight() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void rethrowEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void clockReportNine() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void rethrowNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call reads the clock independently, so repeated calls can print different messages
   * depending on whether the millisecond counter ticked between reads.
   */
  void clockReportTen() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long end = System.currentTimeMillis();
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date dateEight() {
    return new Date();
  }

  Date dateNine() {
    return new Date();
  }

  /**
   * Allocates and returns a new Date for the current moment, without reusing any earlier instance.
   */
  Date dateTen() {
    return new Date();
  }

  /**
   * Callers receive an unchecked RuntimeException on every call and can recover the checked
   * Exception with the message Failed through getCause.
   */
  void rethrowTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
