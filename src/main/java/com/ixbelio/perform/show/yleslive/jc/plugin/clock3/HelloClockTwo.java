/*
 * Offers numbered copies of five small routines with no shared state. Static methods print Hello.
 * Instance methods loop ten times with an empty body, return a fresh Date, throw a
 * RuntimeException wrapping a checked Exception, or compare successive System.currentTimeMillis
 * readings and print which way time moved. The class declares no fields and no method calls
 * another, so the methods can be called in any order, and copies sharing a prefix behave
 * identically.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

public class HelloClockTwo {

  /**
   * Static, so it can be called without an instance; the args parameter is never read, and the
   * only effect is one Hello line on System.out.
   */
  public static void printHello1(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello2(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes1() {
    // Ten iterations, i from 0 to 9, each with nothing to do; the method returns once i reaches
    // 10.
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure1() {
    // Raised only to be caught at once; the method can throw this checked type without declaring
    // it because the catch handles every Exception.
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Rethrown unchecked with the original as its cause; a caller catching RuntimeException can
      // call getCause() to get the Exception and its message Failed.
      throw new RuntimeException(ex);
    }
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

  void reportTimeOrder1() {
    // Taken before either check; the two tests below each call the clock again rather than reuse
    // one reading.
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      // Needs a second reading below ts1, which happens only if the wall clock is moved back,
      // since currentTimeMillis is not a monotonic timer.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      // Needs the third reading to equal ts1. If the clock ticks between readings, for example ts1
      // = 500, second 500, third 501, the forward message prints instead.
      System.out.println("Time stood still!");
    } else {
      // The default case, and the usual one when any time has passed before the third reading.
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes3() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure3() {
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

  void spinTenTimes5() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure5() {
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

  Date currentDate1() {
    // A new Date per call, set to the current time in milliseconds since the epoch.
    return new Date();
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

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailure8() {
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

  Date currentDate2() {
    return new Date();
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

  void spinTenTimes6() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTenTimes7() {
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

  Date currentDate3() {
    return new Date();
  }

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

  public static void printHello3(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello4(String args[]) {
    // Same as printHello1.
    System.out.println("Hello");
  }

  public static void printHello5(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello6(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello7(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello8(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    // Same as currentDate1; the caller owns the returned object and may change it.
    return new Date();
  }

  void spinTenTimes8() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Same as throwWrappedFailure1, so no statement after a call to it in the same block is
      // reached.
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

  void reportTimeOrder10() {
    // Same comparison of one stored reading and two fresh readings as reportTimeOrder1.
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinTenTimes9() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeOrder11() {
    // As in reportTimeOrder1, each call takes two or three clock readings, and which message
    // prints depends on when each reading lands.
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes10() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinTenTimes11() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeOrder12() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello9(String args[]) {
    // Prints Hello like the other printHello methods; args is ignored.
    System.out.println("Hello");
  }

  void spinTenTimes12() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate5() {
    // Returns a fresh Date, like currentDate1.
    return new Date();
  }

  void spinTenTimes13() {
    // Empty ten-step loop, the same as spinTenTimes1.
    for (int i = 0; i < 10; i++) {

    }
  }
}
