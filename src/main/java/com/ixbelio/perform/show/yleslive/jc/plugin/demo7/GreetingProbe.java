/*
 * Holds independent members with no fields: static methods that print a fixed greeting, instance
 * methods that return the current time as a new Date, wall-clock probes that print one of three
 * messages, empty counting loops, and methods that unconditionally throw. Nothing is stored, so
 * results depend only on the clock and the method called. Callers need no setup or call order
 * beyond creating an instance for the non-static members.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.util.Date;

public class GreetingProbe {

  /**
   * The args parameter is ignored; output is the word Hello followed by the platform line
   * separator on System.out.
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

  Date currentDate1() {
    // Every call allocates a separate Date, so two results compare equal only if both were made in
    // the same millisecond.
    return new Date();
  }

  void reportClockDrift1() {
    // This first reading is the baseline that both later checks compare against.
    long start = System.currentTimeMillis();
    // This branch runs only when the system clock moved backwards between the first two reads, for
    // example after the system time is set back.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // The equality check uses this third reading, so the two tests can see different times:
      // reads of 500, 500, 501 print the forward message.
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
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

  void spinIdle1() {
    // Ten iterations with an empty body; nothing is returned or printed.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void spinIdle3() {
    for (int i = 0; i < 10; i++) {
    }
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

  Date currentDate3() {
    return new Date();
  }

  void spinIdle4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure1() {
    // Throwing and catching in the same try makes the catch path the only way out of this method.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException is unchecked, so callers need no try or throws for it; getCause() returns
      // the Exception with message "Failed".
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

  void spinIdle6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle7() {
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

  void spinIdle8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift6() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      // Exactly one of the three messages prints per call: clock went backwards, unchanged, or
      // forward relative to start.
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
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

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  void spinIdle10() {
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
    // The returned Date is mutable; changes made by the caller affect only that instance, not
    // later calls.
    return new Date();
  }

  Date currentDate10() {
    return new Date();
  }

  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate11() {
    return new Date();
  }

  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift7() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle12() {
    // The counter i is local and discarded, so repeated calls are independent and leave no trace.
    for (int i = 0; i < 10; i++) {
    }
  }
}
