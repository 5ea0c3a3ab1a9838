/*
 * Pairs static printers that ignore their arguments with instance methods of four shapes. Some
 * wrap a checked Exception in a thrown RuntimeException, some run a ten-pass empty loop, some
 * return a Date made at call time, and some compare System.currentTimeMillis readings to choose
 * one of three printed lines. There are no fields and no calls between methods, so results depend
 * only on the clock at the moment of each call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class StampProbe {
  /**
   * Only System.out is used, and args is never read, so its length or a null value changes
   * nothing.
   */
  public static void showEcho(String[] args) {
    System.out.println("Hello");
  }

  public static void showChime(String[] args) {
    System.out.println("Hello");
  }

  public static void showRing(String[] args) {
    System.out.println("Hello");
  }

  public static void showTone(String[] args) {
    System.out.println("Hello");
  }

  public static void showPing(String[] args) {
    System.out.println("Hello");
  }

  public static void showPulse(String[] args) {
    System.out.println("Hello");
  }

  public static void showBlink(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds the Date inside the call, so it marks when fetchAnchor ran, not when the object was
   * created.
   */
  Date fetchAnchor() {
    return new Date();
  }

  /**
   * Throws and immediately catches a checked Exception, then rethrows it as the cause of an
   * unchecked one. The method has no normal return, and any caller code after the call is skipped.
   */
  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The else branch reads the clock a third time, so a matching second reading can still end as
   * moving forward. For example, with a start of 1200, a second read of 1200 and a third of 1201,
   * the branch is entered and prints moving forward.
   */
  void reportHour() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Only equality with the start is tested here. A reading below the start, possible after a
      // clock change between reads, also prints moving forward.
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void reportMinute() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  Date fetchFix() {
    return new Date();
  }

  void failRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Ten empty iterations with a local counter; there is no return value, no clock access and no
   * output.
   */
  void nudge() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void crashRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportSecond() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void haltRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void tap() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  Date fetchNode() {
    return new Date();
  }

  void bailRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportMillis() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void knock() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  Date fetchSpan() {
    return new Date();
  }

  void raiseRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void prod() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  /**
   * Only System.currentTimeMillis is read, so readings taken within the same millisecond compare
   * equal and the stood-still line is printed.
   */
  void reportNano() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void reportTicks() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  Date fetchBlock() {
    return new Date();
  }

  Date fetchChunk() {
    return new Date();
  }

  void poke() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportBeat() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void reportRate() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void reportGap() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void jab() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void dab() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportSpread() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void rap() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  /**
   * The wrapper keeps the original Exception as its cause, so stack traces show both the
   * RuntimeException and the Failed exception beneath it.
   */
  void tripRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchMesh() {
    return new Date();
  }

  Date fetchOrbit() {
    return new Date();
  }

  Date fetchPlate() {
    return new Date();
  }

  void reportBias() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  void thump() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void bump() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void cancelRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportCorrection() {
    long startTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  Date fetchWhole() {
    return new Date();
  }

  void stopRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Like nudge, the counter runs from 0 to 10 and is then discarded.
   */
  void jolt() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  /**
   * A Date holds an instant with no zone; a zone appears only when it is formatted, for example by
   * toString, which uses the default zone.
   */
  Date fetchZone() {
    return new Date();
  }
}
