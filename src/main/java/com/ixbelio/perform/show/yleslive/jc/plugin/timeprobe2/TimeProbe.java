package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

/**
 * Simple methods that print a greeting, spin in a loop, raise a failure,
 * record the date or check whether the clock is moving.
 */
public class TimeProbe {
  /**
   * args is never read, so null or an empty array is accepted. Output is "Hello" plus the line
   * separator.
   */
  public static void sayHelloOne(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloSeven(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloEight(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloNine(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloTen(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloEleven(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloTwelve(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  public static void sayHelloThirteen(String[] args) {
    // Say Hello to everyone
    System.out.println("Hello");
  }

  /**
   * Never returns normally. Wrapping the checked Exception means callers need no throws clause or
   * catch block.
   */
  void raiseFailureOne() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      // Every call ends here. The wrapper's message is the cause's toString(),
      // "java.lang.Exception: Failed", and getCause() returns the inner exception.
      throw (new RuntimeException(anException));
    }
  }

  /**
   * Ten empty passes, i from 0 to 9, with no side effects, so the JIT may drop the loop and it
   * gives no dependable delay.
   */
  void spinLoopOne() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  void spinLoopTwo() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  void spinLoopThree() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureTwo() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  void spinLoopFour() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Prints exactly one of three lines. The choice depends on timing, so repeated calls can print
   * different lines.
   */
  void reportClockOne() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    // The comparison makes a second, fresh read rather than reusing currentTime. Because this is
    // wall-clock time, the second read is lower only if the system clock was set back between the
    // two reads.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This is a third read, so the check below compares it with the first read, not the second.
      long laterTime = System.currentTimeMillis();
      // Equal readings are common because the clock ticks in whole milliseconds or coarser. Reads
      // at 1000.2 ms and 1000.9 ms both give 1000.
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Each call returns a new mutable Date, so a caller changing it does not affect other calls.
   */
  Date currentDateOne() {
    // Record the date and time
    Date currentDate = new Date();
    return (currentDate);
  } 
  
  Date currentDateTwo() {
    // Record the date and time
    Date currentDate = new Date();
    return (currentDate);
  } 
  
  Date currentDateThree() {
    // Record the date and time
    Date currentDate = new Date();
    return (currentDate);
  } 
  
  Date currentDateFour() {
    // Record the date and time
    Date currentDate = new Date();
    return (currentDate);
  } 
  
  void spinLoopFive() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockTwo() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureThree() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureFour() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureFive() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  void spinLoopSix() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockThree() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureSix() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockFour() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  void spinLoopSeven() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockFive() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureSeven() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  Date currentDateFive() {
    // Record the date and time
    Date currentDate = new Date();
    return (currentDate);
  } 
  
  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockSix() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureEight() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  void spinLoopEight() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  void spinLoopNine() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  void spinLoopTen() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureNine() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockSeven() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  Date currentDateSix() {
    // Record the date and time
    Date currentDate = new Date();
    return (currentDate);
  } 
  
  /**
   * Always throws, as raiseFailureOne does.
   */
  void raiseFailureTen() {
    // Raise a failure
    try {
      throw (new Exception("Failed"));
    } catch (Exception anException) {
      throw (new RuntimeException(anException));
    }
  }

  void spinLoopEleven() {
    // Spin in a loop
    for (int i = 0; i < 10; i++) {
      // Do nothing
    }
  }

  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockEight() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockNine() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
  /**
   * Same three-read check as reportClockOne.
   */
  void reportClockTen() {
    // Check the clock to see if time is moving
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      long laterTime = System.currentTimeMillis();
      if (laterTime == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
  
}
