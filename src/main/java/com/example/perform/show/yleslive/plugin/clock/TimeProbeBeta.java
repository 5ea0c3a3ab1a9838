/*
 * Holds the same kinds of standalone probes as its sibling classes: static methods that print
 * "Hello", methods that compare successive System.currentTimeMillis readings and report the clock
 * going back, standing still or advancing, methods returning a new java.util.Date, and methods
 * that wrap a thrown checked exception in a RuntimeException. With no fields, no method reads or
 * writes shared state, so calls can be made in any order. Methods within a family differ only in
 * name.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class TimeProbeBeta {
  /**
   * Writes "Hello" and a line separator to System.out; args is never read, so null is accepted.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloK(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloM(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloQ(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloX(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same output as the other greeters; the K2 suffix only keeps the name distinct from
   * printHelloK.
   */
  public static void printHelloK2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloN(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloT(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloU(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Completes only by throwing a RuntimeException; the inner checked Exception is created and
   * caught within the same method.
   */
  void rethrowFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the failure leave a method that declares no checked exceptions, while
      // getCause() still exposes the original "Failed" Exception.
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints one of three lines, chosen from three separate clock readings; nothing is returned.
   */
  void reportClockDrift1() {
    long start = System.currentTimeMillis();
    // True only when this second read is earlier than start, i.e. the wall clock was moved back
    // between the two calls.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      // now is taken after the previous test, so a match here means the first and third reads
      // share one millisecond value, e.g. both 5000.
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate1() {
    return new Date();
  }

  void rethrowFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  /**
   * Empty loop over i from 0 to 9; it returns without side effects.
   */
  void spinIdle1() {
    for (int i = 0; i < 10; i++) {}
  }

  void rethrowFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle2() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Returns a new Date holding the current time; callers own the object and may modify it freely.
   */
  Date currentDate4() {
    return new Date();
  }

  void reportClockDrift3() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinIdle3() {
    for (int i = 0; i < 10; i++) {}
  }

  void reportClockDrift4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void spinIdle4() {
    for (int i = 0; i < 10; i++) {}
  }

  void rethrowFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++) {}
  }

  void rethrowFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void reportClockDrift5() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate8() {
    return new Date();
  }

  void rethrowFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Unlike printing methods, this one yields no output of its own; any report depends on how the
   * caller handles the RuntimeException.
   */
  void rethrowFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++) {}
  }

  void rethrowFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle7() {
    for (int i = 0; i < 10; i++) {}
  }

  void reportClockDrift6() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void reportClockDrift7() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate10() {
    return new Date();
  }

  /**
   * If all three reads return 1000 the stood-still line prints; 1000, 1000, 1002 prints the
   * moving-forward line.
   */
  void reportClockDrift8() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long now = System.currentTimeMillis();
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date currentDate11() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow shape as rethrowFailure1, so callers get an unchecked exception with the
   * "Failed" Exception as its cause.
   */
  void rethrowFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
