/*
 * Probes the JVM wall clock and exception wrapping through small self-contained methods, alongside
 * static greeters that print "Hello". The clock-drift methods take three System.currentTimeMillis
 * readings and print one of three messages, depending on whether the clock went back, stayed in
 * the same millisecond or moved on. The date methods return a freshly built java.util.Date, the
 * rethrow methods turn a checked exception into an unchecked one, and the idle methods run an
 * empty counting loop. The class declares no fields, so its methods share no state and need no
 * particular call order; numbered variants of a method have identical bodies.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class TimeProbeAlpha {
  /**
   * Ignores args, so a null or empty array behaves the same; it only writes "Hello" and the
   * platform line separator to System.out. The String[] parameter matches main's shape, but the
   * launcher starts only a method named main, so this runs only when called directly.
   */
  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloT(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloV(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloW(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloJ(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Classifies how the wall clock behaved across three back-to-back readings and prints a single
   * line; it returns nothing and changes no state.
   */
  void reportClockDrift1() {
    // start is the reference reading; currentTimeMillis follows the system clock, which the
    // operating system may set back, so later reads need not be larger.
    long start = System.currentTimeMillis();
    // A second, separate reading is compared here; it falls below start only if the clock was set
    // back between the two calls, e.g. start 1000 and this read 999.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // now is a third reading, taken after the backwards test, so it can differ from the value
      // just compared.
      long now = System.currentTimeMillis();
      // Equality means the clock did not tick across the calls, which happens readily because the
      // value is in milliseconds and many systems update it more coarsely: start 1000 with now
      // 1000 prints the stood-still line.
      if (now == start) {
        System.out.println("Time stood still!");
      } else {
        // Any now other than start reaches here, e.g. start 1000 and now 1003; since only equality
        // is tested, a now below start also lands in this branch.
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body, so it has no observable effect and returns once i
   * reaches 10.
   */
  void spinIdle1() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Builds a Date from the current wall-clock time in milliseconds; every call creates a distinct
   * mutable object, so a caller changing one result does not affect others.
   */
  Date currentDate1() {
    return new Date();
  }

  /**
   * Completes only by throwing: the checked Exception raised in the try is caught at once and
   * rethrown as an unchecked RuntimeException, so the method needs no throws clause.
   */
  void rethrowFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps its stack trace, and the wrapper's message becomes
      // e.toString(), giving "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void rethrowFailure2() {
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

  Date currentDate3() {
    return new Date();
  }

  void spinIdle2() {
    for (int i = 0; i < 10; i++) {}
  }

  void spinIdle3() {
    for (int i = 0; i < 10; i++) {}
  }

  void spinIdle4() {
    for (int i = 0; i < 10; i++) {}
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++) {}
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++) {}
  }

  void spinIdle7() {
    for (int i = 0; i < 10; i++) {}
  }

  void rethrowFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void spinIdle8() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same body as reportClockDrift1, so the same three-reading rules and messages apply.
   */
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

  Date currentDate4() {
    return new Date();
  }

  void spinIdle9() {
    for (int i = 0; i < 10; i++) {}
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

  Date currentDate5() {
    return new Date();
  }

  void rethrowFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void rethrowFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle10() {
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

  void spinIdle11() {
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate7() {
    return new Date();
  }

  void spinIdle12() {
    for (int i = 0; i < 10; i++) {}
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

  void spinIdle13() {
    for (int i = 0; i < 10; i++) {}
  }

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

  /**
   * Two calls within one millisecond can return Dates that are equal by equals() yet are separate
   * objects.
   */
  Date currentDate8() {
    return new Date();
  }

  void rethrowFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift9() {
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

  void spinIdle14() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * A caller sees the RuntimeException; getCause() on it returns the inner Exception whose message
   * is "Failed".
   */
  void rethrowFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  void reportClockDrift10() {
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

  void reportClockDrift11() {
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

  void spinIdle15() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The loop counter is local, so repeated or concurrent calls cannot interfere with each other.
   */
  void spinIdle16() {
    for (int i = 0; i < 10; i++) {}
  }
}
