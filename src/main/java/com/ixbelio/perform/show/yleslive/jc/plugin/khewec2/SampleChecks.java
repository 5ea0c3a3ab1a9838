/*
 * Groups small routines with no shared state: they print a fixed greeting, build Date objects from
 * the current clock, compare wall-clock readings taken moments apart, count through a short loop,
 * or throw a checked exception wrapped in an unchecked one. The class declares no fields, so no
 * method keeps anything between calls and the routines can be called in any order. The greeting
 * routines are public and static, while the rest are package-private instance methods that need an
 * instance from this package. Many bodies repeat under numbered names with identical logic, so
 * editing one copy leaves the others unchanged.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class SampleChecks {

  /**
   * Because it is static it runs without an instance; it writes "Hello" and a line separator to
   * standard output and returns nothing.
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
  public static void sayHelloNine(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTen(String[] args) {
    System.out.println("Hello");
  }



  /**
   * Builds a Date from the clock reading at construction, in milliseconds; Date is mutable, so
   * each call returns its own object that a caller may change without affecting later results.
   */
  Date currentDate() {
    return new Date();
  }

  Date currentDateTwo() {
    return new Date();
  }

  /**
   * Turns a checked exception into an unchecked one, so the method needs no throws clause; every
   * call ends abruptly instead of returning.
   */
  void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The caught Exception becomes the cause, so callers reach the "Failed" text through
      // getCause(); the wrapper's own message is the cause's toString, "java.lang.Exception:
      // Failed".
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgress() {
    // currentTimeMillis follows the system wall clock, which can be set back, so a later reading
    // can be smaller than this one.
    long start = System.currentTimeMillis();

    // The clock is read again for the less-than test and, only if that test fails, a third time
    // for the equality test; with start 1000, a second read of 1000 and a third of 1001, the
    // output is the "moving forward" message.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWithWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateThree() {
    return new Date();
  }

  void reportTimeProgressTwo() {
    long start = System.currentTimeMillis();

    // Readings taken within the same millisecond compare equal, so "Time stood still!" can be
    // printed when the calls run back to back.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportTimeProgressThree() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoop() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void runEmptyLoopTwo() {
    for (int i=0;i<10;i++)
    {
    }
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

  /**
   * Using == on results of two calls gives false even when getTime() matches, because each call
   * builds a distinct object.
   */
  Date currentDateFour() {
    return new Date();
  }

  void reportTimeProgressSix() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopThree() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void runEmptyLoopFour() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void failWithWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Only the Exception thrown just above can reach this catch, so the wrapped cause is that
      // same instance.
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressSeven() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWithWrappedFour() {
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

  Date currentDateFive() {
    return new Date();
  }

  Date currentDateSix() {
    return new Date();
  }

  void reportTimeProgressEight() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDateSeven() {
    return new Date();
  }

  void runEmptyLoopSix() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void reportTimeProgressNine() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportTimeProgressTen() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopSeven() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void failWithWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateEight() {
    return new Date();
  }

  void runEmptyLoopEight() {
    for (int i=0;i<10;i++)
    {
    }
  }

  Date currentDateNine() {
    return new Date();
  }

  void reportTimeProgressEleven() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopNine() {
    for (int i=0;i<10;i++)
    {
    }
  }

  Date currentDateTen() {
    return new Date();
  }

  void failWithWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressTwelve() {
    long start = System.currentTimeMillis();

    // Whichever branch is chosen, println adds exactly one line to standard output per call.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopTen() {
    for (int i=0;i<10;i++)
    {
    }
  }

}
