/*
 * Collects independent routines that print a fixed greeting, create Date objects, convert a
 * checked exception into an unchecked one, spin through an empty loop, or compare successive clock
 * readings. No fields exist and no method calls another, so callers may use any method alone and
 * in any order. The static greeting methods need no instance. Every other method is an instance
 * method, so a HelloDemo1 object must be created first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

public class HelloDemo1 {

  /**
   * Prints the single line Hello to standard output; the output is the same on every call.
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

  public static void printHelloThirteen(String[] names) {
    System.out.println("Hello");
  }


  /**
   * Reads the wall clock as start and then, on later reads, picks one message: backwards if the
   * next reading is below start, stood still if the third equals start, and moving forward
   * otherwise.
   */
  void clockReportOne() {
    long start = System.currentTimeMillis();

    // This comparison uses a fresh reading rather than a stored one, so the clock is read at least
    // twice per call.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Only reached when the clock has not gone backwards; end is read anew here and is not the
      // value tested just before.
      long end = System.currentTimeMillis();
      // For example, start 2000 with end 2000 prints the stood-still message, while end 2003
      // prints the forward message.
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Throws on every call: the inner Exception never escapes as a checked exception, because the
   * catch replaces it with a RuntimeException.
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping with e as cause keeps the message Failed and the stack trace of the inner
      // exception available to whoever catches the RuntimeException.
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date set to the current millisecond; callers own the returned object
   * and can change it without affecting other calls.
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

  Date dateTwo() {
    return new Date();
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

  Date dateThree() {
    return new Date();
  }

  Date dateFour() {
    return new Date();
  }

  Date dateFive() {
    return new Date();
  }

  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateSix() {
    return new Date();
  }

  Date dateSeven() {
    return new Date();
  }

  /**
   * The loop variable goes 0 through 9 and the empty body leaves nothing observable, so the call
   * finishes with no output and no result.
   */
  void spinOne() {
    for (int i = 0; i < 10; i++) {

    }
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

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinTwo() {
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

  /**
   * Returns a newly built Date for the moment of the call, the same as the other date methods.
   */
  Date dateEight() {
    return new Date();
  }

  Date dateNine() {
    return new Date();
  }

  void spinThree() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void rethrowSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinFour() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date dateTen() {
    return new Date();
  }

  Date dateEleven() {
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
   * Only one of the three println calls runs per invocation, chosen by the same reading order as
   * clockReportOne.
   */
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

  void rethrowEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void rethrowNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Every invocation ends in a RuntimeException whose getCause is an Exception with the message
   * Failed.
   */
  void rethrowTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateTwelve() {
    return new Date();
  }

  void rethrowEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Two calls made within one millisecond give Date objects that are equal by value yet separate
   * instances.
   */
  Date dateThirteen() {
    return new Date();
  }

  /**
   * Iterates ten times with an empty body and returns normally.
   */
  void spinFive() {
    for (int i = 0; i < 10; i++) {

    }
  }
}
