/*
 * Holds many self-contained methods, of which printing "Hello" is only one kind: the others return
 * a fresh Date, run an empty counting loop, print one of three messages after comparing clock
 * readings, or always throw a RuntimeException wrapping a checked Exception. The class has no
 * fields and none of its methods calls another, so there is no shared state and the methods can
 * run in any order. The greeting methods are public static, while the rest are package-private
 * instance methods that need a Greeter to call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class Greeter {

  /**
   * Builds a new Date per call from the current system time, so repeated calls give separate
   * objects ordered by when each was made.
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

  /**
   * The loop runs ten times with nothing in its body, leaving no result, output or state change.
   */
  void spinLoop1() {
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
   * The local try/catch exists only to turn the checked Exception into an unchecked one. Without
   * the catch, this method would need to declare throws Exception.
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

  /**
   * Three separate clock reads decide the message. The first is stored in l, and the if and
   * else-if each read the clock anew.
   */
  void reportClockSkew1() {
    long l = System.currentTimeMillis();
    // True only if the wall clock stepped backwards after l was taken, since currentTimeMillis
    // reflects the adjustable system time.
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      // Printed whenever neither fresh reading matched its test, including when the clock advanced
      // only between the second and third reads.
      System.out.println("Ok, time still moving forward");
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

  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop7() {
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

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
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

  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure7() {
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

  void spinLoop13() {
    for (int i = 0; i < 10; i++) {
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

  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints Hello on its own line and ignores args. Being static, it can be called as
   * Greeter.greetOne(null) without an instance.
   */
  public static void greetOne(String[] args) {
    System.out.println("Hello");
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

  /**
   * Each call prints exactly one line, chosen only by the clock readings taken during that call.
   */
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

  void reportClockSkew10() {
    long l = System.currentTimeMillis();
    if (System.currentTimeMillis() < l) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == l) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like every throwFailure method, this exits only by throwing. A caller that catches
   * RuntimeException can read the original "Failed" Exception through getCause().
   */
  void throwFailure14() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
