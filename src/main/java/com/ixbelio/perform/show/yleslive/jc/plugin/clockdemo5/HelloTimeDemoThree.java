/*
 * Writes fixed greetings to standard output, raises an unchecked failure and reads the system
 * clock, keeping no fields and so sharing no state between calls. The public static greet methods
 * run without an instance, while the package-private instance methods need an object from the
 * no-argument constructor. No method calls another or relies on a prior call, so any order works.
 * Each throwFailure method ends by throwing, each reportTime method prints one of three clock
 * messages, and each currentDate method returns a freshly created Date.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class HelloTimeDemoThree {
  /**
   * The explicit super() call does the same as the implicit one; the object carries no state.
   */
  public HelloTimeDemoThree() {
    super();
  }

  /**
   * Shares the main-style String[] parameter, but the JVM only launches a method named main, so
   * this runs only when called directly.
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

  public static void greetTen(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEleven(String[] args) {
    System.out.println("Hello");
  }

  public static void greetTwelve(String[] args) {
    System.out.println("Hello");
  }

  /**
   * println writes "Hello" followed by the platform line separator, so each call adds exactly one
   * line to standard output.
   */
  public static void greetThirteen(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends abruptly: the try block's throw is caught by its own catch and turned into an
   * unchecked exception.
   */
  void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the original stack trace reachable through getCause(), and
      // the outer message becomes "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares the first clock reading with two later ones, printing one line and returning nothing.
   */
  void reportTimeOne() {
    long start = System.currentTimeMillis();
    // The wall clock can be moved back between reads; with start 8000 and this read 7995 the
    // travel message prints and end is never taken.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      // The resolution of currentTimeMillis depends on the operating system, so consecutive reads
      // often match and the still message is a common outcome.
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Every call allocates a new mutable Date, so changing one returned value has no effect on any
   * other call's result.
   */
  Date currentDateOne() {
    return new Date();
  }

  Date currentDateTwo() {
    return new Date();
  }

  /**
   * Because RuntimeException is unchecked, callers compile without a try block, yet the call still
   * always fails at run time.
   */
  void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  Date currentDateThree() {
    return new Date();
  }

  void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The third reading, end, is taken only in the else branch, after the backward check has already
   * passed.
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

  void throwFailureFour() {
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

  void loopTwo() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopThree() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDateSix() {
    return new Date();
  }

  void loopFour() {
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

  /**
   * Date.toString renders the value in the JVM's default time zone, so printed results differ
   * between machines while getTime() stays the same.
   */
  Date currentDateSeven() {
    return new Date();
  }

  void reportTimeSeven() {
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
   * With start 2000 and end 2003 the values differ, so the moving-forward message prints.
   */
  void reportTimeEight() {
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

  void reportTimeNine() {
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

  Date currentDateEight() {
    return new Date();
  }

  void loopFive() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopSix() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * A fresh Exception is built on every call, so each stack trace starts from this method's frame.
   */
  void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateNine() {
    return new Date();
  }

  Date currentDateTen() {
    return new Date();
  }

  void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportTimeTen() {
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

  void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the current time at millisecond precision; two values taken in the same millisecond
   * compare equal under equals.
   */
  Date currentDateEleven() {
    return new Date();
  }

  void reportTimeEleven() {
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

  Date currentDateTwelve() {
    return new Date();
  }

  void loopSeven() {
    for (int i = 0; i < 10; i++) {

    }
  }
}
