/*
 * Holds the same kinds of diagnostic helpers as its sibling classes: static greetings that print
 * Hello, clock checks that print which way time moved, empty loops, Date factories and failure
 * methods. The class keeps no state, so calls may come in any order. Clock checks and Date
 * factories read the system wall clock at call time, the only outside input any method uses; the
 * others read nothing, and failures are always wrapped into unchecked exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

public class GreetingUtil {

  /**
   * Public static, so callable without an instance; args goes unused, and a null array is fine.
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

  /**
   * Last of the eight greetings, identical to the others apart from the name.
   */
  public static void greetTheta(String[] args) {
    System.out.println("Hello");
  }

  void pauseAlpha() {
    // The semicolon after the header is an empty body, so the loop only moves i from 0 to 9 and
    // returns.
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Compares the clock with a baseline and prints one of three messages on standard output.
   */
  void checkClockAlpha() {
    // Baseline in milliseconds since the epoch, captured before either comparison.
    long now = System.currentTimeMillis();
    // Each test reads the clock anew: a first read below now prints the travelling message;
    // otherwise a second read equal to now prints the still message; any larger second read prints
    // the forward message, so at 1000 a first read of 1000 and a second of 1001 give forward.
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  /**
   * Returns a new Date for the current instant on each call, never a shared object.
   */
  Date makeDateAlpha() {
    return new Date();
  }

  void pauseBeta() {
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Cannot complete normally; each call throws a RuntimeException wrapping an Exception with
   * message Failed.
   */
  void failWithAlpha() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked one so the method needs no throws
      // clause, while getCause() still gives the original.
      throw new RuntimeException(e);
    }
  }

  void failWithBeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithGamma() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseGamma() {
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

  void pauseDelta() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateBeta() {
    return new Date();
  }

  void failWithDelta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithEpsilon() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithZeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Two results made in the same millisecond are equal by equals yet remain separate objects.
   */
  Date makeDateGamma() {
    return new Date();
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

  void checkClockEpsilon() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  Date makeDateDelta() {
    return new Date();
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

  Date makeDateEpsilon() {
    return new Date();
  }

  void pauseEpsilon() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseZeta() {
    for (int i = 0; i < 10; i++) ;
  }

  void failWithEta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithTheta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeDateZeta() {
    return new Date();
  }

  void failWithIota() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Which message prints depends only on the clock reads, so results can differ between runs with
   * no code change.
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

  Date makeDateEta() {
    return new Date();
  }

  void pauseEta() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseTheta() {
    for (int i = 0; i < 10; i++) ;
  }

  void failWithKappa() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseIota() {
    for (int i = 0; i < 10; i++) ;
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

  /**
   * If the system clock is set back between reads, the first comparison succeeds and the
   * travelling message prints.
   */
  void checkClockIota() {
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

  Date makeDateTheta() {
    return new Date();
  }

  void failWithLambda() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithMu() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns after ten empty iterations without touching any state.
   */
  void pauseMu() {
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Last failure helper; the message of what it throws is the cause's toString,
   * java.lang.Exception: Failed, so callers can match on either.
   */
  void failWithNu() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
