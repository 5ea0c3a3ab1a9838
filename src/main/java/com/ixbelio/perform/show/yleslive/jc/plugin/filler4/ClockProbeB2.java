/*
 * Groups small routines that each exercise one basic runtime facility: static methods print a
 * fixed greeting, and instance methods run a counting loop with an empty body, return a new
 * java.util.Date, wrap a checked exception in an unchecked one, or read the wall clock repeatedly
 * and report how the readings compare. The class declares no fields, so no method shares state
 * with another and calls may come in any order. Methods with the same name stem have identical
 * bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class ClockProbeB2 {

  /**
   * Ignores args entirely, so a null or empty array gives the same result: println writes "Hello"
   * followed by the platform line separator to System.out.
   */
  public static void sayHelloOne(String[] args) {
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

  /**
   * Counts i from 0 up to 9 with an empty body and then returns; nothing outside the method
   * changes, so a call has no observable effect beyond the time it takes.
   */
  void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * Each call allocates a new Date set to the current time in milliseconds, so two results are
   * distinct objects and changing one, for example with setTime, leaves the other as it was.
   */
  Date createDateOne() {
      return new Date();
  }

  Date createDateTwo() {
      return new Date();
  }

  Date createDateThree() {
      return new Date();
  }

  Date createDateFour() {
      return new Date();
  }

  void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * Never returns normally: the checked Exception is thrown and caught at once, then rethrown
   * inside a RuntimeException, so callers get an unchecked exception whose getCause() is the
   * original with message "Failed", and no throws clause is needed.
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopThree() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * Reads System.currentTimeMillis() up to three times; because that is wall-clock time, it can go
   * backwards when the system clock is adjusted, and only then does the first branch run.
   */
  void reportClockOne() {
    long curr1 = System.currentTimeMillis();
    // Second read, compared with curr1; it is smaller only if the clock was set back between the
    // two reads.
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        // Equality is tested against a third, fresh read rather than the second, so the two tests
        // can see different values: with curr1 = 1000 and a second read of 1000, the first test
        // fails, and a third read of 1001 then prints the forward message even though the first
        // two reads were equal.
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void reportClockTwo() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  Date createDateFive() {
      return new Date();
  }

  void rethrowTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockThree() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopFour() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateSix() {
      return new Date();
  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopFive() {
    for (int i=0; i<10; i++) {
    }

  }

  void reportClockFour() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  Date createDateSeven() {
      return new Date();
  }

  void rethrowFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockFive() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  Date createDateEight() {
      return new Date();
  }

  Date createDateNine() {
      return new Date();
  }

  void rethrowSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopSix() {
    for (int i=0; i<10; i++) {
    }

  }

  void spinLoopSeven() {
    for (int i=0; i<10; i++) {
    }

  }

  void rethrowSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockSix() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  Date createDateTen() {
      return new Date();
  }

  void rethrowEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockSeven() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void spinLoopEight() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateEleven() {
      return new Date();
  }

  Date createDateTwelve() {
      return new Date();
  }

  void rethrowNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateThirteen() {
      return new Date();
  }

  /**
   * The printed line depends on how much clock time passes between the reads, so two calls in a
   * row can print different messages.
   */
  void reportClockEight() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  /**
   * The printed stack trace of the wrapper shows the wrapped Exception under "Caused by", with its
   * own trace starting in this method.
   */
  void rethrowTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopNine() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * The loop counter is a local variable, so concurrent calls on one instance do not interfere.
   */
  void spinLoopTen() {
    for (int i=0; i<10; i++) {
    }

  }
}
