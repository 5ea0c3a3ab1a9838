/*
 * Groups stateless, independent methods into five kinds: static methods that print a fixed
 * greeting, clock checks that compare successive readings of the system millisecond clock and
 * print which way it moved, factories that return a Date for the current instant, methods that
 * always throw a checked exception wrapped in an unchecked one, and methods that run an empty
 * ten-step loop. The class declares no fields and no method calls another, so the methods can be
 * called in any order on any instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Probe with clock checks, date factory calls, wrapped exceptions and empty loops.
 */
public class ClockProbeA2 {

  /**
   * Writes Hello and the platform line separator to standard output; printHello through
   * printHello12 all share this body.
   */
  public static void printHello2(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(final String[] args) {
	    System.out.println("Hello");
	  }

  public static void printHello4(final String[] args) {
	    System.out.println("Hello");
	  }

  public static void printHello5(final String[] args) {
	    System.out.println("Hello");
	  }

  public static void printHello6(final String[] args) {
	    System.out.println("Hello");
	  }

  public static void printHello7(final String[] args) {
	    System.out.println("Hello");
	  }

  public static void printHello8(final String[] args) {
	    System.out.println("Hello");
	  }
  
  public static void printHello9(final String[] args) {
	    System.out.println("Hello");
	  }
  
  public static void printHello10(final String[] args) {
	    System.out.println("Hello");
	  }

  public static void printHello11(final String[] args) {
	    System.out.println("Hello");
	  }
  
  public static void printHello12(final String[] args) {
	    System.out.println("Hello");
	  }
	
// CLOCKS
  void checkClock() {
    // Takes the reference reading; each test below makes its own fresh call, so up to three
    // readings are taken per run.
    final long time = System.currentTimeMillis();
    // A later reading is smaller only if the system clock was set back between calls, because
    // currentTimeMillis follows wall-clock time and not a monotonic source.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // Reached only when the third reading, taken in the else-if test, equals the reference. That
      // is not the reading tested above: with time 1000, a second read of 1000 and a third read of
      // 1001 skip this branch.
      System.out.println("Time stood still!");
    } else {
      // Reached when the third reading is past the reference, as in that example where only the
      // third read moved.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses the same three-reading comparison as checkClock; checkClock2 to checkClock6 match it line
   * for line.
   */
  void checkClock2() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock3() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock4() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock5() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock6() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
  
// VALUE FACTORY CALLS  
  Date createTimestamp() {
    // new Date() records the current millisecond time at construction, so each call returns a
    // distinct mutable instance; createTimestamp2 through createTimestamp9 do the same.
    return new Date();
  }

  Date createTimestamp2() {
    return new Date();
  }

  Date createTimestamp3() {
	    return new Date();
	  }

  Date createTimestamp4() {
	    return new Date();
	  }

  Date createTimestamp5() {
	    return new Date();
	  }

  Date createTimestamp6() {
	    return new Date();
	  }

  Date createTimestamp7() {
	    return new Date();
	  }

  Date createTimestamp8() {
	    return new Date();
	  }

  Date createTimestamp9() {
	    return new Date();
	  }
  
// EXCEPTION CALLS
  void throwWrapped() {
    // The try block always throws, so control always enters the catch and the method never returns
    // normally.
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      // Wrapping lets the checked Exception leave a method with no throws clause; the original,
      // message "Failed", stays reachable through getCause, and the wrapper's message is that
      // cause's toString.
      throw new RuntimeException(e);
    }
  }

  /**
   * throwWrapped2 to throwWrapped11 repeat this body, so a call to any of them ends in a
   * RuntimeException.
   */
  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }


  void throwWrapped3() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }


  void throwWrapped4() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped5() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped6() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped7() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped8() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped9() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped10() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void throwWrapped11() {
	    try {
	      throw new Exception("Failed");
	    } catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }
  
// BUSY CALLS 
  void spinTenTimes() {
    // The counter runs from 0 through 9 over an empty body, touching nothing outside the loop; the
    // method returns once i reaches 10.
    for (int i = 0; i < 10; i++) {
      // just spin
    }
  }

  /**
   * spinTenTimes2 through spinTenTimes12 repeat the same ten-step empty loop.
   */
  void spinTenTimes2() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes3() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes4() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes5() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes6() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes7() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes8() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes9() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes10() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes11() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }

  void spinTenTimes12() {
	    for (int i = 0; i < 10; i++) {
	      // just spin
	    }
	  }


}
