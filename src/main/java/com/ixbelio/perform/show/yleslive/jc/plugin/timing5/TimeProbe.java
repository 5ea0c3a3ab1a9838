/*
 * Holds families of self-contained methods that share nothing: wrapped-exception throwers,
 * current-time Date factories, empty ten-step loops, clock-order reporters that print one of three
 * messages, and static greeting printers. The class has no fields, and no method calls another, so
 * the methods can be called in any order. Within a family the bodies are the same and only the
 * numeric suffix differs.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing5;

import java.util.Date;

public class TimeProbe {
  /**
   * Always throws: the inner Exception is caught at once and rethrown as a RuntimeException, so
   * checked-exception rules do not reach the caller.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      // The wrapper's message becomes "java.lang.Exception: Failed" from the cause's toString(),
      // and the original stays reachable through getCause().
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
   * Returns a newly built Date holding the moment of the call; nothing is cached, and changing the
   * returned object does not affect later calls.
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

  Date getDate9() {
    return new Date();
  }

  /**
   * Two calls within one millisecond return separate Date objects for which equals is true.
   */
  Date getDate10() {
    return new Date();
  }

  Date getDate11() {
    return new Date();
  }

  void spinLoop1() {
    // Ten empty iterations with i local to the loop, so no state outside the method changes.
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    } ;
  }
  
  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void spinLoop5() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  /**
   * Same empty count as the other spinLoop methods; the semicolon after the braces is an empty
   * statement.
   */
  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void reportTimeOrder1() {
    // First of up to three wall-clock reads; only this one and the last are stored.
    long time1 = System.currentTimeMillis();
    // Compares a fresh, unstored read against time1; it is smaller only when the system clock has
    // been set back between the two calls.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Read again after the comparison, so time2 may differ from the value that was just
      // compared.
      long time2 = System.currentTimeMillis();
      // Because readings have millisecond granularity, reads close together often match: 2000 and
      // 2000 print the stood-still message, while 2000 and 2001 print the moving-forward one.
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

  /**
   * Prints exactly one of three fixed lines on each call and returns nothing.
   */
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
   * Static and ignores args entirely, printing Hello and a line separator to System.out on every
   * call.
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
   * Behaves like every other printHello method; any array, null included, gives the same output.
   */
  public static void printHello12(String [] args) {
    System.out.println("Hello");
  }
}
