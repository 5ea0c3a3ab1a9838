/*
 * Holds stateless methods of five kinds that share no data: static greeting printers, clock checks
 * comparing readings of the system millisecond clock, factories returning a Date for the current
 * instant, empty ten-step loops, and methods that always throw a checked exception wrapped in an
 * unchecked one. With no fields and no calls between methods, each can be called alone in any
 * order. Variants within a family differ only by name, so a behaviour change has to be copied to
 * each of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Probe with clock checks, date factory calls, wrapped exceptions and empty loops.
 */
public class ClockProbeC2 {

  /**
   * Sends Hello and a line separator to standard output; printHello through printHello13 share the
   * body.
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

  /**
   * The final greeting variant, printing the same line as the others.
   */
  public static void printHello13(final String[] args) {
	    System.out.println("Hello");
	  }
 
  // CLOCKS
  
  void checkClock() {
    // Captures the reference time once; the comparisons below read the clock afresh instead of
    // comparing against a single later value.
    final long time = System.currentTimeMillis();
    // A smaller second reading means the wall clock was set back, since currentTimeMillis is not
    // guaranteed to be monotonic.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // Chosen only when the third call returns exactly the reference; with time 200, reads of 200
      // then 200 print this, while 200 then 201 go to the else.
      System.out.println("Time stood still!");
    } else {
      // Taken when the third reading is greater than the reference, which is the usual outcome
      // once a millisecond has passed.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * checkClock2 to checkClock10 copy the same comparison and messages.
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

  void checkClock7() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock8() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock9() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock10() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
  
  // FACTORIES 
  
  Date createTimestamp() {
    // Builds a Date from the current millisecond time; each call allocates a separate mutable
    // object.
    return new Date();
  }

  /**
   * createTimestamp2 through createTimestamp5 share this body.
   */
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

  // BUSY 
  
  void spinTenTimes() {
    // Counts i from 0 to 9 with an empty body; nothing outside the loop is read or changed.
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * spinTenTimes2 through spinTenTimes13 repeat the same empty ten-step loop.
   */
  void spinTenTimes2() {
	    for (int i = 0; i < 10; i++) {}
	  }

  void spinTenTimes3() {
	    for (int i = 0; i < 10; i++) {}
	  }

  void spinTenTimes4() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes5() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes6() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes7() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes8() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes9() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes10() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes11() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes12() {
	    for (int i = 0; i < 10; i++) {}
  }

  void spinTenTimes13() {
	    for (int i = 0; i < 10; i++) {}
  }
  
  // EXCEPTION CALLS
  void throwWrapped() {
    // Entering the try always throws, so the method can only leave by way of the catch clause.
    try {
      // A checked Exception with message "Failed"; it never escapes as itself, only as the cause
      // of the wrapper below.
      throw new Exception("Failed");
    } catch (final Exception e) {
      // The RuntimeException wrapper needs no throws clause, and its message is the cause's
      // toString, so callers see the original text through it or through getCause.
      throw new RuntimeException(e);
    }
  }

  /**
   * throwWrapped2 to throwWrapped9 repeat this body, each ending in the same wrapped exception.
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
	      // As in each copy, this throw ends the call, so no code after the try-catch could run.
	      throw new RuntimeException(e);
	    }
  }
}
