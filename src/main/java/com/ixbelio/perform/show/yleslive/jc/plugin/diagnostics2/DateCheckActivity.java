/*
 * An Android activity that inflates its own layout in onCreate and carries the same kinds of
 * standalone helper as the clock activity. The helpers are greeters, checked-to-unchecked
 * exception throwers, ten-step empty loops, current-Date factories and three-way clock reports.
 * Apart from onCreate, which the framework calls, no method here calls another and no field is
 * shared, so any helper can run alone in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class DateCheckActivity extends Activity {

  /**
   * The parameter is declared but never read. Passing null, an empty array or any array gives the
   * same single "Hello" line on System.out.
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

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Identical to the other greeters, since every one of them prints only the fixed word.
   */
  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The counter is local and the body is empty, so each call leaves the activity unchanged after
   * ten iterations.
   */
  void pauseLoop1() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Returns a fresh object on every call, so a caller that changes it with setTime does not affect
   * later calls.
   */
  Date currentDate1() {
    return new Date();
  }

  /**
   * It cannot return normally. Code after a call to it is reached only if the caller catches
   * RuntimeException.
   */
  void failWithException1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The cause is passed to the wrapper, so its stack trace shows the wrapped Exception under
      // "Caused by".
      throw new RuntimeException(e);
    }
  }

  void reportClockState1() {
    // The starting time is read once. Each of the two comparisons below then makes its own
    // currentTimeMillis call.
    long before = System.currentTimeMillis();

    // Only a backward clock adjustment between the two readings makes the new value smaller, for
    // example before=2000 and a reading of 1500.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      // Printed when the second reading differs from before. For example, before=3000 with a
      // second reading of 3001 lands here.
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

  void failWithException3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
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

  void pauseLoop2() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate3() {
    return new Date();
  }

  void pauseLoop3() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate4() {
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

  void pauseLoop4() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate5() {
    return new Date();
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

  void failWithException4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop5() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseLoop6() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Same decision order as the earlier reports: backward first, then equal, then the remaining
   * case. Reordering the tests would change which message a given set of readings produces.
   */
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

  void failWithException9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop7() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate6() {
    return new Date();
  }

  void failWithException10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop8() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void failWithException11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void pauseLoop9() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate8() {
    return new Date();
  }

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

  Date currentDate9() {
    return new Date();
  }

  /**
   * Like every thrower here, it always raises the same message with a new exception object per
   * call.
   */
  void failWithException12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop10() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Lifecycle entry point that the framework invokes on creation or re-creation.
   * savedInstanceState is null on a first launch.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The base Activity must run before the layout is set, and omitting this call makes the
    // framework throw SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates this activity's own layout resource from the generated R class, distinct from the
    // clock activity's layout.
    setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_eyhfcic60_activity_yqcdee4);
  }
}
