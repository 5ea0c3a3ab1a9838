/*
 * Collects independent methods, and throwing a failure is only one of their kinds: some return a
 * new Date, some run an empty ten-pass loop, some compare successive clock readings and print a
 * message, and the public static ones print "Hello". No fields exist and no method calls another,
 * so there is no shared state and no required call order. Each throwing method ends abruptly with
 * a RuntimeException, while every other method returns normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class FailureThrower {

  /**
   * Returns a newly allocated Date holding the current time in milliseconds since the epoch.
   * Callers never share an instance between calls.
   */
  Date currentDate1() {
    return new Date();
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  /**
   * With an empty body, the loop has no effect beyond advancing its local counter ten times before
   * returning.
   */
  void spinLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew1() {
    // l holds the first reading; the if and the else-if each take their own fresh reading to
    // compare against it.
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      // Reached only when the wall clock moved backwards between the readings, for example after a
      // system time adjustment.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      // Reached when the first comparison's reading was not earlier and the else-if's reading
      // equals l, which is common because successive reads within one millisecond return the same
      // value.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew2() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew3() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew4() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always fails: the inner Exception is caught at once and rethrown as unchecked, so no throws
   * clause is needed and the method never returns.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps its "Failed" message and stack trace reachable through
      // getCause(). This constructor also sets the wrapper's own message from the cause's
      // toString(), so it reads "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew5() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew6() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew7() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew8() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew9() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same behaviour as the other date methods: one fresh Date per call, taken when the constructor
   * runs.
   */
  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  Date currentDate9() {
    return new Date();
  }

  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  Date currentDate12() {
    return new Date();
  }

  Date currentDate13() {
    return new Date();
  }

  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and independent of args, which may even be null because it is never read. The method
   * prints one line, Hello.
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

  /**
   * Returns after a single println and holds no state between calls.
   */
  public static void greetTwelve(String[] args) {
    System.out.println("Hello");
  }
}
