/*
 * Repeats the same kinds of independent methods in an interleaved order: console greetings, empty
 * loops, fresh Date values, a clock-order check and exception wrapping. The class declares no
 * fields, so calls share nothing and may happen in any order. A single reportClockOrder method
 * reads the clock up to three times and prints one of three messages. Every throwWrapped method
 * exits by throwing a RuntimeException that wraps a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

public class ClockProbeThree {

  /**
   * Returns a new Date holding the millisecond time of this call, separate from any Date returned
   * earlier.
   */
  Date currentDate1() {
    return new Date();
  }

  void reportClockOrder1() {
    // This value is saved before any comparison, and both tests below measure fresh reads against
    // it.
    long time1 = System.currentTimeMillis();
    // The equality test is reached only when the first fresh read is not below time1, and it reads
    // the clock again. Example: time1 = 500, reads 500 then 500 print "Time stood still!"; reads
    // 500 then 502 print the forward message.
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  /**
   * The args parameter is never read, so passing null, an empty array or any contents gives the
   * same single "Hello" line.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The catch block turns a checked failure into an unchecked one, so no caller has to declare or
   * catch Exception.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      // The wrapper's message is "java.lang.Exception: Failed", taken from the cause, and the
      // original stays reachable through getCause.
      throw new RuntimeException(exc);
    }
  }

  /**
   * Ten passes with test from 0 to 9 and an empty body leave no result and no output.
   */
  void spinLoop1() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void spinLoop2() {
    for (int test = 0; test < 10; test++) {

    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop3() {
    for (int test = 0; test < 10; test++) {

    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void spinLoop4() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * A caller that needs to compare times across calls can hold this Date, since later calls create
   * new instances instead of updating it.
   */
  Date currentDate3() {
    return new Date();
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * The checked Exception cannot leave this method: it is caught and rethrown as the cause of an
   * unchecked RuntimeException.
   */
  void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrapped12() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void spinLoop5() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  void spinLoop6() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * Prints "Hello" once per call to standard output.
   */
  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped13() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void spinLoop7() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate8() {
    return new Date();
  }

  Date currentDate9() {
    return new Date();
  }

  void spinLoop8() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void spinLoop9() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void throwWrapped14() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  void throwWrapped15() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * As a static method, it needs no ClockProbeThree instance.
   */
  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped16() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop counter is local and discarded on return, so nothing is kept between calls.
   */
  void spinLoop10() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate11() {
    return new Date();
  }

  /**
   * The stack trace of the thrown wrapper starts inside this method, and the cause's trace points
   * to the throw statement in the try block.
   */
  void throwWrapped17() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }
}
