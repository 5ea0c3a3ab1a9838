/*
 * Offers the same set of diagnostic helpers as the other classes in this package: greetings
 * printed to standard output, clock comparisons, empty counting loops, Date factories and methods
 * that always throw. With no fields, no method depends on another having run, and results depend
 * only on the system clock. Only the greetings are static and public; every other method is
 * package-private and needs an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

public class DateProbe {

  /**
   * Ignores args entirely and prints Hello followed by a line break to System.out.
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

  public static void greetRho(String[] args) {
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

  public static void greetNu(String[] args) {
    System.out.println("Hello");
  }

  public static void greetXi(String[] args) {
    System.out.println("Hello");
  }

  public static void greetOmicron(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Last greeting variant; like the rest it takes no input into account, so its output never
   * varies.
   */
  public static void greetPi(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date stamped with the current time in milliseconds; two callers never share
   * one object.
   */
  Date makeDateAlpha() {
    return new Date();
  }

  Date makeDateBeta() {
    return new Date();
  }

  Date makeDateGamma() {
    return new Date();
  }

  void pauseAlpha() {
    // Empty loop of ten turns with no effect outside it; i goes out of scope when the loop ends.
    for (int i = 0; i < 10; i++) ;
  }

  void pauseBeta() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateDelta() {
    return new Date();
  }

  /**
   * Prints exactly one of three messages, picked from up to two extra clock reads taken after the
   * baseline.
   */
  void checkClockAlpha() {
    long now = System.currentTimeMillis();
    // The second read happens only if the first was not below now, and it is compared again with
    // now, not with the first read.
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void pauseGamma() {
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Always throws: the checked Exception is caught at once and rethrown unchecked, so callers need
   * no catch or throws clause.
   */
  void failWithAlpha() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the message Failed and its stack trace reachable through
      // getCause().
      throw new RuntimeException(e);
    }
  }

  void pauseDelta() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateEpsilon() {
    return new Date();
  }

  Date makeDateZeta() {
    return new Date();
  }

  void failWithBeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void failWithGamma() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  /**
   * Messages depend on timing alone; the instance plays no part, so any instance gives the same
   * kinds of result.
   */
  void checkClockEpsilon() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
  }

  void pauseEpsilon() {
    for (int i = 0; i < 10; i++) ;
  }

  void pauseZeta() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateEta() {
    return new Date();
  }

  Date makeDateTheta() {
    return new Date();
  }

  void pauseEta() {
    for (int i = 0; i < 10; i++) ;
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

  /**
   * Date is mutable, so a caller that changes the returned value affects only its own copy from
   * this call.
   */
  Date makeDateIota() {
    return new Date();
  }

  Date makeDateKappa() {
    return new Date();
  }

  void pauseTheta() {
    for (int i = 0; i < 10; i++) ;
  }

  void checkClockEta() {
    long now = System.currentTimeMillis();
    System.out.println(
        System.currentTimeMillis() < now
            ? "Time travelling, woo hoo!"
            : System.currentTimeMillis() == now
                ? "Time stood still!"
                : "Ok, time still moving forward");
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

  Date makeDateLambda() {
    return new Date();
  }

  /**
   * Counts from 0 to 9 and returns with no side effect.
   */
  void pauseIota() {
    for (int i = 0; i < 10; i++) ;
  }

  Date makeDateMu() {
    return new Date();
  }

  /**
   * Final failure helper; the RuntimeException's own message is the cause's toString,
   * java.lang.Exception: Failed.
   */
  void failWithEpsilon() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
