/*
 * Collects self-contained probes: static methods that print a greeting and instance methods that
 * build Dates, spin an empty counter, raise a wrapped exception or test whether the wall clock
 * moved. The class declares no fields, so calls neither read nor leave state for one another and
 * may run in any order. The clock probes report only through standard output, and the failure
 * probes report only by throwing.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

/**
 * Has no declared constructor or fields; an instance from the implicit constructor is needed to
 * reach the non-static methods.
 */
public class ProbeGamma {
  /**
   * The parameter is unused, so any array or null gives the same single Hello line on standard
   * output.
   */
  public static void printGreeting1 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting2 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting3 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting4 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting5 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting6 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting7 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting8 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting9 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting10 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting11 (String[] args) {
    System.out.println ("Hello");
  }

  /**
   * Prints the same Hello line as the eleven greetings before it, with no dependence on args.
   */
  public static void printGreeting12 (String[] args) {
    System.out.println ("Hello");
  }

  /**
   * Takes a first clock reading, then branches on a second one. The third read happens only in the
   * else branch.
   */
  void checkClock1 () {
    long before = System.currentTimeMillis ();
    // Holds only when the clock stepped backward between reads, as in before 7000 and a second
    // reading of 6999.
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      // This is a fresh read made after the second one, so its value can be later than that
      // reading.
      long after = System.currentTimeMillis ();
      // With before 7000, a value of 7000 selects the stood-still line and 7002 selects the
      // forward line.
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  /**
   * Produces a separate Date for the current instant on every call; no instance is cached or
   * shared.
   */
  Date newDate1 () {
    return new Date ();
  }

  Date newDate2 () {
    return new Date ();
  }

  /**
   * Iterates i from 0 up to but not including 10, with an empty body, so the method leaves no
   * trace.
   */
  void countToTen1 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock2 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  Date newDate3 () {
    return new Date ();
  }

  /**
   * Never completes normally: the Exception thrown inside try reaches the catch right away and is
   * wrapped as the cause of a RuntimeException.
   */
  void throwFailure1 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      // The wrapper is unchecked, so this method declares no throws. Its message is taken from the
      // cause's toString.
      throw new RuntimeException (ex);
    }
  }

  void throwFailure2 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void throwFailure3 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate4 () {
    return new Date ();
  }

  void throwFailure4 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void throwFailure5 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate5 () {
    return new Date ();
  }

  void throwFailure6 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void checkClock3 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  Date newDate6 () {
    return new Date ();
  }

  void throwFailure7 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate7 () {
    return new Date ();
  }

  void throwFailure8 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void checkClock4 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void countToTen2 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * A clock tick between the second and third reads can make after differ from before even when
   * the second read matched before.
   */
  void checkClock5 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void countToTen3 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock6 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void countToTen4 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock7 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure9 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void countToTen5 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock8 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void checkClock9 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void countToTen6 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Each returned Date is mutable and owned by the caller alone.
   */
  Date newDate8 () {
    return new Date ();
  }

  Date newDate9 () {
    return new Date ();
  }

  /**
   * The loop bound is fixed at 10 and does not depend on any argument or field.
   */
  void countToTen7 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Each throw carries a new cause with the message Failed, reachable through getCause.
   */
  void throwFailure10 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate10 () {
    return new Date ();
  }

  Date newDate11 () {
    return new Date ();
  }

  /**
   * Like every other Date method here, it returns the time of the call, so two results usually
   * differ by the time between calls.
   */
  Date newDate12 () {
    return new Date ();
  }

}
