/*
 * Prints a fixed greeting, returns the current time, loops with no effect, compares clock
 * readings, or fails with an unchecked exception. The static printHello methods write "Hello" to
 * standard output, and the instance methods handle the clock and failure cases. No method reads or
 * writes a field or calls another method of the class. Calls can therefore come in any order, and
 * each clock result depends only on readings taken during that call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class HelloBatchOne {

  /**
   * Output is the same for any args, including null or an empty array: the word Hello followed by
   * the platform line separator.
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

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Steps i from 0 to 9 and stops when i reaches 10; the empty body means the call returns nothing
   * and changes no state.
   */
  void spinWait1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Each call allocates a new Date set to the current time in milliseconds since the epoch, so a
   * caller may mutate one result without touching another.
   */
  Date currentDate1() {
    return new Date();
  }

  void printTimeCheck1() {

    long before;
    long after;

    // The first reading is kept in before; the comparison on the next line uses a second reading
    // that is not stored, and after comes from a third.
    before = System.currentTimeMillis();

    // Only a clock that stepped backwards between the first two readings takes this branch, for
    // example before 1000 and a second reading of 999, as when the system wall clock is set back.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      // Readings in the same millisecond, such as 1000 and 1000, give the stood-still message; any
      // other value gives the moving-forward message, including one below before if the clock
      // moved back after the comparison.
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  void failWithRuntime1() {
    // A checked Exception is thrown and caught at once, then rethrown wrapped, so every call ends
    // in a RuntimeException and callers need no throws clause.
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and
      // getCause() returns the original exception with its stack trace.
      throw new RuntimeException(ex);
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

  void failWithRuntime2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate4() {
    return new Date();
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

  Date currentDate5() {
    return new Date();
  }

  void spinWait2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void failWithRuntime3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void failWithRuntime4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinWait4() {
    for (int i = 0; i < 10; i++) {
    }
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

  Date currentDate10() {
    return new Date();
  }

  void spinWait5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWithRuntime5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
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

  void failWithRuntime7() {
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

  void failWithRuntime8() {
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

  void failWithRuntime9() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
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

  void failWithRuntime10() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Date reads the same wall clock as System.currentTimeMillis, so two results taken in the same
   * millisecond are equal under equals although they are distinct objects.
   */
  Date currentDate11() {
    return new Date();
  }

  void printTimeCheck8() {

    long before;
    long after;

    before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      after = System.currentTimeMillis();
      // after is assigned only in this else branch, and the compiler accepts that because it is
      // read only here.
      System.out.println((after == before) ? "Time stood still!"
          : "Ok, time still moving forward");
    }
  }

}
