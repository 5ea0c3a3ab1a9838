/*
 * Collects small stand-alone routines in families of methods with identical bodies. One family
 * always ends by throwing an unchecked exception, one returns the current time as a Date, one runs
 * an empty counted loop, one prints how successive System.currentTimeMillis readings compare, and
 * one holds static methods that print a greeting. The class has no fields and no method calls
 * another, so the methods share no state and need no call order. Within a family only the numeric
 * suffix differs.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing5;

import java.util.Date;

public class TimeChecks {
  /**
   * Never returns normally: the checked Exception is thrown and caught inside the same try and
   * then rethrown wrapped, so callers need no throws clause.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      // RuntimeException(Throwable) takes its message from cause.toString(), so callers see
      // "java.lang.Exception: Failed", and getCause() returns the original Exception.
      throw new RuntimeException(t);
    }
  }

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  /**
   * Like every throwFailure method, it always completes abruptly, so statements after a call to it
   * in the same block never run.
   */
  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  /**
   * Each call builds a new Date from the current wall-clock milliseconds, so two calls give
   * distinct objects that compare equal when made within the same millisecond.
   */
  Date getDate1() {
    return new Date();
  }

  Date getDate2() {
    return new Date();
  }

  Date getDate3() {
    return new Date();
  }

  Date getDate4() {
    return new Date();
  }

  Date getDate5() {
    return new Date();
  }

  Date getDate6() {
    return new Date();
  }

  Date getDate7() {
    return new Date();
  }

  Date getDate8() {
    return new Date();
  }

  void spinLoop1() {
    // Counts i from 0 to 9 with an empty body and leaves no result; the trailing semicolon is an
    // empty statement.
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop5() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void spinLoop9() {
    for (int i = 0; i < 10; i++) {} ;
  }

  void reportTimeOrder1() {
    // Baseline reading; the test below makes a second reading that is not stored.
    long time1 = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, so a later read is smaller only if the
    // clock is set back between the two calls; that is the only way into this branch.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // A third reading, taken after the comparison, so the equality test relates it to time1 and
      // not to the reading that was compared.
      long time2 = System.currentTimeMillis();
      // Only equality is tested: time1 = 1000 with time2 = 1000 picks the stood-still message, and
      // any other time2 picks the second one.
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder2() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder3() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder4() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder5() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder6() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder7() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder8() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  void reportTimeOrder9() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  /**
   * Makes two clock reads on the backward path and three otherwise, and prints exactly one line
   * either way.
   */
  void reportTimeOrder10() {
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long time2 = System.currentTimeMillis();
      System.out.println(
          time2 == time1 ? "Time stood still!" : "Ok, time still moving forward" /* time2 > time1 */);
    }
  }

  /**
   * Static, so no instance is needed. It never reads args and prints Hello plus the line separator
   * to System.out. It is not named main, so the JVM will not start a program with it.
   */
  public static void printHello1(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String [] args) {
    System.out.println("Hello");
  }

  public static void printHello11(String [] args) {
    System.out.println("Hello");
  }

  /**
   * Prints the same line for any argument, including null or an empty array, because args is never
   * dereferenced.
   */
  public static void printHello12(String [] args) {
    System.out.println("Hello");
  }
}
