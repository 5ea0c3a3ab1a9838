/*
 * Groups small, independent methods that each produce one isolated effect: returning a fresh Date,
 * running an empty counting loop, always throwing a wrapped exception, printing one of three
 * clock-comparison messages, or printing "Hello". The class declares no fields and no method calls
 * another, so the methods share no state and can be called in any order, any number of times.
 * Output goes only to System.out, and the only value ever returned is a Date. The instance methods
 * are package-private, while the greeting methods are public static and need no instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ClockReporter {
  /**
   * Each call constructs a new Date from the system clock at that moment. Two calls return
   * distinct objects whose times differ by the gap between the calls, and changing one leaves the
   * other untouched.
   */
  Date currentDate1() {
    return new Date();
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

  Date currentDate5() {
    return new Date();
  }

  void spinLoop1() {
    // The loop body is empty, so the only effect is i counting from 0 to 9. It finishes after ten
    // passes and changes no state.
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Never returns normally. The checked Exception is thrown and caught inside this method, then
   * wrapped in a RuntimeException so it can leave a method that has no throws clause. Callers see
   * a RuntimeException whose getCause() is the Exception with message "Failed".
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew1() {
    // This is the baseline reading. Each later test reads the clock again rather than reusing a
    // second stored value.
    long l = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, so this branch runs only if the system time
    // was set back between the two readings.
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void reportClockSkew2() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew3() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew4() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew5() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew6() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew7() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop13() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ignores args and prints Hello followed by a line separator. The String[] parameter matches
   * main's, but because the name is not main, the JVM will not start a program here.
   */
  public static void greetOne(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop14() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of the three messages per call and returns nothing, so callers can observe
   * the result only on System.out.
   */
  void reportClockSkew8() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Code after a call to this method in the same block runs only if the caller catches the
   * RuntimeException.
   */
  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew9() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThree(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFour(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFive(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSix(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEight(String[] args) {
    System.out.println("Hello");
  }

  public static void greetNine(String[] args) {
    System.out.println("Hello");
  }

  public static void greetTen(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEleven(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints to the same System.out stream as the clock messages, so the output of both interleaves
   * in call order.
   */
  public static void greetTwelve(String[] args) {
    System.out.println("Hello");
  }
}
