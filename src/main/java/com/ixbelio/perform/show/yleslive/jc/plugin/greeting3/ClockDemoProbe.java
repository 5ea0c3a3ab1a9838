/*
 * Groups unrelated behaviours with no fields and no calls between methods. Static printers write
 * one fixed line. Instance methods either throw an unchecked exception, run an empty counting
 * loop, return the current time as a new Date, or read the system clock several times and print
 * how the readings compare. Nothing is shared between calls, so the methods can be called singly
 * and in any order; their only effects are standard output, a returned Date or a thrown
 * RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting3;

import java.util.Date;

public class ClockDemoProbe {
  /**
   * The args parameter is never read, so a null or empty array behaves like any other. The method
   * only writes the fixed word and a line separator through System.out.println, and the other
   * static show methods here share this body.
   */
  public static void showBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void showNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void showHeader(String[] args) {
    System.out.println("Hello");
  }

  public static void showLabel(String[] args) {
    System.out.println("Hello");
  }

  public static void showNote(String[] args) {
    System.out.println("Hello");
  }

  public static void showQuote(String[] args) {
    System.out.println("Hello");
  }

  public static void showUpdate(String[] args) {
    System.out.println("Hello");
  }

  public static void showVersion(String[] args) {
    System.out.println("Hello");
  }

  public static void showBrief(String[] args) {
    System.out.println("Hello");
  }

  public static void showHint(String[] args) {
    System.out.println("Hello");
  }

  public static void showTitle(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is caught in the same block that throws it. What leaves the method is a
   * RuntimeException with that Exception as its cause, so callers need no throws clause, and the
   * method never returns normally.
   */
  void escalate() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void abort() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The counter starts at 0 and the loop exits once it equals 10, so the empty body runs ten
   * times. The counter is local, so nothing outside observes the loop.
   */
  void sleepShort() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  /**
   * A no-argument Date holds the milliseconds since the epoch as read at construction. Each call
   * builds a new object, so a caller that changes the returned Date does not affect later results.
   */
  Date fetchCue() {
    return new Date();
  }

  Date fetchSignal() {
    return new Date();
  }

  /**
   * Up to three separate clock readings are taken: the one kept here, a second used only in the
   * test below, and a third inside the else branch.
   */
  void reportShift() {
    long startTimeMillis = System.currentTimeMillis();

    // System.currentTimeMillis is wall-clock time and can move backwards if the system clock is
    // set back. Only a second reading below the start takes this branch; for example, a start of
    // 5000 and a second read of 4998 prints the time-travelling line.
    if (System.currentTimeMillis() < startTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This is a fresh reading, not the one tested above. For a start of 5000 and a second read
      // of 5000: a read here of 5001 prints moving forward, and 5000 prints stood still. A read
      // below 5000 also prints moving forward, since only equality is tested.
      long nowTimeMillis = System.currentTimeMillis();
      System.out.println(nowTimeMillis == startTimeMillis 
        ? "Time stood still!" 
        : "Ok, time still moving forward");
    }
  }

  /**
   * Wraps the same way as escalate, so getCause() on the caught RuntimeException returns the
   * Exception with message Failed.
   */
  void fail() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void interrupt() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void halt() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void bail() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchBeacon() {
    return new Date();
  }

  void reportRhythm() {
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

  Date fetchMarker() {
    return new Date();
  }

  void reportRipple() {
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

  Date fetchTrace() {
    return new Date();
  }

  void raise() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void sleepLong() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void throwGlitch() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportTremor() {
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

  void sleepMid() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportSway() {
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

  Date fetchBlip() {
    return new Date();
  }

  void trip() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchSpot() {
    return new Date();
  }

  Date fetchSlot() {
    return new Date();
  }

  void sleepTiny() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void reportFlux() {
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

  void stop() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchPing() {
    return new Date();
  }

  void sleepBrief() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  void cancel() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportVariance() {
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

  void reportPeriod() {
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

  /**
   * The result reflects the moment of this call, not stored state. Two calls within one
   * millisecond give Dates that are equal by value but are distinct objects.
   */
  Date fetchTrail() {
    return new Date();
  }

  void sleepNap() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }

  Date fetchRecord() {
    return new Date();
  }

  void reportWindow() {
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

  void reportCadence() {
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

  /**
   * Ten empty passes over a local counter with no Thread.sleep or clock call, so the running time
   * is just what the loop itself takes.
   */
  void sleepDoze() {
    int iterationCount = 0;
    for (iterationCount = 0; iterationCount < 10; iterationCount++) {}
  }
}
