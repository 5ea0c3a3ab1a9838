/*
 * Bundles independent probe methods around console output, the wall clock, exception wrapping and
 * an empty loop. No fields exist, so the methods share no state and need no particular call order.
 * The static printHello methods print a constant line whatever arguments are passed. Of the
 * package-private instance methods, currentDate returns a new Date, pauseEmpty counts to ten
 * without effect, failWrapped always throws a RuntimeException wrapping a checked Exception, and
 * reportClock prints a verdict based on comparing System.currentTimeMillis readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe4;

import java.util.Date;

public class LoopProbe {

  /**
   * The argument array is never touched, so empty, null or long arrays all lead to the same single
   * Hello line on standard output.
   */
  public static void printHello1(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] arguments) {
    System.out.println("Hello");
  }

  /**
   * Returns a freshly constructed mutable Date set to now; callers may change it without affecting
   * any other result.
   */
  Date currentDate1() {
    return new Date();
  }

  /**
   * Iterates i from 0 through 9 with an empty body, so it returns after ten checks of the
   * condition with no state changed.
   */
  void pauseEmpty1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseEmpty2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Reads the clock once into lastClock, then reads it again for each comparison, so the branches
   * see different samples. Example: lastClock 2000 and a second read of 1998 after a backward
   * adjustment prints Time travelling, woo hoo!; a second read of 2000 and a third of 2000 prints
   * Time stood still!; a third of 2003 prints the forward message.
   */
  void reportClock1() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  Date currentDate2() {
    return new Date();
  }

  void reportClock2() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  /**
   * Cannot return normally. The thrown checked Exception is caught immediately and passed as the
   * cause of an unchecked RuntimeException, so the method compiles without a throws clause and
   * callers see the Failed message through getCause().
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pauseEmpty3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseEmpty4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pauseEmpty5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseEmpty6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void pauseEmpty7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseEmpty8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock3() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  void pauseEmpty9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClock4() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  /**
   * No value escapes the loop, so callers observe only the time spent.
   */
  void pauseEmpty10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock5() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClock6() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  void reportClock7() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  Date currentDate6() {
    return new Date();
  }

  void pauseEmpty11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The Date is created per call and not stored, so consecutive calls can return different times.
   */
  Date currentDate7() {
    return new Date();
  }

  void failWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate8() {
    return new Date();
  }

  void reportClock8() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }

  /**
   * The equality branch is reached only when the second read was not below lastClock, so each
   * printed message depends on readings taken at slightly different moments.
   */
  void reportClock9() {
    long lastClock = System.currentTimeMillis();
    System.out.println(
      System.currentTimeMillis() < lastClock
      ? "Time travelling, woo hoo!"
      : lastClock == System.currentTimeMillis()
      ? "Time stood still!"
      : "Ok, time still moving forward"
    );
  }


}
