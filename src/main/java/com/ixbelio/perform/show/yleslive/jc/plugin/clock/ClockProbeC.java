/*
 * Provides independent probe methods with no fields or shared state, so any method can run alone
 * and in any order. The static printHello methods ignore their array argument and print one line.
 * Instance methods read the wall clock and print its direction, spin an empty loop of ten steps,
 * return a new Date, or convert a checked Exception into a RuntimeException. Within each group the
 * bodies match, so edits must be repeated across copies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class ClockProbeC {
  /**
   * Accepts any args, including null, because the array is never touched. It writes Hello and a
   * line separator to System.out.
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
   * A fresh, mutable Date for the current millisecond is created per call and not retained here.
   */
  Date currentDate1() {
    return new Date();
  }

  /**
   * Loop bound 10 is exclusive: i takes values 0 through 9, then the test fails and the method
   * returns.
   */
  void emptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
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

  /**
   * Only d is stored. Each later comparison makes its own clock call.
   */
  void timeCheck1() {
    long d = System.currentTimeMillis();
    // Up to two further reads decide the message. Example: d = 2000, first read 2001 is not less,
    // second read 2001 is not equal, so the forward message prints. A backward clock adjustment
    // between reads is the only way to reach the first message.
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  /**
   * Always exits by throwing, so callers see a RuntimeException rather than a return.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The cause chain keeps the checked Exception, so a handler can unwrap it with getCause().
      throw new RuntimeException(e);
    }
  }

  void emptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void timeCheck2() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  Date currentDate8() {
    return new Date();
  }

  void emptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void emptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate10() {
    return new Date();
  }

  /**
   * Prints exactly one of the three messages per call and returns nothing.
   */
  void timeCheck3() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck4() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void emptyLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate11() {
    return new Date();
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

  void timeCheck5() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate12() {
    return new Date();
  }

  void timeCheck6() {
    long d = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < d) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == d) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  /**
   * No throws clause is needed, because the checked Exception never leaves the method unwrapped.
   */
  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop13() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The result reflects the clock at the moment of construction and does not advance afterwards.
   */
  Date currentDate13() {
    return new Date();
  }

  /**
   * Control never reaches the closing brace, since both the try and the catch end in a throw.
   */
  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
