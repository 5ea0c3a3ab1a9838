/*
 * An Android activity whose only lifecycle work is inflating one layout in onCreate. Every other
 * method is a standalone helper of one of five kinds: static greeters that print one line,
 * throwers that turn a checked exception into an unchecked one, loops of ten empty iterations,
 * factories of the current Date, and clock reports that compare a saved timestamp with fresh
 * readings. The helpers share no fields and need no call order, and none of them calls another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class ClockCheckActivity extends Activity {

  /**
   * Static, so it runs without an activity instance. The args array is never read, so null or
   * empty input changes nothing, and each call writes "Hello" plus a line separator to System.out.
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

  /**
   * Always ends by throwing. The checked Exception raised in the try is caught at once and
   * rethrown as a RuntimeException, so the method needs no throws clause, and callers find the
   * original through getCause() with the message "Failed".
   */
  void failWithException1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The single-argument RuntimeException constructor takes its message from the cause's
      // toString, so the wrapper reads "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  void pauseLoop1() {
    // The body is empty, so i runs from 0 to 9 and the method returns with no visible effect. The
    // only cost is ten increments and comparisons.
    for (int i = 0; i < 10; i++) {

    }
  }

  void failWithException2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop2() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Each call builds a new Date set to the wall-clock millisecond at construction, so two calls
   * give distinct objects that may hold equal times.
   */
  Date currentDate1() {
    return new Date();
  }

  void reportClockState1() {
    // Only this first reading is kept. Each comparison below takes its own fresh reading, so the
    // two tests can see different clock values.
    long before = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, which can be set back while the app runs. That is
    // the one way this branch fires: for example, before=5000 and the clock is adjusted to 4000.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the second reading differs from before, even when it is smaller. For
      // example, before=1000, first read 1000 and second read 999 after a clock change still
      // prints that time is moving forward.
      System.out.println("Ok, time still moving forward");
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

  Date currentDate2() {
    return new Date();
  }

  void failWithException3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void pauseLoop3() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseLoop4() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseLoop5() {
    for (int i = 0; i < 10; i++) {

    }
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

  void failWithException5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop13() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate4() {
    return new Date();
  }

  void failWithException6() {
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

  /**
   * Uses the same three readings as the first report, so the message depends on timing between
   * reads as well as on the clock itself.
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

  void reportClockState7() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void failWithException7() {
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

  Date currentDate7() {
    return new Date();
  }

  Date currentDate8() {
    return new Date();
  }

  void pauseLoop9() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void failWithException8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockState8() {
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
   * The framework calls this when the activity is created. savedInstanceState is null on a fresh
   * start and non-null when the activity is rebuilt, for example after a configuration change.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Activity requires the super call and throws SuperNotCalledException if it is missing.
    // Calling it first lets the base class restore its state before the layout is set.
    super.onCreate(savedInstanceState);
    // The id comes from the generated R class. setContentView inflates that layout and makes it
    // the activity's whole content, replacing any earlier content view.
    setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_eyhfcic60_activity_yozqjg6);
  }

  Date currentDate9() {
    return new Date();
  }

  void failWithException9() {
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

  void failWithException10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  void reportClockState9() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockState10() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop11() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void pauseLoop12() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Each message goes through System.out rather than android.util.Log, so on a device it appears
   * only where standard output is captured.
   */
  void reportClockState11() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
