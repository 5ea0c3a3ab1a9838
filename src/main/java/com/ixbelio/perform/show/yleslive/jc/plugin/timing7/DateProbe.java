/*
 * Groups small probes of the system clock, standard output and exception wrapping, with no fields
 * and so no state shared between calls. The static methods print a fixed greeting and ignore their
 * argument array. The instance methods need a DateProbe to call them, and they build Date values,
 * throw wrapped exceptions, compare successive millisecond clock readings or run an empty counted
 * loop. No method calls another, so any call order gives the same behaviour.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing7;

import java.util.Date;

public class DateProbe {

  /**
   * Has the shape of a main method under another name, so the JVM never starts a program here;
   * args is never read, so null or an empty array both just print the line.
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

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello16(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new Date from the current wall-clock milliseconds, so two calls give
   * distinct objects that still compare equal when made within one millisecond.
   */
  Date currentDate1() {
    return new Date();
  }

  void throwWrapped1() {
    // The checked Exception is caught at once and rethrown inside an unchecked RuntimeException,
    // so no throws clause is needed; callers always get the RuntimeException, and its getCause is
    // the "Failed" exception.
    try {

      throw new Exception("Failed");

    } catch (Exception ex) {

      throw new RuntimeException(ex);

    }
  }

  void compareClock1() {

    // This first reading is the baseline; each test below takes its own fresh reading, so up to
    // three clock reads happen.
    long timeMillis = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, which can be set back; baseline 1000 and then a
    // reading of 998 prints this first message.
    if (System.currentTimeMillis() < timeMillis) {

      System.out.println("Time travelling, woo hoo!");


    } else if (System.currentTimeMillis() == timeMillis) {

      // Reached when the third reading equals the baseline, which is common at millisecond
      // granularity: baseline 1000, second read 1000, third read 1000.
      System.out.println("Time stood still!");

    } else {

      // Taken whenever the third reading differs from the baseline in either direction, for
      // example baseline 1000, second read 1000, third read 1001.
      System.out.println("Ok, time still moving forward");

    }

  }

  void throwWrapped2() {
    try {

      throw new Exception("Failed");

    } catch (Exception ex) {

      throw new RuntimeException(ex);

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

  Date currentDate2() {
    return new Date();
  }

  void spinLoop1() {
    // The body is empty, so the loop only counts i from 0 up to 10 and returns with no visible
    // effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrapped3() {
    try {

      throw new Exception("Failed");

    } catch (Exception ex) {

      throw new RuntimeException(ex);

    }
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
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

  Date currentDate6() {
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

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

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

  void throwWrapped7() {
    try {

      throw new Exception("Failed");

    } catch (Exception ex) {

      throw new RuntimeException(ex);

    }
  }

  Date currentDate12() {
    return new Date();
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped8() {
    try {

      throw new Exception("Failed");

    } catch (Exception ex) {

      throw new RuntimeException(ex);

    }
  }

  void throwWrapped9() {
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

  void spinLoop6() {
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

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped11() {
    try {

      throw new Exception("Failed");

    } catch (Exception ex) {

      throw new RuntimeException(ex);

    }
  }

}
