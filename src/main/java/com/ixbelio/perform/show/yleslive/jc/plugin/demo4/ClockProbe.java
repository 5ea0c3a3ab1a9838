/*
 * Prints fixed text, runs empty counted loops, takes wall-clock readings and throws wrapped
 * exceptions, each in a separate, self-contained method. The class has no fields, so no method
 * depends on another and none needs setup or a particular call order. The reportClockOrder methods
 * compare a saved millisecond reading with fresh readings and print which way the clock seemed to
 * move. The currentDate methods return a new Date for the moment of the call, and the throwWrapped
 * methods end by throwing an unchecked exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

public class ClockProbe {

  /**
   * Static, with a String array parameter like an entry point, but the name is not main, so the
   * JVM will not launch it; args is never read, so null or empty input changes nothing.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Writes "Hello" plus the platform line separator to standard output and returns nothing.
   */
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

  /**
   * The counter goes from 0 to 9 and the body is empty, so the method returns without output or
   * any change of state.
   */
  void spinLoop1() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void spinLoop2() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * The no-argument Date constructor records the current System.currentTimeMillis value, and each
   * call builds a distinct mutable object, so changing one result does not affect the next.
   */
  Date currentDate1() {
    return new Date();
  }

  void reportClockOrder1() {
    // This is the first of up to three clock reads; each later comparison below makes its own call
    // rather than reusing this value.
    long time1 = System.currentTimeMillis();
    // The nested conditional groups as "later < time1 ? travelling : (later == time1 ? still :
    // forward)". For example, with time1 = 1000, the less-than read gives 1000 and the equality
    // read gives 1001, so "moving forward" prints even though the first check saw equal values.
    // Only a backward wall-clock adjustment between reads selects the first message.
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void spinLoop3() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void reportClockOrder2() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  Date currentDate2() {
    return new Date();
  }

  void reportClockOrder3() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so the method needs no throws clause and callers need no try block.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      // The original becomes the cause, and because no message is passed, this constructor takes
      // the cause's toString, "java.lang.Exception: Failed", as the wrapper's message.
      throw new RuntimeException(exc);
    }
  }

  /**
   * Uses the same three-read comparison; against time1 = 2000, reads of 1999 print the
   * time-travelling line and reads of 2000 then 2000 print the stood-still line.
   */
  void reportClockOrder4() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  void reportClockOrder5() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void spinLoop4() {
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

  Date currentDate5() {
    return new Date();
  }

  void spinLoop5() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void spinLoop6() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  void spinLoop7() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * Callers see a RuntimeException whose getCause returns the Exception carrying "Failed".
   */
  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date currentDate8() {
    return new Date();
  }

  Date currentDate9() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  void reportClockOrder6() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void reportClockOrder7() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * Two calls within the same millisecond give Dates that are equal but separate objects.
   */
  Date currentDate12() {
    return new Date();
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void spinLoop8() {
    for (int test = 0; test < 10; test++) {

    }
  }

  void spinLoop9() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * Within one millisecond, all three reads usually match and "Time stood still!" prints, so
   * repeated calls show different lines depending on timing.
   */
  void reportClockOrder8() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void reportClockOrder9() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void reportClockOrder10() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void reportClockOrder11() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  Date currentDate13() {
    return new Date();
  }

  void reportClockOrder12() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void reportClockOrder13() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  /**
   * With no body and no result, the loop has no effect that any caller can observe.
   */
  void spinLoop10() {
    for (int test = 0; test < 10; test++) {

    }
  }
}
