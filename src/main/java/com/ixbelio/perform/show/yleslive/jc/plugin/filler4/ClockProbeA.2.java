package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

/**
 * Every method here is self-contained and keeps no state between calls. Methods that share a name
 * stem have identical bodies.
 */
public class ClockProbeA {

  /**
   * Static, and never reads args, so a null or empty array is accepted. Prints Hello plus the line
   * separator to standard output.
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

  public static void sayHelloTen(String[] args) {
    System.out.println("Hello");

  }

  /**
   * Prints exactly one of three lines. The wall clock can be set backwards, so every branch is
   * reachable.
   */
  void reportClockOne() {
    // This is the only stored sample. Each test below reads the clock again rather than reusing a
    // second sample.
    long curr1 = System.currentTimeMillis();
    // True only when the clock went back between the first two reads, for example after a system
    // time adjustment.
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        // This is a third read, so a tick can fall between the two tests. Equality is frequent
        // because the value may advance in steps coarser than one millisecond.
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  /**
   * Never returns normally. The checked exception is wrapped so no throws clause is needed. The
   * wrapper's getMessage() gives java.lang.Exception: Failed, and getCause() returns the original.
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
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
   * Each call returns a new mutable Date holding the current time in milliseconds, so a caller can
   * change it without affecting other callers.
   */
  Date createDateOne() {
      return new Date();
  }

  Date createDateTwo() {
      return new Date();
  }

  /**
   * Ten empty iterations that read and write nothing. The JIT may drop the loop entirely, so it
   * gives no dependable delay.
   */
  void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateThree() {
      return new Date();
  }

  /**
   * Behaves like reportClockOne: three separate clock reads, one line printed.
   */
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

  Date createDateFour() {
      return new Date();
  }

  /**
   * Behaves like rethrowOne and always ends by throwing RuntimeException.
   */
  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateFive() {
      return new Date();
  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateSix() {
      return new Date();
  }

  void spinLoopThree() {
    for (int i=0; i<10; i++) {
    }

  }

  void spinLoopFour() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateSeven() {
      return new Date();
  }

  void spinLoopFive() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateEight() {
      return new Date();
  }

  void spinLoopSix() {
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

  void rethrowFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateNine() {
      return new Date();
  }

  void spinLoopSeven() {
    for (int i=0; i<10; i++) {
    }

  }

  void rethrowSix() {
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

  void spinLoopEight() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateTen() {
      return new Date();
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

  Date createDateEleven() {
      return new Date();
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

  void rethrowSeven() {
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

  void rethrowEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopTen() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateTwelve() {
      return new Date();
  }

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

  void rethrowNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
