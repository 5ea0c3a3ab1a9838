/*
 * Holds independent probe methods that print a greeting, return fresh timestamps, run an empty
 * loop, throw a wrapped failure, or compare successive readings of the system clock. The class
 * declares no fields, so no state is shared between calls and no call order is required. The
 * greeting methods are static and need no instance. Every other method is package-private and is
 * called on an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so any instance built with it can run every
 * non-static method.
 */
public class ProbeAlpha {
  /**
   * The args array is never read, so null, empty or filled arrays behave alike. Each call writes
   * Hello and then the line separator to System.out.
   */
  public static void printGreeting1 (String[] args) {
    System.out.println ("Hello");
  }

  /**
   * Gives the same output as the first greeting; each greeting is independent, so editing one
   * leaves the others as they are.
   */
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

  /**
   * Each call allocates a new Date set to the current time in milliseconds. Date is mutable, so
   * changing the returned object affects no later result.
   */
  Date newDate1 () {
    return new Date ();
  }

  Date newDate2 () {
    return new Date ();
  }

  Date newDate3 () {
    return new Date ();
  }

  /**
   * Runs ten times with i going from 0 to 9. The loop body is empty, so the method has no
   * observable effect and returns nothing.
   */
  void countToTen1 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException, so callers need no throws clause.
   */
  void throwFailure1 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      // Passing ex as the cause keeps its stack trace. The wrapper's message becomes the cause's
      // toString, java.lang.Exception: Failed.
      throw new RuntimeException (ex);
    }
  }

  void countToTen2 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure2 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  /**
   * Reads the wall clock two or three times and prints exactly one of three lines, chosen by how
   * the readings compare with before.
   */
  void checkClock1 () {
    long before = System.currentTimeMillis ();
    // The second reading is lower than the first only if the clock was set back between the two
    // calls, for example before 1000 and then 998.
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      // A third read, not the second, is compared with before. With before 1000, after 1000 prints
      // the stood-still line and after 1001 prints the forward line.
      long after = System.currentTimeMillis ();
      // Only equality is tested, so any value of after that differs from before prints the forward
      // message.
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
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

  /**
   * Each call builds and throws a new exception pair, so the recorded stack trace points at this
   * method.
   */
  void throwFailure3 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void countToTen3 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date newDate4 () {
    return new Date ();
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

  void countToTen4 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen5 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen6 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date newDate5 () {
    return new Date ();
  }

  void throwFailure4 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void countToTen7 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen8 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The readings come from System.currentTimeMillis, whose tick can be coarser than a millisecond
   * on some systems. Reads taken back to back can therefore return equal values.
   */
  void checkClock4 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure5 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void countToTen9 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock5 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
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

  void checkClock7 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void countToTen10 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen11 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Two calls in a row can return Dates that are equal but are distinct objects, so compare them
   * with equals, not ==.
   */
  Date newDate6 () {
    return new Date ();
  }

  Date newDate7 () {
    return new Date ();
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

  Date newDate13 () {
    return new Date ();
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

  Date newDate8 () {
    return new Date ();
  }

  Date newDate9 () {
    return new Date ();
  }

  void countToTen12 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure6 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate10 () {
    return new Date ();
  }

  void throwFailure7 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate11 () {
    return new Date ();
  }

  /**
   * The readings are local and are discarded when the method returns, so its only result is the
   * printed line.
   */
  void checkClock10 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  Date newDate12 () {
    return new Date ();
  }

  /**
   * Nothing reads i outside the loop, so changing the bound 10 changes only how many empty passes
   * run.
   */
  void countToTen13 () {
    for (int i = 0; i < 10; i++) {
    }
  }

}
