/*
 * Holds static greeting methods and package-private instance probes: factories that return a new
 * Date for the current instant, methods that force a checked Exception and rethrow it unchecked,
 * clock checks that compare one baseline millisecond reading with later readings and print the
 * outcome, and empty counted loops. The class declares no fields, so its methods share no state
 * and none of them depends on another having run first. Each probe's result is either its return
 * value, a line on System.out, or an exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing7;

import java.util.Date;

public class TimingProbe {

  /**
   * Prints Hello followed by a line separator and ignores args; the method is static, so no
   * TimingProbe instance is needed.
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

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  /**
   * No path through this method completes: the try block always throws, and the catch block always
   * throws again.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping keeps the checked "Failed" exception as the cause while letting the method
      // compile without declaring it.
      throw new RuntimeException(ex);
    }
  }

  /**
   * The Date is built from the clock at the moment of the call, so its value depends on when the
   * method runs, not on any stored state.
   */
  Date currentDate1() {
    return new Date();
  }

  void spinLoop1() {
    // Counts 0 through 9 with an empty body; on exit i equals 10 and goes out of scope, so nothing
    // observable changes.
    for (int i = 0; i < 10; i++) {
    }
  }


  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void compareClock1() {
    // Starts the comparison; the if and the else-if below read the clock again, so three calls to
    // currentTimeMillis may happen.
    long timeMillis = System.currentTimeMillis();
    // True only if the wall clock was moved back after the baseline, for example baseline 2000
    // then 1995.
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      // Matches when the third reading falls in the baseline's millisecond, e.g. 2000, 2000, 2000.
      System.out.println("Time stood still!");
    } else {
      // Reached for any third reading that differs from the baseline, e.g. 2000, then 2000, then
      // 2001.
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void compareClock2() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock3() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void spinLoop5() {
    for (int i = 0; i < 10; i++) {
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


  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }


  void compareClock4() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date();
  }


  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void compareClock5() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  void spinLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop10() {
    for (int i = 0; i < 10; i++) {
    }
  }


  void compareClock6() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }


  Date currentDate8() {
    return new Date();
  }

  Date currentDate9() {
    return new Date();
  }


  void spinLoop11() {
    for (int i = 0; i < 10; i++) {
    }
  }


  void compareClock7() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock8() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  void compareClock9() {
    long timeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate12() {
    return new Date();
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void compareClock10() {

    // Baseline reading for the last comparison; both tests below compare it with their own fresh
    // reading, not with each other.
    long timeMillis = System.currentTimeMillis();

    // Because the system clock can be adjusted, a smaller later value is possible: baseline 9000,
    // reading 8999, first message.
    if (System.currentTimeMillis() < timeMillis) {

      System.out.println("Time travelling, woo hoo!");

    } else if (System.currentTimeMillis() == timeMillis) {

      // Equal readings happen whenever the checks finish inside one millisecond: baseline 9000,
      // second read 9000, third read 9000.
      System.out.println("Time stood still!");

    } else {

      // Any third reading other than 9000 ends here, whichever direction it differs.
      System.out.println("Ok, time still moving forward");

    }

  }

}
