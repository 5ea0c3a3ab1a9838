/*
 * Gathers independent helpers for greeting output, clock reading and forced failure. Static
 * printHello methods print "Hello" on standard output. Instance methods return a new Date, run a
 * ten-step empty loop, print one of three messages from comparing clock readings, or throw an
 * unchecked exception wrapping a checked one. Nothing is stored between calls, so each method can
 * be called alone and in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class HelloBatchTwo {

  /**
   * Neither the contents nor the nullness of args affects the result: one Hello line is written to
   * System.out with the platform line separator.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void failWithRuntime1() {
    // The checked Exception never leaves the method as such; catching it and rethrowing it wrapped
    // means callers see only a RuntimeException and need no throws clause.
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // getCause() on the thrown exception returns the Exception whose message is Failed, and the
      // wrapper's own message reads java.lang.Exception: Failed.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call returns a separate, mutable Date set to the current time in milliseconds since the
   * epoch.
   */
  Date currentDate1() {
    return new Date();
  }

  void printTimeCheck1() {

    long before;
    long after;

    // The clock is read three times: once here, once in the test below, and once for after, so the
    // test and the message may see different instants.
    before = System.currentTimeMillis();

    // Taken only when the second reading is earlier than the first, for example 2000 then 1999,
    // which happens when the wall clock is set back between calls.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      // Equal readings, such as 2000 and 2000, print the stood-still line; every unequal pair,
      // whether larger or smaller, prints the moving-forward line.
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void failWithRuntime2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Counts i from 0 up to 9 and leaves at 10 without doing anything in the body, so it returns
   * nothing and alters no state.
   */
  void spinWait1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  void printTimeCheck2() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void spinWait2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void printTimeCheck3() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void printTimeCheck4() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void spinWait3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithRuntime3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void printTimeCheck5() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void printTimeCheck6() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void failWithRuntime4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWithRuntime5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void printTimeCheck7() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void printTimeCheck8() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void spinWait8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void printTimeCheck9() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void spinWait11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void failWithRuntime6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void printTimeCheck10() {

    long before;
    long after;

    before = System.currentTimeMillis();

    // The comparison uses a fresh reading that is not kept, so a later change of clock between it
    // and the after reading affects only the message choice below.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  /**
   * Every invocation creates and throws a new Exception and wrapper, so callers catching
   * RuntimeException get a distinct object each time.
   */
  void failWithRuntime7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Two Dates from this method taken in the same millisecond are equal under equals, since Date
   * compares by its millisecond value.
   */
  Date currentDate9() {
    return new Date();
  }

  void spinWait13() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The loop runs ten times, i from 0 to 9, with an empty body and no result.
   */
  void spinWait14() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
