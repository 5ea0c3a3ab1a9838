/*
 * Prints "Hello" from fourteen static methods and offers package-private instance methods of four
 * kinds: empty ten-step loops, methods that throw a checked Exception and rethrow it wrapped as
 * unchecked, clock reports that choose one of three messages from successive
 * System.currentTimeMillis reads, and methods that return a new Date. The class declares no
 * fields, so no state is shared and the methods can be called in any order. The static greeting
 * methods need no instance, while every other method needs a GreetingProbeA object from the
 * default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class GreetingProbeA {

  /**
   * args is never read, so a null or empty array behaves the same; println writes Hello followed
   * by the platform line separator.
   */
  public static void printGreeting1(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting6(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting9(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting10(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting11(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting12(final String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting13(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each of these greeting methods adds one Hello line to System.out, and nothing counts or checks
   * the calls.
   */
  public static void printGreeting14(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * i runs from 0 to 9 with an empty body, so the method returns nothing and has no visible effect
   * beyond the time spent.
   */
  void countToTen1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped1() {
    try {
      // The Exception is thrown and caught in the same method, so its Failed message reaches the
      // caller only as the cause of the wrapper.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the method compile without a throws clause; the wrapper's message is the
      // cause's toString, java.lang.Exception: Failed, and the method never returns normally.
      throw new RuntimeException(e);
    }
  }

  void reportClock1() {
    // t is the first of three separate clock reads, and the expression below reads the clock twice
    // more, so each test sees a different moment.
    long t = System.currentTimeMillis();
    // Trace with t=1000: a second read of 999 (the clock was set back) prints the time-travel
    // text; reads of 1000 then 1000 print Time stood still; reads of 1000 then 1003 print the
    // moving-forward text.
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  /**
   * Each call returns a new mutable Date set to the current time, so a caller can change it
   * without affecting any other caller.
   */
  Date currentDate1() {
    return new Date();
  }

  void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock2() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate2() {
    return new Date();
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock3() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock4() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void countToTen4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countToTen5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock5() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate8() {
    return new Date();
  }

  void countToTen6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock6() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * This method has no normal exit, so any statement after a call to it in the same block never
   * runs.
   */
  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countToTen7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void reportClock7() {
    long t = System.currentTimeMillis();
    // If the clock steps back between the second and third read, the difference is negative, not
    // zero, so the moving-forward message still prints.
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The loop counter is local to each call and nothing is stored, so concurrent calls cannot
   * interfere.
   */
  void countToTen8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen9() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
