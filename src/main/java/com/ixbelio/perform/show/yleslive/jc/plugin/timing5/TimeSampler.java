/*
 * Contains independent method families with identical bodies within each family: ones that throw a
 * wrapped exception, ones that return the current Date, ones that run empty loops, ones that print
 * a message comparing successive clock readings, and static ones that print Hello. No fields exist
 * and no method calls another, so no state is shared and no call order is needed.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing5;

import java.util.Date;

public class TimeSampler {
  /**
   * Never returns: the checked Exception is caught in the same try and rethrown inside an
   * unchecked RuntimeException.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      // The new exception's message is the cause's toString(), "java.lang.Exception: Failed", and
      // getCause() gives back the original.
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

  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  void throwFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception t) {
      throw new RuntimeException(t);
    }
  }

  /**
   * Builds a new Date from the current wall-clock milliseconds on each call, so callers never
   * share an instance.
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

  Date getDate10() {
    return new Date();
  }

  Date getDate11() {
    return new Date();
  }

  void spinLoop1() {
    // Iterates i from 0 to 9 with an empty body; no value escapes the method.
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

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void spinLoop9() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  /**
   * Same empty ten-step count as the other spinLoop methods.
   */
  void spinLoop10() {
    for (int i = 0; i < 10; i++) {
    } ;
  }

  void reportTimeOrder1() {
    // Baseline read; the next line reads the clock again without storing it.
    long time1 = System.currentTimeMillis();
    // Smaller only if the wall clock is moved back between the two reads.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Third read, made after the comparison, so the test below relates it only to time1.
      long time2 = System.currentTimeMillis();
      // Only equality decides: time1 = 5000 with time2 = 5000 picks the stood-still message, and
      // any other value picks the second one.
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

  /**
   * Prints exactly one line per call after two or three clock reads.
   */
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

  /**
   * Static, needs no instance, and never reads args; it writes Hello and a line separator to
   * System.out.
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

  /**
   * Gives the same output as the other printHello methods for any argument, including null.
   */
  public static void printHello11(String [] args) {
    System.out.println("Hello");
  }
}
