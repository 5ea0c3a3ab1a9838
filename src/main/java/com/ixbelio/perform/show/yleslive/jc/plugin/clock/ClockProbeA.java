/*
 * Holds small, independent probe methods. The class has no fields and no shared state, so the
 * methods can be called in any order. The static printHello methods print a fixed greeting. The
 * instance methods fall into four groups: they compare clock readings, spin an empty loop, return
 * a new Date, or raise a checked Exception wrapped in an unchecked one. Methods in the same group
 * have identical bodies, so a change meant for the whole group must be made in each copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class ClockProbeA {
  /**
   * Never reads args, so null or an empty array both work. Each call prints Hello followed by the
   * platform line separator to System.out.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes a baseline from the wall clock and compares it with fresh readings rather than with one
   * stored second value. The printed message therefore depends on how the clock moves across up to
   * three reads.
   */
  void timeCheck1() {
    long start = System.currentTimeMillis();
    // The first test reads the clock again, and only if that read is not earlier does the second
    // test read it a third time. Example: start 1000, second read 1000, third read 1001 prints the
    // forward message, because the equality test sees 1001. A reading earlier than start is
    // possible when the system clock is set back, since currentTimeMillis follows wall time.
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  /**
   * Never returns normally. Every call ends in a RuntimeException, which callers need not declare
   * or catch.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original Exception is kept as the cause, so getCause() returns it with the message
      // Failed. The wrapper's own message becomes the cause's toString, java.lang.Exception:
      // Failed.
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts i from 0 to 9 and exits once i reaches 10. The body is empty and i is local, so a call
   * has no visible effect beyond the time it takes.
   */
  void emptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Each call builds a new Date holding the current time in milliseconds. The object is mutable
   * and held nowhere else, so a caller may change it without affecting other results.
   */
  Date currentDate1() {
    return new Date();
  }

  void emptyLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void timeCheck2() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void emptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void timeCheck3() {
    long start = System.currentTimeMillis();
    // Output goes only to System.out, so a test can check the chosen message only by capturing
    // standard output.
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void emptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void timeCheck4() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck5() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  Date currentDate3() {
    return new Date();
  }

  void emptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapped exception's stack trace points at the throw inside this method's own try
      // block.
      throw new RuntimeException(e);
    }
  }

  void timeCheck6() {
    long start = System.currentTimeMillis();
    // Nothing is returned, so callers cannot act on which of the three cases occurred.
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void timeCheck7() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck8() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void timeCheck9() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void emptyLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void timeCheck10() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void emptyLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void timeCheck11() {
    long start = System.currentTimeMillis();
    // start is a long count of milliseconds since the epoch, so the comparisons cannot overflow.
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // A catch of RuntimeException or Exception stops this, but a catch limited to checked types
      // such as IOException lets it through.
      throw new RuntimeException(e);
    }
  }

  void emptyLoop10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void timeCheck12() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void emptyLoop11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop12() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void timeCheck13() {
    long start = System.currentTimeMillis();
    System.out.println((System.currentTimeMillis() < start) ? "Time travelling, woo hoo!"
            : ((System.currentTimeMillis() == start) ? "Time stood still!"
                    : "Ok, time still moving forward"));
  }

  void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop13() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // As in every throwWrapped method, control never reaches the end of the body.
      throw new RuntimeException(e);
    }
  }
}
