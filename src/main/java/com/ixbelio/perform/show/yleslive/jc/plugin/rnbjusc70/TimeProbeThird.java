/*
 * Gathers independent probe methods of five kinds. Public static greeters print one fixed line.
 * Instance methods compare repeated wall-clock readings and print a verdict, return a newly
 * constructed Date, spin through a ten-step empty loop, or throw a RuntimeException wrapping a
 * checked one. With no fields or collaborators, no method depends on another having run first, and
 * nothing persists between calls. The only observable results are lines on System.out, returned
 * Date objects and the unchecked exception raised by each failure method.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class TimeProbeThird {
  
  /**
   * Ignores its argument entirely and always writes the same line to standard output followed by
   * the platform line separator.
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
  
  /**
   * Captures the clock once as a baseline, then compares fresh readings against it without storing
   * them, so the printed verdict depends on timing between the calls.
   */
  void reportTime1() {
    long start = System.currentTimeMillis();
    // The nested ternary is evaluated left to right. The equality test runs only when the first
    // re-read was not earlier than start. Example: start 2000, re-read 2000, then a third read of
    // 2000 prints the "stood still" line.
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void reportTime2() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  /**
   * Returns the time of this call; because Date is mutable, sharing one result between callers
   * would let one caller's setTime change what another sees.
   */
  Date currentDate1() {
    return new Date();
  }
  
  /**
   * The semicolon after the header ends the statement, so nothing runs per iteration; the counter
   * simply advances from 0 to 10 and the loop stops.
   */
  void spinLoop1() {
    for (int i = 0; i < 10; i++);
  }
  
  /**
   * Wrapping converts the checked Exception into an unchecked one, so callers are not forced to
   * catch or declare it, but still receive a RuntimeException on every call.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void reportTime3() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void reportTime4() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate2() {
    return new Date();
  }
  
  void reportTime5() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void reportTime6() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void reportTime7() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void spinLoop2() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The loop variable is local to the for statement and is discarded on exit, so repeated calls
   * share nothing.
   */
  void spinLoop3() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  Date currentDate3() {
    return new Date();
  }
  
  Date currentDate4() {
    return new Date();
  }
  
  void reportTime8() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop4() {
    for (int i = 0; i < 10; i++);
  }
  
  /**
   * If the system clock is adjusted backward between the baseline and the first re-read, the first
   * branch prints. This is possible because currentTimeMillis follows wall-clock time rather than
   * a monotonic counter.
   */
  void reportTime9() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate5() {
    return new Date();
  }
  
  Date currentDate6() {
    return new Date();
  }
  
  void reportTime10() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate7() {
    return new Date();
  }
  
  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void reportTime11() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate8() {
    return new Date();
  }
  
  Date currentDate9() {
    return new Date();
  }
  
  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Date objects from different calls are never the same instance, so identity comparison with ==
   * between results is always false.
   */
  Date currentDate10() {
    return new Date();
  }
  
  void reportTime12() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate11() {
    return new Date();
  }
  
  /**
   * The try block exists only to produce a checked exception; the catch immediately rethrows it
   * wrapped, leaving no path that completes normally.
   */
  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  Date currentDate12() {
    return new Date();
  }
  
  /**
   * The iteration count is fixed at ten by the literal bound, independent of any input or object
   * state.
   */
  void spinLoop5() {
    for (int i = 0; i < 10; i++);
  }

}
