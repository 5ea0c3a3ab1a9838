/*
 * Groups independent sample routines that share no state and can be called in any order. The
 * static greeting printers write Hello to standard output and ignore their argument. The instance
 * methods do one of four things: spin an empty ten-step loop, turn a checked Exception into a
 * RuntimeException and throw it, compare successive wall-clock readings and print one of three
 * verdicts, or return a new Date for the current moment. The class declares no fields, so an
 * instance carries no data and its only effects are console output, thrown exceptions and returned
 * dates.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.ssltap15;

import java.util.Date;

public class FirstSampleMethods {
  /**
   * Being static, it can be called as FirstSampleMethods.printGreeting12(null) without an
   * instance; args is never read, so null, empty and full arrays all print the same line.
   */
  public static void printGreeting12(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting10(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The parameter list matches that of a main method, but the name is not main, so the Java
   * launcher cannot start the class through it.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Counts i from 0 through 9 and returns once i reaches 10; i is local and the body is empty, so
   * a call changes nothing and prints nothing.
   */
  void idleLoop1() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * Every call ends in a thrown RuntimeException and none returns normally, so callers must be
   * ready to catch it.
   */
  void raiseFailure1() {
    try {
      // A checked Exception may not leave a method without a throws clause, so the catch just
      // below has to stop it.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original becomes the cause: getCause() returns the Exception with message Failed, and
      // the wrapper's own message is the cause's toString(), java.lang.Exception: Failed.
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes up to three wall-clock readings and prints exactly one of three lines, chosen by how
   * they compare; nothing is returned, so the outcome exists only on standard output.
   */
  void reportClock1() {
    long initialTime = System.currentTimeMillis();
    // This second reading is compared but not stored; it can be lower than the first only if the
    // system clock is set back between the calls, because currentTimeMillis follows wall-clock
    // time.
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      // Back-to-back calls often land in the same millisecond tick: with initialTime 5000, a
      // newTime of 5000 prints Time stood still!, while 5001 prints the forward message.
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock2() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Each call allocates a separate Date set to the current millisecond, so changing one result
   * with setTime leaves every other result unchanged.
   */
  Date createTimestamp1() {
    return new Date();
  }

  void idleLoop2() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop3() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void reportClock3() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClock4() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop4() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop5() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop6() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  /**
   * The branch taken depends only on timing, so two calls in a row can print different lines.
   */
  void reportClock5() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void idleLoop7() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void idleLoop8() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  void reportClock6() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void raiseFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock7() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void reportClock8() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Two calls in the same millisecond return distinct objects that are still equal under equals()
   * and compareTo().
   */
  Date createTimestamp2() {
    return new Date();
  }

  void raiseFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClock9() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * The bound is the literal 10, so the number of passes never depends on input or object state.
   */
  void idleLoop10() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  Date createTimestamp3() {
    return new Date();
  }

  void raiseFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date createTimestamp4() {
    return new Date();
  }

  Date createTimestamp5() {
    return new Date();
  }

  void raiseFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop11() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }

  Date createTimestamp6() {
    return new Date();
  }

  Date createTimestamp7() {
    return new Date();
  }

  /**
   * If the clock moves back between the first two readings, the time-travel line is printed and
   * the third reading is never taken.
   */
  void reportClock10() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long newTime = System.currentTimeMillis();
      if (newTime == initialTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  Date createTimestamp8() {
    return new Date();
  }

  /**
   * Because both the try and the catch end in a throw, Java would reject any statement placed
   * after this try-catch as unreachable.
   */
  void raiseFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Repeated calls build up no effect; each one repeats the same ten empty passes.
   */
  void idleLoop9() {
    for (int i = 0; i < 10; i++) {
      // Do nothing!
    }
  }
}
