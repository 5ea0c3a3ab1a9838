/*
 * Bundles stand-alone probe methods with no fields, so no call depends on an earlier one. Static
 * printHello methods write a greeting and ignore their argument. The instance methods either print
 * which way the clock moved between readings, loop ten times doing nothing, return a fresh Date,
 * or throw a RuntimeException wrapping a checked Exception. Each group repeats one body, so a
 * behaviour change has to be applied to every copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class ClockProbeB {
  /**
   * args is unused, so passing null is harmless. The only effect is one Hello line on standard
   * output.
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

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * d is the baseline timestamp, and it is the only reading kept in a variable.
   */
  void timeCheck1() {
    long d = System.currentTimeMillis();
    // The clock is read again in each test, so the two comparisons may see different values.
    // Example: d = 500, first read 500 (not less), second read 500 (equal) prints the stood-still
    // message. A second read of 501 instead would print the forward message. The first message
    // appears only if the wall clock moved back after d was taken.
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck2() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  /**
   * Runs exactly ten empty iterations, with i going from 0 to 9. Nothing outside the method
   * changes.
   */
  void emptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void timeCheck3() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  /**
   * Returns a newly allocated Date on every call, so two results are never the same object, though
   * they can hold equal times within one millisecond.
   */
  Date currentDate1() {
    return new Date();
  }

  void emptyLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void emptyLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  /**
   * Any call throws, so code after a call to it in the same block is never reached.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException(Throwable) keeps the checked Exception as its cause, so its message
      // "Failed" stays reachable through getCause().
      throw new RuntimeException(e);
    }
  }

  void timeCheck4() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  Date currentDate3() {
    return new Date();
  }

  void timeCheck5() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck6() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck7() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
  }

  void emptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void emptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void emptyLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void timeCheck8() {
    // Messages are built from literals only, and the numeric readings themselves are never
    // printed.
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate8() {
    return new Date();
  }

  void emptyLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The checked Exception is created and caught within this method, so no throws clause is needed
   * on the signature.
   */
  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void timeCheck9() {
    long d = System.currentTimeMillis();
    // Resolution is whatever millisecond granularity the platform clock offers, so on a coarse
    // clock the stood-still message becomes more likely.
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void emptyLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void emptyLoop10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void emptyLoop11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void emptyLoop12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like the other emptyLoop methods, it takes no input and returns nothing.
   */
  void emptyLoop13() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
