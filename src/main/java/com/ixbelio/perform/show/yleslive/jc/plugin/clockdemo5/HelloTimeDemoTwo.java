/*
 * Prints a greeting, fails with an unchecked exception and reads the current time, with no fields
 * and so no state shared between calls. Public static greet methods work without an instance;
 * every other method is package-private and needs an object from the no-argument constructor.
 * Methods with the same name stem have identical bodies, and none calls another, so results do not
 * depend on call order. The clock methods either print a comparison of readings from
 * System.currentTimeMillis or return a new Date.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class HelloTimeDemoTwo {
  /**
   * Invokes Object's constructor explicitly, which has the same effect as leaving the call out.
   */
  public HelloTimeDemoTwo() {
    super();
  }

  /**
   * Output is fixed: "Hello" and a line separator go to System.out, and args plays no part, so
   * passing null prints the same line.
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
   * Being static, it can be called as HelloTimeDemoTwo.greetTen(null) without creating an
   * instance.
   */
  public static void greetTen(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is thrown and caught in the same method, then rethrown unchecked, so the
   * method has no normal exit and needs no throws clause.
   */
  void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapper's message is the cause's toString(), "java.lang.Exception: Failed", and the
      // inner exception stays available through getCause().
      throw new RuntimeException(e);
    }
  }

  /**
   * A new Date captures the current time to the millisecond; getTime() on it gives milliseconds
   * since the epoch.
   */
  Date currentDateOne() {
    return new Date();
  }

  void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopOne() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Prints one of three messages depending on how later clock readings relate to the first, and
   * returns nothing.
   */
  void reportTimeOne() {
    long start = System.currentTimeMillis();
    // This middle reading is compared but not stored; a value below start, as after the system
    // clock is set back, picks the travel message.
    if (System.currentTimeMillis() < start)
      System.out.println("Time travelling, woo hoo!");
    else {
      long end = System.currentTimeMillis();
      // A worked case: start 3000 with end 3000 prints the still message, while end 3002 prints
      // the moving-forward one.
      if (end == start)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureThree() {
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
   * Since Date is mutable, returning a new object on each call keeps callers from altering one
   * another's values.
   */
  Date currentDateTwo() {
    return new Date();
  }

  void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  Date currentDateThree() {
    return new Date();
  }

  Date currentDateFour() {
    return new Date();
  }

  void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFive() {
    return new Date();
  }

  Date currentDateSix() {
    return new Date();
  }

  /**
   * The end reading is taken only in the else branch, after the clock has been shown not to run
   * backward.
   */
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

  Date currentDateSeven() {
    return new Date();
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

  void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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
   * Each call creates a new Exception, so its stack trace is recorded from this method.
   */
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

  void throwFailureTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopTwo() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopThree() {
    for (int i = 0; i < 10; i++) {

    }
  }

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

  void loopFour() {
    for (int i = 0; i < 10; i++) {

    }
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
   * Two values built in the same millisecond are distinct objects yet equal under equals, as Date
   * compares by its millisecond count.
   */
  Date currentDateEight() {
    return new Date();
  }

  void loopSeven() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDateNine() {
    return new Date();
  }

  /**
   * Operating-system clock resolution can exceed one millisecond, so the still message may appear
   * even when real time has passed.
   */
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

  /**
   * Callers compile without handling anything because RuntimeException is unchecked, though every
   * call fails at run time.
   */
  void throwFailureTwelve() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Exactly one message prints per call: the outer if covers the backward case and the else covers
   * both of the rest.
   */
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

  void loopEight() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void loopNine() {
    for (int i = 0; i < 10; i++) {

    }
  }
}
