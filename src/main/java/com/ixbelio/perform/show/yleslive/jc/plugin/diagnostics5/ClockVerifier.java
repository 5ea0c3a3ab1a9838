/*
 * Offers standalone methods that write a greeting, hand out new Date objects, fail with a wrapped
 * exception, or report whether the system clock went backward, stood still or moved forward. The
 * clock reports compare up to three System.currentTimeMillis readings, first to catch a backward
 * step and then to test the first reading against a third for equality. Every method works only on
 * locals and System.out, with no fields and no calls between methods, so no call order is needed.
 * Numbered copies share identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics5;

import java.io.PrintStream;
import java.util.Date;

public class ClockVerifier {
  /**
   * args is not read, so any array or null is accepted; the output is the single line "Hello".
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

  /**
   * Greeting copy with the same println to standard output.
   */
  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Iterates i from 0 to 9 over an empty body and returns.
   */
  void idleLoop1() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Always throws: the Exception built in the try is caught at once and rethrown inside a
   * RuntimeException, so callers need not catch or declare it.
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop2() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Takes a first sample, checks a second sample for a backward clock step, then compares a third
   * sample with the first; with 2000 and 1999 the time-travelling line prints and the third sample
   * is never taken.
   */
  void reportClockDrift1() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      // Read only on the non-backward path; a value equal to startTime means both readings landed
      // in the same millisecond.
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    // Output goes to System.out whatever message was chosen.
    printer.println(message);
  }

  /**
   * Returns a new Date holding the current time in milliseconds since the epoch.
   */
  Date currentDate1() {
    return new Date();
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void idleLoop3() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop4() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop5() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Keeps the original exception as the cause, so its message "Failed" stays reachable through
   * getCause().
   */
  void throwWrappedFailure3() {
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

  Date currentDate2() {
    return new Date();
  }

  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop7() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate3() {
    return new Date();
  }

  /**
   * Same comparison as the other drift reports; readings 3000, 3000 and 3002 pass the backward
   * check and differ at the end, so the forward message prints.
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

  Date currentDate4() {
    return new Date();
  }

  void reportClockDrift5() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    // Reached only when the wall clock moved back between the first two reads, as when the system
    // time is adjusted.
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

  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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
    printer.println(message);
  }

  /**
   * No side effects, because the counter is local and discarded.
   */
  void idleLoop8() {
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

  void idleLoop9() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop10() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate5() {
    return new Date();
  }

  void idleLoop11() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop12() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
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
    printer.println(message);
  }

  void idleLoop13() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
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

  void idleLoop14() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Every call allocates a separate Date, so a caller changing one result leaves the others
   * untouched.
   */
  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void idleLoop15() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Cannot complete normally; every call ends in a RuntimeException wrapping the checked
   * Exception.
   */
  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop16() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Captures the time at the moment of the call, so repeated calls within one millisecond may
   * yield equal but distinct dates.
   */
  Date currentDate9() {
    return new Date();
  }
}
