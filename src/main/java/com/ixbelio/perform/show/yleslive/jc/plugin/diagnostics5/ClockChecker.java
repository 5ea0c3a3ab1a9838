/*
 * Prints greetings and clock readings to standard output, builds timestamps and raises wrapped
 * exceptions, each through its own standalone method. The drift reports sample
 * System.currentTimeMillis up to three times and choose one of three messages by comparing the
 * samples. The date methods return a fresh java.util.Date on each call, and the failure methods
 * always end by throwing an unchecked exception. No method reads or writes a field or calls
 * another, so the methods share no state and need no call order. Many bodies recur unchanged under
 * numbered names, so changing one copy leaves the others as they were.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics5;

import java.io.PrintStream;
import java.util.Date;

public class ClockChecker {
  /**
   * Static method that never reads args, so null or an empty array both work; it writes "Hello"
   * and the line separator to System.out.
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

  /**
   * Same output as the other greeting methods; args is never read.
   */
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

  /**
   * Prints one line to standard output and returns without inspecting any argument.
   */
  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Runs the counter from 0 to 9 with an empty body, so it returns without changing any object or
   * output.
   */
  void idleLoop1() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop2() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Classifies wall-clock movement from up to three millisecond readings; for example, a start of
   * 1000 and a second reading of 999 print the time-travelling message, while a start of 1000 and
   * a third reading of 1000 print that time stood still.
   */
  void reportClockDrift1() {
    long startTime = System.currentTimeMillis();
    String message;
    PrintStream printer;
    // The second reading is compared with the first only to spot a backward step of the system
    // clock, which currentTimeMillis allows because it follows the wall clock.
    if (System.currentTimeMillis() < startTime) {
      printer = System.out;
      message = "Time travelling, woo hoo!";
    } else {
      // The equality test uses this third reading, not the one taken in the condition above; when
      // both readings fall in the same millisecond the method reports that time stood still, and
      // any other value reports forward motion.
      long laterTime = System.currentTimeMillis();
      printer = System.out;
      message =
          laterTime == startTime ? "Time stood still!" : "Ok, time still moving forward";
    }
    // Both branches bind printer to System.out, so output always goes to standard output whichever
    // message was chosen.
    printer.println(message);
  }

  /**
   * Each call builds a new Date holding the time of construction to the millisecond, so two
   * results are separate objects even when they are equal.
   */
  Date currentDate1() {
    return new Date();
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

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as a
   * RuntimeException, so callers need no throws clause and can reach the "Failed" message through
   * getCause().
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the original stack trace in the wrapper's printed trace.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
  }

  /**
   * Ten iterations over an empty body, with no side effects.
   */
  void idleLoop3() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop4() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop5() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoop6() {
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

  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-sample comparison as the first drift report; a backward clock step between the
   * first two reads is the only path to the time-travelling line.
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

  /**
   * A caller catching RuntimeException receives the wrapper; the inner Exception is reachable only
   * as its cause.
   */
  void throwWrappedFailure11() {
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

  void throwWrappedFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop8() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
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

  void idleLoop9() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Returns a newly allocated Date, so a caller may change it with setTime without affecting other
   * results.
   */
  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  void idleLoop10() {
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
    printer.println(message);
  }

  /**
   * Ends with one println on System.out; the message depends only on how the clock readings
   * compare.
   */
  void reportClockDrift8() {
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

  Date currentDate8() {
    return new Date();
  }

  /**
   * Counts to ten and discards the counter, so nothing is observable after the call.
   */
  void idleLoop11() {
    // Iterate a few times
    for (int i = 0; i < 10; i++) {}
  }
}
