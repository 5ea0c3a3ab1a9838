/*
 * Gathers independent methods that print "Hello", sample the system clock, create Date objects and
 * throw wrapped exceptions. Each clock report takes a first millisecond reading and checks a
 * second reading against it for a backward step. Otherwise it compares a third reading with the
 * first to choose between a still message and a moving message, always printing to System.out. No
 * fields exist and no method calls another, so calls can happen in any order without shared state
 * between them. Identical bodies repeat under numbered names.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics5;

import java.io.PrintStream;
import java.util.Date;

public class ClockTester {
  /**
   * Ignores args, so callers may pass null; prints "Hello" on its own line to System.out.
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

  /**
   * Like the other greeting methods, it only writes one line to standard output.
   */
  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The empty loop body leaves the method with no effect beyond running i from 0 to 9.
   */
  void idleLoop1() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Returns a new Date set to the moment of the call, to millisecond precision.
   */
  Date currentDate1() {
    return new Date();
  }

  void idleLoop2() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Prints exactly one of three messages; with readings 5000, 5000 and 5001 the first check fails
   * and the third reading differs, so the forward-moving message prints.
   */
  void reportClockDrift1() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    // A second reading below the first means the wall clock was set back between the two calls.
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      // Taken after the backward check, so the stood-still or forward verdict rests on the first
      // and third readings only.
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    printer.println(message);
  }

  void reportClockDrift2() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    printer.println(message);
  }

  /**
   * The try block always throws, so the catch always runs and the method always exits with a
   * RuntimeException whose cause carries the message "Failed".
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift3() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    printer.println(message);
  }

  Date currentDate2() {
    return new Date();
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop3() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop4() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same logic as the other drift reports; when the first and third reads land in one millisecond,
   * the stood-still line prints.
   */
  void reportClockDrift4() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    printer.println(message);
  }

  void reportClockDrift5() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    printer.println(message);
  }

  /**
   * Turning the checked Exception into an unchecked one lets this method declare no throws clause.
   */
  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop5() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate4() {
    return new Date();
  }

  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop6() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Each call allocates a new Date, so changing one returned value does not affect another.
   */
  Date currentDate5() {
    return new Date();
  }

  void reportClockDrift6() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    // printer is System.out on both paths.
    printer.println(message);
  }

  Date currentDate6() {
    return new Date();
  }

  void idleLoop7() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten empty iterations, returning with nothing changed.
   */
  void idleLoop8() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop9() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate7() {
    return new Date();
  }

  void reportClockDrift7() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    // One println per call, whichever branch ran.
    printer.println(message);
  }

  Date currentDate8() {
    return new Date();
  }

  void idleLoop10() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop11() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The date reflects when this line runs, not when the ClockTester object was created.
   */
  Date currentDate9() {
    return new Date();
  }

  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  void idleLoop12() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The caller sees a RuntimeException, and getCause() returns the original Exception with its own
   * stack trace.
   */
  void throwWrappedFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
