/*
 * Collects standalone probes with no shared state. Public static greeters print one line. Instance
 * methods either return a newly built Date, loop ten times with an empty body, wrap a checked
 * exception into a RuntimeException, or read the system clock repeatedly and print which way time
 * appeared to move. No fields are declared, so each call is self-contained and the order of calls
 * does not matter. Besides console output, the only outward effects are the returned Date objects
 * and the exceptions thrown by the failure methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class TimeProbeSecond {
  
  /**
   * The parameter shape matches a main method but the name does not, so the JVM will not use this
   * as an entry point; args is ignored.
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
   * With only a semicolon as its body the loop performs ten increments of a local counter and
   * returns nothing.
   */
  void spinLoop1() {
    for (int i = 0; i < 10; i++);
  }
  
  /**
   * The returned Date reflects the moment of construction and is a fresh object per call, so
   * holding one does not pin later results.
   */
  Date currentDate1() {
    return new Date();
  }
  
  /**
   * The thrown RuntimeException carries the original Exception as its cause, so stack traces show
   * both the wrapper and the "Failed" origin.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Three independent calls to currentTimeMillis take part: this one, the one in the first test,
   * and one more in the second test if the first test is false.
   */
  void reportTime1() {
    long start = System.currentTimeMillis();
    // The first condition catches a backward clock step. Otherwise a fresh reading is tested for
    // equality, and any later reading falls to the forward message. Example: start 5000, then
    // 5000, then 5002 prints the forward line.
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
  
  void spinLoop2() {
    for (int i = 0; i < 10; i++);
  }
  
  void reportTime2() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop3() {
    for (int i = 0; i < 10; i++);
  }
  
  void spinLoop4() {
    for (int i = 0; i < 10; i++);
  }
  
  void spinLoop5() {
    for (int i = 0; i < 10; i++);
  }
  
  void spinLoop6() {
    for (int i = 0; i < 10; i++);
  }
  
  void reportTime3() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate2() {
    return new Date();
  }
  
  void reportTime4() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void spinLoop7() {
    for (int i = 0; i < 10; i++);
  }
  
  void spinLoop8() {
    for (int i = 0; i < 10; i++);
  }
  
  void reportTime5() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate3() {
    // A new Date per call means two results can be compared with before or after to measure the
    // order in which they were taken.
    return new Date();
  }
  
  Date currentDate4() {
    return new Date();
  }
  
  /**
   * Control never reaches the end of the method normally; every invocation raises the wrapped
   * exception to the caller.
   */
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop9() {
    for (int i = 0; i < 10; i++);
  }
  
  Date currentDate5() {
    return new Date();
  }
  
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void spinLoop10() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Millisecond resolution makes the "stood still" outcome common on fast machines, since both
   * re-reads often land in the same millisecond as start.
   */
  void reportTime6() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  Date currentDate6() {
    return new Date();
  }
  
  void spinLoop11() {
    for (int i = 0; i < 10; i++);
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
  
  void reportTime7() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  void spinLoop12() {
    for (int i = 0; i < 10; i++);
  }
  
  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  Date currentDate7() {
    return new Date();
  }
  
  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void reportTime8() {
    long start = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : 
        ((System.currentTimeMillis() == start) ? "Time stood still!" : "Ok, time still moving forward" ));
  }
  
  /**
   * Like the other loops here, it has no observable effect except elapsed time, and reads or
   * writes nothing outside itself.
   */
  void spinLoop13() {
    for (int i = 0; i < 10; i++);
  }

}
