/*
 * Groups sixteen static greeting printers with package-private helpers that make timestamps, loop
 * without effect, throw a wrapped exception and compare successive clock readings. The class has
 * no fields, so the methods share no state and need no call order. Each method's result or printed
 * line depends only on that call. The static methods run without an instance, and the others need
 * one built with the implicit constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

public class ProbeBeta {
  /**
   * Whatever args holds, including null, is ignored. The only effect is one Hello line on
   * System.out.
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

  public static void printGreeting12 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting13 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting14 (String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting15 (String[] args) {
    System.out.println ("Hello");
  }

  /**
   * The last of the greeting methods; all sixteen print the same text and ignore their argument.
   */
  public static void printGreeting16 (String[] args) {
    System.out.println ("Hello");
  }

  /**
   * Ten empty iterations, with i going from 0 through 9. The method computes nothing and returns
   * nothing.
   */
  void countToTen1 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen2 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Returns a newly allocated Date holding the milliseconds since the epoch at the moment of the
   * call.
   */
  Date newDate1 () {
    return new Date ();
  }

  /**
   * before anchors both comparisons. The second reading tests for a backward step, and a third
   * reading, taken only if no step was seen, decides between the other two messages.
   */
  void checkClock1 () {
    long before = System.currentTimeMillis ();
    // True only if the system clock was adjusted backward between the two reads, say from 5000 to
    // 4990.
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      // With before 5000, after 5000 gives the stood-still line, and after 5003 gives the forward
      // line.
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void countToTen3 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date newDate2 () {
    return new Date ();
  }

  /**
   * Always ends by throwing. The inner Exception is caught by its own handler and leaves as the
   * cause of a RuntimeException.
   */
  void throwFailure1 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void countToTen4 () {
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

  void throwFailure3 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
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

  void throwFailure4 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate3 () {
    return new Date ();
  }

  Date newDate4 () {
    return new Date ();
  }

  void countToTen5 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen6 () {
    for (int i = 0; i < 10; i++) {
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

  void countToTen7 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen8 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen9 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date newDate6 () {
    return new Date ();
  }

  void throwFailure6 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void countToTen10 () {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date newDate7 () {
    return new Date ();
  }

  /**
   * Output goes to System.out and nothing is returned, so callers learn the outcome only from the
   * printed line.
   */
  void checkClock3 () {
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis () < before) {
      System.out.println ("Time travelling, woo hoo!");
    } else {
      long after = System.currentTimeMillis ();
      System.out.println (after == before ? "Time stood still!" : "Ok, time still moving forward");
    }
  }

  void throwFailure7 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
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

  /**
   * Date is mutable and each call makes a new one, so callers may change the result without
   * touching any other call's value.
   */
  Date newDate8 () {
    return new Date ();
  }

  void throwFailure9 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  void throwFailure10 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

  Date newDate9 () {
    return new Date ();
  }

  /**
   * Calling getCause on the thrown RuntimeException returns the Exception whose getMessage is
   * Failed.
   */
  void throwFailure11 () {
    try {
      throw new Exception ("Failed");
    } catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }

}
