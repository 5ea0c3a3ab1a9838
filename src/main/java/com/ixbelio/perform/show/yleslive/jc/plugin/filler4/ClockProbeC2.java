/*
 * Provides independent routines of a few kinds: static methods that print a greeting, and instance
 * methods that loop with an empty body, create a Date for the current moment, turn a checked
 * exception into an unchecked one, or compare successive wall-clock readings and print one
 * verdict. There are no fields, so nothing is shared between calls or instances and no call order
 * is required. Methods within one name stem have identical bodies; only the suffix changes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class ClockProbeC2 {

  /**
   * The args parameter is never read, so any array, including null, produces the same single
   * "Hello" line on System.out.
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
   * Being static, this runs without an instance; output goes to whatever stream System.out refers
   * to at the time, so a stream installed with System.setOut receives it.
   */
  public static void sayHelloTen(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloEleven(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloTwelve(String[] args) {
    System.out.println("Hello");

  }

  /**
   * Prints exactly one of three messages chosen from up to three System.currentTimeMillis() reads;
   * the result reflects wall-clock behaviour, not elapsed time from a monotonic source such as
   * System.nanoTime().
   */
  void reportClockOne() {
    // Baseline that both later comparisons are made against.
    long curr1 = System.currentTimeMillis();
    // A fresh read below the baseline happens only if the system clock was moved back between the
    // two calls.
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        // This compares a third read, not the second: with curr1 = 5000 and a second read of 5000,
        // the first branch is skipped, and a third read of 5000 prints the standstill message,
        // while 5001 prints the forward message. The reads can all fall within one millisecond, so
        // the standstill message can appear.
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  /**
   * Throws on every call: the try body always throws, so the catch always runs, and the
   * RuntimeException it throws keeps the original Exception as its cause for callers to reach with
   * getCause().
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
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

  void rethrowTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns a new Date holding the moment of the call; no other code holds it, so the caller may
   * change it freely.
   */
  Date createDateOne() {
      return new Date();
  }

  Date createDateTwo() {
      return new Date();
  }

  /**
   * Ten iterations of an empty body, i from 0 to 9; the method changes no state and returns
   * nothing.
   */
  void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }

  }

  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateThree() {
      return new Date();
  }

  Date createDateFour() {
      return new Date();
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

  Date createDateFive() {
      return new Date();
  }

  void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }

  }

  void spinLoopThree() {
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

  Date createDateSix() {
      return new Date();
  }

  void spinLoopFour() {
    for (int i=0; i<10; i++) {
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

  void spinLoopFive() {
    for (int i=0; i<10; i++) {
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

  void spinLoopSix() {
    for (int i=0; i<10; i++) {
    }

  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopSeven() {
    for (int i=0; i<10; i++) {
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

  Date createDateSeven() {
      return new Date();
  }

  Date createDateEight() {
      return new Date();
  }

  void spinLoopEight() {
    for (int i=0; i<10; i++) {
    }

  }

  void spinLoopNine() {
    for (int i=0; i<10; i++) {
    }

  }

  void rethrowFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Separate calls can print different messages, since the outcome depends on how much wall-clock
   * time passes between the reads.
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

  void spinLoopTen() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * RuntimeException is unchecked, so callers compile without catching it, but every call ends
   * abruptly, and statements after a call in the same block do not run unless the exception is
   * caught.
   */
  void rethrowSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopEleven() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateNine() {
      return new Date();
  }

  void reportClockNine() {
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

  void reportClockTen() {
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

  void reportClockEleven() {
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
   * Returns no value, so a caller can observe the verdict only by capturing what is written to
   * System.out.
   */
  void reportClockTwelve() {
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
}
