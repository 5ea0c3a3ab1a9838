/*
 * Bundles small independent routines for console output, object creation, exception wrapping and
 * reading the system clock. The static print methods write one fixed greeting line to standard
 * output. The instance methods do one of four things: run an empty counted loop, build a fresh
 * Date, throw an unchecked exception that wraps a checked one, or take successive wall-clock
 * readings and print which way time appeared to move. The class declares no fields and no method
 * calls another, so nothing is shared and the methods can be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

public class HelloDemo0 {

  /**
   * Writes Hello followed by the platform line separator through System.out, so each call adds
   * exactly one line to the console.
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

  /**
   * Counts i from 0 up to 9 and stops after ten passes; the body is empty, so the method returns
   * with no output, no result and no change to any state.
   */
  void spinOne() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Returns a new Date holding the current time as milliseconds since the epoch; each call builds
   * a separate object, so changing one result through its setters leaves earlier results
   * untouched.
   */
  Date dateOne() {
    return new Date();
  }

  /**
   * Always ends by throwing: the checked Exception raised inside the try is caught at once and
   * rethrown as a RuntimeException, so the method needs no throws clause and callers are not
   * forced to catch anything.
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the message Failed and the original stack trace reachable
      // through getCause on the thrown RuntimeException.
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes up to three System.currentTimeMillis readings and prints exactly one of three messages:
   * the clock went backwards, did not advance, or advanced.
   */
  void clockReportOne() {
    long start = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, which can be set back, so a second reading below
    // start is possible; for example, start 1000 and a second reading of 998 select the first
    // message.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // A third, separate reading; it is compared with start, not with the value just tested
      // above.
      long end = System.currentTimeMillis();
      // Equality means the millisecond counter had not ticked, for example start 1000 and end
      // 1000; an end of 1001 or more reaches the last branch.
      if (end == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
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

  Date dateThree() {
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

  void spinTwo() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date dateFour() {
    return new Date();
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

  /**
   * Like rethrowOne, every call throws a RuntimeException whose cause is a new Exception with the
   * message Failed.
   */
  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinThree() {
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

  void rethrowFive() {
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

  Date dateFive() {
    return new Date();
  }

  void spinFive() {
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

  void rethrowSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void rethrowEight() {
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

  /**
   * A fresh Date is stamped at the moment of the call, so two calls in the same millisecond return
   * equal but distinct objects.
   */
  Date dateSix() {
    return new Date();
  }

  void rethrowNine() {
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

  void spinNine() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Runs ten empty iterations of the counter and returns without touching any state.
   */
  void spinTen() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void rethrowTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinEleven() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTwelve() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void rethrowEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinThirteen() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * The caller receives the RuntimeException; catching it and calling getCause yields the checked
   * Exception created on the line above.
   */
  void rethrowTwelve() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
