/*
 * Groups independent probe methods that exercise the system clock, console output, exception
 * wrapping and an empty counting loop. There are no fields, so no state passes between methods and
 * they can be called in any order. The static printHello methods ignore their argument array and
 * print one line to standard output. The reportClock methods sample System.currentTimeMillis up to
 * three times and print one of three messages depending on how the samples compare, while
 * currentDate returns a fresh Date, failWrapped always ends by throwing an unchecked exception,
 * and pauseEmpty spins a counter with no visible effect.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe4;

import java.util.Date;

public class ClockProbe2 {

  /**
   * Never reads arguments, so a null or empty array behaves the same; prints Hello followed by the
   * platform line separator.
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

  public static void printHello15(String[] arguments) {
    System.out.println("Hello");
  }

  /**
   * Takes separate clock readings: lastClock, a second read tested with <, and a third read tested
   * with == only when the second was not earlier. Example: lastClock 1000, second read 1000, third
   * read 1000 prints Time stood still!; a third read of 1001 prints the forward message; a second
   * read of 999 after a backward clock adjustment prints the time travelling message.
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

  /**
   * Returns a new mutable Date set to the current time in milliseconds, so callers get a distinct
   * instance on every call.
   */
  Date currentDate1() {
    return new Date();
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException, which lets the method declare no throws clause; callers find the message
   * Failed through getCause().
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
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
   * Counts i from 0 to 9 with an empty body, changes no state, and returns after ten iterations.
   */
  void pauseEmpty1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pauseEmpty2() {
    for (int i = 0; i < 10; i++) {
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

  Date currentDate2() {
    return new Date();
  }

  /**
   * Because the second and third readings are separate calls, a tick between them can change the
   * outcome from stood still to moving forward even when the second read matched lastClock.
   */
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

  Date currentDate3() {
    return new Date();
  }

  void pauseEmpty5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pauseEmpty6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pauseEmpty7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void pauseEmpty8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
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

  void pauseEmpty9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate7() {
    return new Date();
  }

  /**
   * The try body always throws, so the catch is the only way out and the RuntimeException always
   * reaches the caller.
   */
  void failWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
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

  void pauseEmpty10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Mutating the returned Date has no effect on later calls, since each call constructs its own
   * object.
   */
  Date currentDate8() {
    return new Date();
  }

  /**
   * Wrapping is needed because the signature lists no checked exceptions; throwing the Exception
   * directly without this catch would not compile.
   */
  void failWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }


}
