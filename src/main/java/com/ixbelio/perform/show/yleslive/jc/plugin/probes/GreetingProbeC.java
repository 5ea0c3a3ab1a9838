/*
 * Bundles eleven static methods that write "Hello" to standard output with package-private
 * instance methods of four kinds: empty ten-step loops, methods that throw a checked Exception and
 * rethrow it wrapped as unchecked, clock reports that pick a message from three successive
 * System.currentTimeMillis reads, and methods returning a new Date. The class has no fields, so
 * nothing is stored between calls, the methods share no state, and they need no particular order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class GreetingProbeC {

  /**
   * args goes unused, so its length and contents, null included, change nothing; each call emits
   * exactly one Hello line.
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

  /**
   * Output goes to whatever stream System.out refers to at call time, so a System.setOut before
   * the call redirects it.
   */
  public static void printGreeting11(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never completes normally: the exception thrown in the try is caught at once and rethrown as a
   * RuntimeException with it as the cause.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // No throws clause is declared, so the checked Exception cannot leave the method as it is;
      // wrapping makes it unchecked, with the message java.lang.Exception: Failed.
      throw new RuntimeException(e);
    }
  }

  /**
   * i takes the values 0 to 9, ten iterations, and the body is empty, so nothing is computed or
   * returned.
   */
  void countToTen1() {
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

  /**
   * A new Date is made per call and never shared, so a caller calling setTime on it changes only
   * its own object.
   */
  Date currentDate1() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock1() {
    // Only this first read is kept; the two later reads in the expression are taken fresh, so the
    // messages compare different moments.
    long t = System.currentTimeMillis();
    // The first branch fires when the second read is below t, as when the clock is set back, e.g.
    // t=2000 and a read of 1998; otherwise the third read decides: 2000 gives Time stood still,
    // and 2001 or later gives the forward message.
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void reportClock2() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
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

  void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countToTen4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock5() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate4() {
    return new Date();
  }

  void throwWrapped5() {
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

  void reportClock6() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void countToTen6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void countToTen7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock7() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock8() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void countToTen8() {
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

  void reportClock9() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock10() {
    long t = System.currentTimeMillis();
    // The third read is never compared with the second, so a clock set back between them gives a
    // negative difference such as -4, which is not zero and prints the forward message.
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate5() {
    return new Date();
  }

  Date currentDate6() {
    return new Date();
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // To handle the failure, a caller must catch RuntimeException and read getCause for the
      // Exception carrying Failed.
      throw new RuntimeException(e);
    }
  }

  void countToTen9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The loop variable goes out of scope when the method ends and there are no fields to update, so
   * repeated calls leave no trace.
   */
  void countToTen10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock11() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock12() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate7() {
    return new Date();
  }

  /**
   * Two quick calls can return Dates with equal getTime values when both read the clock within the
   * same millisecond.
   */
  Date currentDate8() {
    return new Date();
  }
}
