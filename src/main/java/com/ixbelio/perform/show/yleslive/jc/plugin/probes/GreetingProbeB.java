/*
 * Prints "Hello" from fifteen static methods and offers package-private instance methods that
 * return a fresh Date, run an empty ten-step loop, turn a thrown checked Exception into a
 * RuntimeException, or print one of three messages chosen by comparing clock readings. The class
 * declares no fields or constructor, so each method works only on locals and System.out, and no
 * call depends on another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class GreetingProbeB {

  /**
   * The args parameter is never read, so passing null does not fail; the only effect is one line
   * written to standard output.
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

  public static void printGreeting14(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Being static, the greeting methods need no GreetingProbeB instance, unlike every other method
   * here, which is package-private and needs one.
   */
  public static void printGreeting15(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a separate Date holding the time of its construction, so two results
   * compare equal only when their millisecond values match.
   */
  Date currentDate1() {
    return new Date();
  }

  void reportClock1() {
    // The start time is captured before the nested conditional, which then reads the clock once
    // more for the less-than test and once more for the zero test.
    long t = System.currentTimeMillis();
    // Example with t=5000: a second read of 4990 means the clock was moved back and the
    // time-travel line prints; reads of 5000 then 5000 print Time stood still; reads of 5000 then
    // 5002 print the forward message.
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock2() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  /**
   * Counts from 0 up to 9 and stops when i reaches 10; the empty body makes the call a delay with
   * no result.
   */
  void countToTen1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped1() {
    // Throwing inside the try ensures the catch runs on every call.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps its stack trace and Failed message reachable through
      // getCause; no path through the body returns.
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

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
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

  void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void reportClock4() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock5() {
    long t = System.currentTimeMillis();
    // A third read earlier than t, after a clock change between reads, gives a negative
    // difference, which falls through to the moving-forward branch.
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClock6() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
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

  void countToTen4() {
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

  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  void countToTen5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClock9() {
    long t = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < t ? "Time travelling, woo hoo!" :
        (System.currentTimeMillis() - t == 0 ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate12() {
    return new Date();
  }

  Date currentDate13() {
    return new Date();
  }

  /**
   * No state outlives the loop, so calls from any thread and in any order behave the same.
   */
  void countToTen6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException is unchecked, so callers compile without a try block, but the call
      // unwinds their stack unless they catch it.
      throw new RuntimeException(e);
    }
  }
}
