/*
 * Provides standalone helpers that share no state: static greeting printers, instance methods that
 * build a Date for the current moment, loops that count to ten and do nothing else, methods that
 * always raise an unchecked exception wrapping a checked one, and clock probes that compare
 * successive readings of System.currentTimeMillis and print the outcome. There are no fields, so
 * any instance behaves like any other and methods may be called in any order. The only effects
 * visible to callers are the printed lines, the returned Dates and the thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.util.Date;

public class GreetingRunner {

  /**
   * Static, so it runs without an instance; the array argument is never touched, so passing null
   * causes no error.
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

  void throwFailure1() {
    // The checked exception exists only to be caught just below, so this method never returns
    // normally.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked Exception into an unchecked one; the wrapper's message is the
      // cause's toString(), "java.lang.Exception: Failed", and a printed stack trace shows both
      // exceptions.
      throw new RuntimeException(e);
    }
  }

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle1() {
    // The loop has no body, so after ten increments of i the method returns with no effect besides
    // elapsed time.
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate1() {
    // Date's no-argument constructor reads the current time in milliseconds, so consecutive calls
    // give equal or increasing values unless the system clock is set back.
    return new Date();
  }

  void spinIdle2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift1() {
    // start is captured before either comparison; the next two currentTimeMillis calls are each
    // fresh readings.
    long start = System.currentTimeMillis();
    // A smaller second reading is possible because currentTimeMillis tracks wall-clock time, which
    // can be adjusted backwards.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      // Example: start 2000, compared reading 2000 and later 2000 print "Time stood still!"; if
      // later had been 2003, the forward message prints instead.
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void spinIdle4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void spinIdle6() {
    for (int i = 0; i < 10; i++) {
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

  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
  }

  void spinIdle7() {
    // As in the other spin methods, i is local and reset on every call, so calls never accumulate
    // anything.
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

  void spinIdle8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void spinIdle9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinIdle10() {
    for (int i = 0; i < 10; i++) {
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

  void throwFailure9() {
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

  void reportClockDrift6() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      // Only start and later are compared here; the reading used in the if condition is not kept.
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void spinIdle11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate7() {
    return new Date();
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

  void reportClockDrift8() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The thrown RuntimeException carries the original as its cause, so handlers can unwrap it
      // with getCause() to read "Failed".
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift9() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void reportClockDrift10() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long later = System.currentTimeMillis();
      System.out.println(later == start ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    // A fresh Date per call; holding on to one result does not update it as time passes.
    return new Date();
  }

  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Like each throwFailure method shown, this always exits by throwing, so no code after a
      // call to it runs on the same path.
      throw new RuntimeException(e);
    }
  }
}
