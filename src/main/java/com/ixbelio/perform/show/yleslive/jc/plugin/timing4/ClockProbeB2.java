/*
 * Holds stateless, independent methods of five kinds: static greeting printers, factories that
 * return a Date for the current instant, clock checks that compare three readings of the system
 * millisecond clock, methods that always end by throwing a wrapped checked exception, and empty
 * ten-step loops. No fields are declared and no method calls another, so call order and instance
 * do not matter. Each family's numbered variants share one body, so changing behaviour means
 * editing every copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

/**
 * Probe with clock checks, date factory calls, wrapped exceptions and empty loops.
 */
public class ClockProbeB2 {

  /**
   * Prints Hello plus the line separator to standard output; declaration order has no effect, so
   * printHello2 coming before printHello changes nothing.
   */
  public static void printHello2(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * printHello through printHello8 all write the same single line.
   */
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
  
  /**
   * Returns a new Date set to the millisecond time at construction; since each call makes its own
   * object, calling setTime on one result leaves other results unchanged.
   */
  Date createTimestamp() {
    return new Date();
  }

  /**
   * createTimestamp2 through createTimestamp11 share this body, so two calls in the same
   * millisecond give equal but distinct objects.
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

  Date createTimestamp10() {
	    return new Date();
	  }

  Date createTimestamp11() {
	    return new Date();
	  }

  void checkClock() {
    // Stores the first reading; the two tests below each call the clock again rather than reusing
    // one later value.
    final long time = System.currentTimeMillis();
    // True only when the clock was moved backwards between the first and second calls, since
    // currentTimeMillis tracks wall-clock time.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      // Depends on the third reading alone: with time 5000, a second read of 5000 fails the test
      // above, and a third read of 5000 lands here while 5001 falls to the else.
      System.out.println("Time stood still!");
    } else {
      // Covers every case where the third reading exceeds the reference, whatever the second
      // reading was.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * checkClock2 through checkClock12 repeat the three-reading logic exactly, each printing one of
   * the three messages per call.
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

  void checkClock11() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void checkClock12() {
	    final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  /**
   * Every call completes abruptly with a RuntimeException, so callers that need to continue must
   * catch it.
   */
  void throwWrapped() {
    try {
      // Thrown unconditionally; the catch clause below is the only path out of the try.
      throw new Exception("Failed");
    } catch (final Exception e) {
      // The unchecked wrapper carries the checked Exception as its cause, letting it propagate
      // without a throws clause; getCause().getMessage() yields "Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * throwWrapped2 to throwWrapped8 follow the same throw-then-wrap path.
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

  /**
   * Runs a loop with no body and no side effects, then returns.
   */
  void spinTenTimes() {
    // i takes the values 0 to 9; the test fails at 10 and the loop exits, with the counter local
    // to the loop.
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * spinTenTimes2 through spinTenTimes11 repeat this single-line loop.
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
	    // The last copy of the loop, with the same ten iterations and an empty body.
	    for (int i = 0; i < 10; i++) {}
  }

}
