/*
 * Collects the same kinds of probes in a different order: static greeting printers, instance
 * methods that return fresh Date objects, methods that always end by throwing a wrapped exception,
 * millisecond clock comparisons that print which way time moved, and empty loops. No field exists,
 * so nothing carries over from one call to the next and each method can be called alone in any
 * order. Only the static methods can be called without a MixedProbe instance; the rest are
 * package-private and need one.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing7;

import java.util.Date;

public class MixedProbe {

  /**
   * Writes the single line Hello to System.out; the args parameter is ignored, so any array, empty
   * or null, gives the same output.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop1() {
    // With nothing in the body, the only work is ten increments and comparisons of i, and the JIT
    // compiler may remove the loop altogether.
    for (int i = 0; i < 10; i++) {
    }
  }

  void compareClock1() {
    // The baseline is read once, but the if and the else-if each call currentTimeMillis again, so
    // the two tests compare two different later readings against it.
    long timeMillis = System.currentTimeMillis();
    // A later reading below the baseline can only come from the wall clock being set back, for
    // example baseline 5000 and then 4990.
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      // Printed when the third reading lands in the same millisecond as the baseline, e.g. 5000,
      // 5000, 5000.
      System.out.println("Time stood still!");
    } else {
      // Any third reading other than the baseline lands here, including one below it if the clock
      // moved back between the second and third reads.
      System.out.println("Ok, time still moving forward");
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


  void compareClock2() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock3() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped1() {
    try {
      // Throwing inside try only to catch it at once turns the checked Exception into an unchecked
      // one; the method never returns normally.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The original exception becomes the cause, so its "Failed" message and stack trace stay
      // reachable through getCause.
      throw new RuntimeException(ex);
    }
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }


  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }


  void spinLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Returns a new Date holding the current time in milliseconds since the epoch; callers get their
   * own object each time.
   */
  Date currentDate1() {
    return new Date();
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }


  void compareClock4() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void compareClock5() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock6() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void spinLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop10() {
    for (int i = 0; i < 10; i++) {
    }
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

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void compareClock7() {
    // Same three-read comparison: baseline 7000, second read 7001 is not lower, third read 7001
    // differs, so the forward message prints.
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void spinLoop11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoop12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void compareClock8() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop13() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop14() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Callers always receive a RuntimeException here, so code calling this must expect an
      // unchecked failure on every call.
      throw new RuntimeException(ex);
    }
  }

  }
