/*
 * Holds standalone routines that print a greeting, create Date objects from the current time,
 * report whether the wall clock advanced between readings, count through a short loop, or rethrow
 * a checked exception as an unchecked one. Nothing is stored in fields, so each call works only
 * from the clock, standard output and its own locals. Greeting methods are public and static and
 * can run without an object. The remaining methods are package-private instance methods, and the
 * wrapping methods never return normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class SampleChecksTwo {

  /**
   * Writes the single line "Hello" to standard output.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloNine(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTen(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloEleven(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHelloTwelve(String[] args) {
    System.out.println("Hello");
  }


  /**
   * Takes a baseline clock reading and prints which way the clock appears to have moved since
   * then.
   */
  void reportTimeProgress() {
    // Stored as a long of milliseconds since the epoch, which leaves ample range for comparison
    // without overflow.
    long start = System.currentTimeMillis();

    // The outer test reads the clock first; only when the clock is not behind start does the inner
    // test read it again to tell equal from later, so a read of 2000 against start 2000 followed
    // by 2001 prints the forward message.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoop() {
    for (int i=0;i<10;i++)
    {
    }
  }

  /**
   * Creates and throws a checked Exception inside the try, so control always passes straight into
   * the catch.
   */
  void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException(Throwable) constructor sets the cause and uses the cause's toString
      // as the message, so the thrown object reports "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressTwo() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopTwo() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void reportTimeProgressThree() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportTimeProgressFour() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWithWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void runEmptyLoopThree() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void failWithWrappedFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date for the current moment; two calls within one millisecond give Dates whose
   * getTime() values are equal.
   */
  Date currentDate() {
    return new Date();
  }

  void reportTimeProgressFive() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWithWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateTwo() {
    return new Date();
  }

  void failWithWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressSix() {
    long start = System.currentTimeMillis();

    // Standard output receives exactly one of the three fixed messages per call.
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopFour() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void failWithWrappedNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // A caller that wants the original checked exception must unwrap it with getCause().
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressSeven() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void runEmptyLoopFive() {
    for (int i=0;i<10;i++)
    {
    }
  }

  /**
   * Date.toString renders the value in the default time zone of the JVM, so printing the same
   * result can differ between machines.
   */
  Date currentDateThree() {
    return new Date();
  }

  void failWithWrappedTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedTwelve() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedThirteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedFourteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedFifteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedSixteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void runEmptyLoopSix() {
    for (int i=0;i<10;i++)
    {
    }
  }

  void reportTimeProgressEight() {
    long start = System.currentTimeMillis();

    // A backwards step of the wall clock, for example a clock adjustment, is the case that selects
    // "Time travelling, woo hoo!".
    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDateFour() {
    return new Date();
  }

  void failWithWrappedSeventeen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportTimeProgressNine() {
    long start = System.currentTimeMillis();

    System.out.println( System.currentTimeMillis() < start ? "Time travelling, woo hoo!" :
      (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWithWrappedEighteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrappedNineteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Because the throw and catch sit in the same method, the stack trace of the cause points
      // into this method.
      throw new RuntimeException(e);
    }
  }

}
