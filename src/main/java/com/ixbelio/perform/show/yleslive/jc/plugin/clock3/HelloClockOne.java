/*
 * Holds groups of small routines that repeat with the same bodies under numbered names. Static
 * methods print a greeting to standard output. Instance methods run an empty ten-step loop, return
 * a new Date, throw an unchecked exception that wraps a checked one, or read the wall clock
 * several times and print how the readings compare. No fields are declared and no method calls
 * another, so the methods share no state, need no setup and can be called in any order on any
 * instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

public class HelloClockOne {

  /**
   * Static and never reads args, so a null or empty array gives the same result: one line on
   * System.out with Hello and the platform line separator. Its name is not main, so the JVM will
   * not start a program here.
   */
  public static void printHello1(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes1() {
    // The body is empty: i counts 0 through 9 and the loop exits when i reaches 10, leaving no
    // result and changing no state.
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate1() {
    // Each call allocates a new Date holding the current time in milliseconds, so a caller that
    // changes its copy with setTime does not affect later results.
    return new Date();
  }

  void throwWrappedFailure1() {
    try {
      // Thrown and caught within the same method, so this checked exception never escapes as
      // itself and the method needs no throws clause.
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Every call ends here: the caller gets a RuntimeException whose getCause() is the Exception
      // with message Failed, and the method never returns normally.
      throw new RuntimeException(ex);
    }
  }

  void reportTimeOrder1() {
    // Read once and kept; each comparison below takes its own new reading against it, so one call
    // reads the clock two or three times.
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      // Reached only if the second reading is smaller than ts1; currentTimeMillis follows the wall
      // clock, which can be set backwards while the program runs.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      // Uses a third reading, not the second. With ts1 = 1000, a second reading of 1000 fails the
      // less-than test, and a third reading of 1001 skips this line and prints the forward
      // message.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello2(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes2() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportTimeOrder2() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    return new Date();
  }

  public static void printHello3(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportTimeOrder3() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes3() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeOrder4() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as printHello1; args is ignored.
   */
  public static void printHello4(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinTenTimes4() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public static void printHello5(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    return new Date();
  }

  public static void printHello6(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello7(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportTimeOrder5() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes5() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public static void printHello8(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Same behaviour as currentDate1: a new Date for every call.
   */
  Date currentDate4() {
    return new Date();
  }

  public static void printHello9(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinTenTimes6() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public static void printHello10(String args[]) {
    System.out.println("Hello");
  }

  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinTenTimes7() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeOrder6() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello11(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes8() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeOrder7() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void spinTenTimes9() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate6() {
    return new Date();
  }

  void spinTenTimes10() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Same three-reading comparison as reportTimeOrder1, so its output can differ between calls.
   */
  void reportTimeOrder8() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void spinTenTimes11() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportTimeOrder9() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like throwWrappedFailure1, always throws; code after a call to it in the same block never
   * runs.
   */
  void throwWrappedFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportTimeOrder10() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
