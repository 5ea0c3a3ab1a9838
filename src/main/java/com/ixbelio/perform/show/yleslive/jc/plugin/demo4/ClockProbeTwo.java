/*
 * Holds the same kinds of standalone methods in yet another order: greeting printers, counted
 * loops with empty bodies, Date factories, clock-order checks and exception wrappers. No fields
 * are declared, so methods cannot affect one another and need no particular call order. The clock
 * checks save one millisecond reading and compare it against up to two later reads, printing one
 * of three lines. The wrappers catch a checked Exception they throw themselves and rethrow it as
 * an unchecked RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo4;

import java.util.Date;

public class ClockProbeTwo {

  /**
   * Static and ignoring its argument array, this method only writes "Hello" and a line separator
   * to standard output.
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

  /**
   * Never completes normally, so any statement after a call to it is reached only if the caller
   * catches the RuntimeException.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      // The RuntimeException(Throwable) constructor uses cause.toString() as the message, giving
      // "java.lang.Exception: Failed".
      throw new RuntimeException(exc);
    }
  }

  /**
   * Each branch prints exactly one of three lines, chosen by how the fresh clock reads relate to
   * the saved one.
   */
  void reportClockOrder1() {
    // Wall-clock milliseconds can move backward if the system clock is reset, and only that case
    // makes a later read smaller than this one.
    long time1 = System.currentTimeMillis();
    // The less-than test and the equality test make separate clock calls. For example, with time1
    // = 7000, reads of 7000 then 7001 skip both tests and print the forward line, while reads of
    // 6990 stop at the first test.
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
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

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * Each call allocates a new mutable Date set to the current millisecond.
   */
  Date currentDate1() {
    return new Date();
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date currentDate3() {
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

  Date currentDate4() {
    return new Date();
  }

  /**
   * Runs test through 0 to 9 with nothing in the body and then returns.
   */
  void spinLoop1() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * Calls made in a tight sequence mostly print "Time stood still!", because millisecond reads
   * taken close together often match.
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

  void spinLoop2() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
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

  Date currentDate6() {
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

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void reportClockOrder8() {
    long time1 = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < time1 ?
            "Time travelling, woo hoo!" :
            (System.currentTimeMillis() == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward");
  }

  Date currentDate9() {
    return new Date();
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * Takes a String array in the shape of main but under another name, so it runs only when called
   * directly.
   */
  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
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

  void spinLoop3() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate10() {
    return new Date();
  }

  void spinLoop4() {
    for (int test = 0; test < 10; test++) {

    }
  }

  Date currentDate11() {
    return new Date();
  }

  /**
   * Returns void after a loop with an empty body, so a caller gets neither a value nor any visible
   * effect.
   */
  void spinLoop5() {
    for (int test = 0; test < 10; test++) {

    }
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

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop6() {
    for (int test = 0; test < 10; test++) {

    }
  }

  /**
   * The caught Exception is not logged or handled here; it leaves the method only as the cause
   * inside the thrown RuntimeException.
   */
  void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * The counter is not stored in a field, so every call starts again at zero and leaves nothing
   * behind.
   */
  void spinLoop7() {
    for (int test = 0; test < 10; test++) {

    }
  }
}
