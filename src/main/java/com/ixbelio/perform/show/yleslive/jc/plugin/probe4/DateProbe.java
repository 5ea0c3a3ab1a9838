/*
 * Collects independent probe methods that create Date objects, throw wrapped exceptions, run an
 * empty counting loop and compare clock readings. There are no fields, so nothing is shared
 * between calls and call order does not matter. The static printHello methods print a fixed line
 * and ignore their arguments. The instance methods are package-private, so they are reached only
 * from the same package on an instance of this class; the reportClock variants print one of three
 * messages based on successive System.currentTimeMillis values.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe4;

import java.util.Date;

public class DateProbe {

  /**
   * Ignores the argument array entirely, so a null array is harmless here; output is Hello plus a
   * line separator on System.out.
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

  /**
   * Always completes abruptly. The checked Exception with message Failed is caught and rethrown as
   * the cause of a RuntimeException, so callers need no try block or throws clause to compile
   * against it.
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Runs ten empty iterations, i from 0 to 9, and leaves no observable result.
   */
  void pauseEmpty1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call builds a new Date holding the current millisecond time, so two results may be equal
   * in value yet are separate objects.
   */
  Date currentDate1() {
    return new Date();
  }

  void pauseEmpty2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void pauseEmpty3() {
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

  void failWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void pauseEmpty4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void failWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The < test uses a second read and the == test uses a third, so up to three readings are
   * compared against lastClock. Example: readings 500, 500, 502 skip the backward branch, fail the
   * equality test, and print Ok, time still moving forward; readings 500, 500, 500 print Time
   * stood still!.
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

  void failWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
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
   * Unwrapping with getCause() on the thrown RuntimeException recovers the original Exception and
   * its Failed message.
   */
  void failWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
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

  Date currentDate8() {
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

  /**
   * The result is never cached, so repeated calls reflect the clock at the moment of each call.
   */
  Date currentDate9() {
    return new Date();
  }

  void pauseEmpty5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  void failWrapped11() {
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

  Date currentDate12() {
    return new Date();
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

  Date currentDate13() {
    return new Date();
  }

  /**
   * The loop counter is local and discarded; the only effect is the time spent iterating.
   */
  void pauseEmpty7() {
    for (int i = 0; i < 10; i++) {
    }
  }


}
