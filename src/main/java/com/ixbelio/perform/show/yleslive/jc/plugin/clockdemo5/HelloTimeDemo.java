/*
 * Prints fixed greetings, fails with an unchecked exception and reads the system clock, with no
 * fields and so no state shared between calls. The public static greet methods run without an
 * instance; the other methods are package-private instance methods reached through the no-argument
 * constructor. No method calls another or relies on an earlier call, so any order works. The
 * throwFailure methods always end by throwing, the reportTime methods compare successive clock
 * readings, and the currentDate methods return a newly built timestamp.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class HelloTimeDemo {
  /**
   * Explicitly calls Object's constructor; with no fields to set up, an instance serves only as
   * the receiver for the non-static methods.
   */
  public HelloTimeDemo() {
    super();
  }

  /**
   * Prints "Hello" and the platform line separator; the output does not depend on args, so a null
   * or empty array prints the same line.
   */
  public static void greetOne(String[] args) {
    System.out.println("Hello");
  }

  public static void greetTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThree(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFour(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFive(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSix(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEight(String[] args) {
    System.out.println("Hello");
  }

  public static void greetNine(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception raised in the try is caught right away and
   * rethrown as an unchecked RuntimeException, so the method needs no throws clause.
   */
  void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException(Throwable) keeps the original as its cause and uses cause.toString() as
      // its message, so the outer message reads "java.lang.Exception: Failed" and getCause()
      // returns the inner exception.
      throw new RuntimeException(e);
    }
  }

  void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes three clock readings: start, an unnamed one used only in the backward check, and end,
   * read only once that check has passed.
   */
  void reportTimeOne() {
    long start = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so a later read can be smaller when the system
    // time is set back, for example start 5000 and a second read of 4990.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      // Equal values mean both reads fell in the same clock tick: start 1000 and end 1000 print
      // the still message, while end 1001 prints the moving-forward one.
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeTwo() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void loopOne() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeThree() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Builds a new Date holding the current time, in milliseconds since the epoch, at the moment of
   * construction.
   */
  Date currentDateOne() {
    return new Date();
  }

  /**
   * Wraps and rethrows like throwFailureOne; code that needs the checked Exception itself must
   * unwrap it through getCause().
   */
  void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    return new Date();
  }

  Date currentDateThree() {
    return new Date();
  }

  void loopTwo() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopThree() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFour() {
    return new Date();
  }

  void throwFailureTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFive() {
    return new Date();
  }

  void throwFailureEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateSix() {
    return new Date();
  }

  Date currentDateSeven() {
    return new Date();
  }

  void throwFailureTwelve() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopFour() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDateEight() {
    return new Date();
  }

  Date currentDateNine() {
    return new Date();
  }

  void throwFailureThirteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTen() {
    return new Date();
  }

  /**
   * Exactly one of the three messages prints per call, because the else block holds both of the
   * remaining outcomes.
   */
  void reportTimeFour() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeFive() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void loopFive() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeSix() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void loopSix() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopSeven() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopEight() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDateEleven() {
    return new Date();
  }

  /**
   * A catch of Exception around a call to this method also catches the thrown RuntimeException,
   * since RuntimeException extends Exception.
   */
  void throwFailureFourteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopNine() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwFailureFifteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
