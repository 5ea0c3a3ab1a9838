/*
 * Groups stateless, independent members: static printers of a fixed greeting, empty counting
 * loops, methods that always end by throwing an unchecked exception, factories for the current
 * time as a Date, and probes that read the wall clock and print how it moved. There are no fields,
 * so no call shares state with another and calls may come in any order. Only the greeting printers
 * are static; the rest need a GreetingClock instance, made with the implicit no-argument
 * constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.util.Date;

public class GreetingClock {

  /**
   * Takes a main-style String[] but never reads it, so a null or empty array behaves the same; the
   * name is not main, so the JVM will not launch it as an entry point.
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

  void spinIdle1() {
    // The body is empty: i runs from 0 through 9 and the method returns with no result and no side
    // effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure1() {
    // The checked Exception is thrown and caught in the same block, so control always reaches the
    // catch.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping in RuntimeException lets the method omit a throws clause; the original stays
      // reachable through getCause(), and the wrapper's message is the cause's toString(), here
      // "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  void spinIdle2() {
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

  void spinIdle3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate1() {
    // Each call builds a new mutable Date holding the current time in milliseconds since the
    // epoch, so a caller changing one result does not affect other calls.
    return new Date();
  }

  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void reportClockDrift1() {
    // The wall clock is read three times: here, in the comparison below, and as later; only this
    // first reading is kept for both checks.
    long start = System.currentTimeMillis();
    // System.currentTimeMillis follows the system clock, which can be set backwards; only then is
    // the second reading smaller than start.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      // At millisecond resolution, quick reads usually match: start 1000 and later 1000 print
      // "Time stood still!", while later 1001 prints the forward message.
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++) {
    }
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

  void reportClockDrift2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void reportClockDrift3() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void reportClockDrift4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift5() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void spinIdle9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle11() {
    // No value leaves the loop, so calling this method changes nothing observable beyond the time
    // spent.
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate11() {
    return new Date();
  }

  void spinIdle13() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // A caller catching RuntimeException here gets a wrapper whose cause is an Exception with
      // message "Failed".
      throw new RuntimeException(e);
    }
  }
}
