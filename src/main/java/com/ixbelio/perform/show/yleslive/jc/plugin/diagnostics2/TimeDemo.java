/*
 * A plain class with no Android base class and no fields, holding the same kinds of standalone
 * helper as the two activities. The helpers are static greeters, throwers that convert a checked
 * exception, empty ten-step loops, Date factories and clock reports. With no lifecycle, its
 * instance methods run only when a caller creates a TimeDemo and invokes them directly. Each
 * method is self-contained, so the calls can come in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics2;

import java.util.Date;

public class TimeDemo {

  /**
   * Callable as TimeDemo.sayHello1(anything). The argument is ignored and one "Hello" line goes to
   * standard output.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The loop has no body and touches no state, so calling it any number of times leaves the object
   * as it was.
   */
  void pauseLoop1() {
    for (int i = 0; i < 10; i++) {

    }
  }


  /**
   * Always throws. The checked Exception is caught inside the method itself, so only the unchecked
   * wrapper escapes to the caller.
   */
  void failWithException1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call reflects the wall clock at that moment, so results from successive calls can go
   * backward if the system clock is reset.
   */
  Date currentDate1() {
    return new Date();
  }

  void pauseLoop2() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseLoop3() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseLoop4() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate2() {
    return new Date();
  }

  void pauseLoop5() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Prints exactly one of three messages, chosen from one saved reading and up to two later ones.
   */
  void reportClockState1() {
    long before = System.currentTimeMillis();

    // The first fresh read is smaller than before only after a backward clock change, for example
    // before=7000 and a read of 6990.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      // Also covers a second reading smaller than before. For example, before=7000, a first read
      // of 7000 and a second read of 6999 still prints this message.
      System.out.println("Ok, time still moving forward");
    }
  }

  void pauseLoop6() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportClockState2() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void reportClockState3() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockState4() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void failWithException4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void pauseLoop7() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportClockState5() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void failWithException6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void failWithException7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  void pauseLoop8() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate12() {
    return new Date();
  }

  Date currentDate13() {
    return new Date();
  }

  void failWithException8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop9() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void failWithException9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate14() {
    return new Date();
  }

  void failWithException11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call creates and wraps a new Exception, so the stack trace points to this method rather
   * than to a shared instance.
   */
  void failWithException12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Timing sensitive: the same call can print different messages from run to run, depending on
   * when the clock ticks between the three readings.
   */
  void reportClockState6() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date at millisecond precision. Converting to seconds requires integer division
   * of getTime by 1000.
   */
  Date currentDate15() {
    return new Date();
  }
}
