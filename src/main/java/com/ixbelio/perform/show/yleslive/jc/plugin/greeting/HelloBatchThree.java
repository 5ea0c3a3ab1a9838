/*
 * Holds stateless helpers that print a greeting, report the time, run an empty loop, check clock
 * direction, or throw. The public static printHello methods write one "Hello" line to standard
 * output. The package-private instance methods each create a Date, count to ten, compare
 * successive System.currentTimeMillis readings, or wrap a checked Exception in a RuntimeException.
 * No method shares data with another, so no call order is required.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class HelloBatchThree {

  /**
   * The line printed does not depend on args, so null, an empty array or any contents give the
   * same single Hello line on System.out.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  void failWithRuntime1() {
    // Throwing a checked Exception inside its own try lets the catch convert it, and the method
    // has no path that returns normally; each call ends in a RuntimeException.
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Passing ex as the cause keeps the original stack trace, and the wrapper's message is the
      // cause's toString, java.lang.Exception: Failed.
      throw new RuntimeException(ex);
    }
  }

  void printTimeCheck1() {

    long before;
    long after;

    // Stores the first of three clock readings; the second is used only in the if test and the
    // third becomes after.
    before = System.currentTimeMillis();

    // True only if the wall clock moved backwards since before was read, as after a system time
    // adjustment; for example 5000 then 4999.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      // With before 5000 and after 5000 the stood-still line prints; with after 5001, or even
      // 4998, the moving-forward line prints, because only equality is tested.
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  /**
   * The loop variable i runs from 0 to 9 and the loop exits at 10; nothing happens in the body and
   * no value is returned.
   */
  void spinWait1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithRuntime2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void printTimeCheck2() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void printTimeCheck3() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void failWithRuntime3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * new Date() captures the current time to the millisecond, and each call yields its own object,
   * so mutating one result leaves the others unchanged.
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

  void spinWait5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithRuntime4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void printTimeCheck4() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void failWithRuntime5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void printTimeCheck5() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void failWithRuntime6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void printTimeCheck6() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  /**
   * i is local and the body is empty, so concurrent calls on the same instance share nothing.
   */
  void spinWait8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void printTimeCheck7() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void printTimeCheck8() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void spinWait9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinWait10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithRuntime7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void printTimeCheck9() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      // Readings that compare equal may still be separated by real time below the clock's
      // granularity, which is at best one millisecond.
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void spinWait11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void printTimeCheck10() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  void spinWait12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithRuntime8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWithRuntime9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate8() {
    return new Date();
  }

  Date currentDate9() {
    return new Date();
  }

  /**
   * The Exception is created fresh on each call, so repeated calls never share a cause object or
   * stack trace.
   */
  void failWithRuntime10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  /**
   * No argument or field feeds the result; it depends only on when the call runs.
   */
  Date currentDate11() {
    return new Date();
  }

}
