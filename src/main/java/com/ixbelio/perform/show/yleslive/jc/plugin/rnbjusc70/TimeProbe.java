/*
 * Holds small, independent probes. Static greeters print a fixed line to standard output. Instance
 * methods wrap a checked exception in an unchecked one, run empty counting loops, compare
 * wall-clock readings and print a verdict, or return a fresh Date. The class declares no fields,
 * so no method reads state left by another, and the methods can be called in any order. Output
 * goes only to System.out, and the only failure path is the RuntimeException that the throwing
 * methods raise on every call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class TimeProbe {
  
  /**
   * Prints the same line whatever is passed; args is never read, so null, an empty array or any
   * contents behave identically.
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
   * Always ends by throwing. The checked Exception is caught at once and rethrown as a
   * RuntimeException whose cause is that Exception, so the method needs no throws clause. Callers
   * that want the "Failed" message must go through getCause().
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop1() {
    // The trailing semicolon is the entire loop body, so the loop only counts i from 0 to 9, then
    // exits with no result or side effect; i exists only inside the loop.
    for (int i = 0; i < 10; i++);
  }
  
  void reportTime1() {
    // start is the first of three separate clock reads. Each comparison below calls
    // currentTimeMillis again, so the two tests look at two different instants rather than one
    // shared reading.
    long start = System.currentTimeMillis();
    // Trace with start = 1000. If the clock was set back and the next read gives 999, the
    // travelling line prints. A read of 1000 falls through to a third read: still 1000 prints the
    // "stood still" line, while 1001 prints the forward line. Equality in the first test therefore
    // does not guarantee the middle message.
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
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
  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void reportTime2() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void reportTime3() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate1() {
    // Each call builds a new mutable Date stamped with the current time in milliseconds, so a
    // caller may change its result without affecting any other caller's Date.
    return new Date();
  }
  
  Date currentDate2() {
    return new Date();
  }
  
  Date currentDate3() {
    return new Date();
  }
  
  Date currentDate4() {
    return new Date();
  }
  
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop2() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Same three-read sequence as reportTime1. Because currentTimeMillis is wall-clock time,
   * adjustments to the system clock can drive any of the three branches.
   */
  void reportTime4() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate5() {
    return new Date();
  }
  
  void reportTime5() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void spinLoop3() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void reportTime6() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void reportTime7() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop4() {
    for (int i = 0; i < 10; i++);
  }
  
  Date currentDate6() {
    return new Date();
  }
  
  void spinLoop5() {
    for (int i = 0; i < 10; i++);
  }
  
  void spinLoop6() {
    for (int i = 0; i < 10; i++);
  }
  
  Date currentDate7() {
    return new Date();
  }
  
  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop7() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop8() {
    for (int i = 0; i < 10; i++);
  }
  
  /**
   * Two calls in the same millisecond return distinct objects that still compare equal with
   * Date.equals, since equality compares only the millisecond values.
   */
  Date currentDate8() {
    return new Date();
  }
  
  void spinLoop9() {
    for (int i = 0; i < 10; i++);
  }
  
  void reportTime8() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void throwFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  Date currentDate9() {
    return new Date();
  }
  
  Date currentDate10() {
    return new Date();
  }
  
  void spinLoop10() {
    for (int i = 0; i < 10; i++);
  }
  
  /**
   * The bound is the literal 10, so the count never varies with input or state, and editing it
   * changes only time spent, never output.
   */
  void spinLoop11() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure14() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The catch clause can only receive the Exception created in its own try block, so the cause is
   * always that "Failed" Exception and never one from elsewhere.
   */
  void throwFailure15() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
