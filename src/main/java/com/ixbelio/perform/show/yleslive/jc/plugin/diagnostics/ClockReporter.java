/*
 * Collects stand-alone diagnostic helpers that print a fixed greeting, report whether the wall
 * clock moved between reads, run short empty loops, return new Date objects and throw wrapped
 * exceptions. The class has no fields, so the methods share no state and need no call order.
 * Greetings are public static methods; the others are package-private instance methods, so callers
 * in this package need an instance first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

public class ClockReporter {

  /**
   * Prints the same line as every other greeting; args is never read, so null or an empty array
   * gives the same output.
   */
  public static void greetAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void greetBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetGamma(String[] args) {
    System.out.println("Hello");
  }

  public static void greetDelta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEpsilon(String[] args) {
    System.out.println("Hello");
  }

  public static void greetZeta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetTheta(String[] args) {
    System.out.println("Hello");
  }

  public static void greetIota(String[] args) {
    System.out.println("Hello");
  }

  public static void greetKappa(String[] args) {
    System.out.println("Hello");
  }

  public static void greetLambda(String[] args) {
    System.out.println("Hello");
  }

  public static void greetMu(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the clock up to three times and prints one of three messages, chosen by how later reads
   * compare with the first.
   */
  void checkClockAlpha() {
    // System.currentTimeMillis follows the wall clock, so a later read can be smaller if the
    // system time is set back, which is the only way the first message appears.
    long now = System.currentTimeMillis();
    // Each test takes its own fresh reading: with now at 1000, a first read of 1000 fails the
    // less-than test, a second read of 1001 then prints the forward message, and the still message
    // needs that second read to equal 1000.
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  /**
   * Never returns normally; each call ends in a RuntimeException whose cause is the checked
   * exception carrying Failed.
   */
  void failWithAlpha() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets the checked exception leave a method with no throws clause; getCause()
      // returns the original.
      throw new RuntimeException(e);
    }
  }

  void pauseAlpha() {
    // The lone semicolon is the loop body, so the method only counts i from 0 to 9 and waits no
    // fixed time.
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Each call builds a new mutable Date holding the current time, so changing one result leaves
   * other results untouched.
   */
  Date makeDateAlpha() {
    return new Date();
  }

  void pauseBeta() {
    for (int i = 0; i < 10; i++) ;
  }

  void checkClockBeta() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void checkClockGamma() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void checkClockDelta() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  Date makeDateBeta() {
    return new Date();
  }

  void pauseGamma() {
    for (int i = 0; i < 10; i++) ;
  }

  void failWithBeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockEpsilon() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void checkClockZeta() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void failWithDelta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseDelta() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseEpsilon() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseZeta() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseEta() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateGamma() {
    return new Date();
  }

  Date makeDateDelta() {
    return new Date();
  }

  void pauseTheta() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateEpsilon() {
    return new Date();
  }

  Date makeDateZeta() {
    return new Date();
  }

  void pauseIota() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateEta() {
    return new Date();
  }

  Date makeDateTheta() {
    return new Date();
  }

  Date makeDateIota() {
    return new Date();
  }

  void failWithEpsilon() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * println adds a line break, so repeated checks print one message per line.
   */
  void checkClockEta() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void failWithZeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseKappa() {
    for (int i = 0; i < 10; i++) ;
  }

  void checkClockTheta() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void pauseLambda() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseMu() {
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Dates from calls within the same millisecond compare equal.
   */
  Date makeDateKappa() {
    return new Date();
  }

  void pauseNu() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseXi() {
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * RuntimeException built from a cause takes the cause's toString as its message, giving
   * java.lang.Exception: Failed.
   */
  void failWithOmicron() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
