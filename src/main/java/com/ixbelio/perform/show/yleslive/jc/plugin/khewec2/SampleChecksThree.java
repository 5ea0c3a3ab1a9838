/*
 * Collects helpers that print a greeting, take the current time as a Date, judge whether the wall
 * clock moved between readings, count through a short loop, or fail by rethrowing a wrapped
 * checked exception. With no fields, results depend only on the clock and on standard output, and
 * the methods can be called in any order. Greetings are public static methods, and the other
 * routines are package-private instance methods reachable only from this package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class SampleChecksThree {

  /**
   * Prints "Hello" through System.out.println, which appends the line separator; no value is
   * returned.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");
  }



  void runEmptyLoop() {
    for (int i=0;i<10;i++)
    {
    }
  }

  /**
   * Returns a fresh Date holding the milliseconds since the epoch at the moment of construction.
   */
  Date currentDate() {
    return new Date();
  }

  void runEmptyLoopTwo() {
    for (int i=0;i<10;i++)
    {
    }
  }

  /**
   * Prints one of three messages depending on how the clock compares with an earlier reading.
   */
  void reportTimeProgress() {
    // The baseline reading; later comparisons are against this value in milliseconds.
    long start = System.currentTimeMillis();

    // Each comparison calls the clock itself rather than reusing one value, so the two tests may
    // see different times; a less-than result needs the wall clock to have been set back after the
    // baseline.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopThree() {
    for (int i=0;i<10;i++)
    {
    }
  }

  Date currentDateTwo() {
    return new Date();
  }

  Date currentDateThree() {
    return new Date();
  }

  /**
   * Every call throws, so code after a call in the same block is reached only through a
   * surrounding catch or finally.
   */
  void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping keeps the original stack trace as the cause, and the stack trace printed for the
      // RuntimeException shows it under "Caused by".
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressTwo() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopFour() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void failWithWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void runEmptyLoopFive() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void reportTimeProgressThree() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportTimeProgressFour() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportTimeProgressFive() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportTimeProgressSix() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWithWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFour() {
    return new Date();
  }

  Date currentDateFive() {
    return new Date();
  }

  void runEmptyLoopSix() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void runEmptyLoopSeven() {
    for (int i=0;i<10;i++)
    {
    }
  }

  Date currentDateSix() {
    return new Date();
  }

  Date currentDateSeven() {
    return new Date();
  }

  Date currentDateEight() {
    return new Date();
  }

  void reportTimeProgressSeven() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDateNine() {
    return new Date();
  }

  void runEmptyLoopEight() {
    for (int i=0;i<10;i++)
    {
    }
  }

  Date currentDateTen() {
    return new Date();
  }

  void failWithWrappedFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateEleven() {
    return new Date();
  }

  Date currentDateTwelve() {
    return new Date();
  }

  void failWithWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void runEmptyLoopNine() {
    for (int i=0;i<10;i++)
    {
    }
  }

  Date currentDateThirteen() {
    return new Date();
  }

  void runEmptyLoopTen() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void runEmptyLoopEleven() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void runEmptyLoopTwelve() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void runEmptyLoopThirteen() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void failWithWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressEight() {
    long start = System.currentTimeMillis();

    // With start 5000 and later reads of 5002 and 5003, neither test matches, so "Ok, time still
    // moving forward" is printed.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  /**
   * Each call allocates a new object, so holding results in a collection keeps one Date per call.
   */
  Date currentDateFourteen() {
    return new Date();
  }

  void failWithWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException is unchecked, so callers compile without catching it and it propagates up
      // the stack until some frame handles it.
      throw new RuntimeException(e);
    }
  }

}
