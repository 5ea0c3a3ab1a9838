/*
 * Provides independent routines that read the system clock, return new Date objects, run a
 * fixed-length counter, throw a wrapped exception or print a greeting. The class declares no
 * fields, so every routine works only on locals and the order of calls does not matter. The
 * clock-state routines sample System.currentTimeMillis and choose one of three messages. The
 * failure routines wrap a checked Exception in a RuntimeException. The static greeting routines
 * write "Hello" and ignore their arguments.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class ClockTickProbe {
  /**
   * The argument array is ignored, so callers may pass null; the only effect is one line on
   * standard output.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * The counter is a byte, and its bound of 10 fits well inside the byte range of -128 to 127, so
   * the increment cannot wrap.
   */
  void spinLoop1() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * Each call returns its own newly allocated Date set to the current epoch milliseconds.
   */
  Date currentDate1() {
    return new Date();
  }
  
  void spinLoop2() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void spinLoop3() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * The method always ends by throwing: the catch block catches the Exception from the try block
   * and rethrows it inside an unchecked RuntimeException.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  void spinLoop4() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  Date currentDate2() {
    return new Date();
  }
  
  void spinLoop5() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * The values are epoch milliseconds from the wall clock, not a monotonic source, so later
   * readings are not guaranteed to be greater.
   */
  void reportClockState1() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    // A backward step between the first two reads is the only way in here, and it wins over both
    // later branches.
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // The check behind this message uses a third reading, so start=500, next=501 and third=500
      // prints "Time stood still!".
      System.out.println("Time stood still!");
    } else {
      // Printed when next is at least start and the third reading is not equal to start.
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  Date currentDate3() {
    return new Date();
  }
  
  /**
   * The thrown RuntimeException's getCause() returns the Exception with the message "Failed".
   */
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate4() {
    return new Date();
  }
  
  Date currentDate5() {
    return new Date();
  }
  
  Date currentDate6() {
    return new Date();
  }
  
  void spinLoop6() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * Every call takes fresh readings and shares nothing with the other clock-state routines.
   */
  void reportClockState2() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  Date currentDate7() {
    return new Date();
  }
  
  void reportClockState3() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  void spinLoop7() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void spinLoop8() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void reportClockState4() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  Date currentDate8() {
    return new Date();
  }
  
  void spinLoop9() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * The body runs exactly ten times, for i from 0 to 9, and then the loop ends with i at 10.
   */
  void spinLoop10() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  Date currentDate9() {
    return new Date();
  }
  
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  void reportClockState5() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  Date currentDate10() {
    return new Date();
  }
  
  void spinLoop11() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * Because the wrapper is unchecked, a caller can let it propagate with no throws declaration.
   */
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  void spinLoop12() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void reportClockState6() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  void reportClockState7() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  void reportClockState8() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  /**
   * The loop has no side effects, and the counter is local, so calling this changes no state.
   */
  void spinLoop13() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * The wrapper's message is the cause's toString, "java.lang.Exception: Failed", not just
   * "Failed".
   */
  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate11() {
    return new Date();
  }
  
  Date currentDate12() {
    return new Date();
  }
  
  /**
   * Returned Dates are mutable, but each call creates a new one, so changing a result affects no
   * other caller.
   */
  Date currentDate13() {
    return new Date();
  }
  
  /**
   * The clock is read two or three times; the third read happens only when the first branch is not
   * taken.
   */
  void reportClockState9() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // This fallback also covers the case where the clock moved forward between the second and
      // third reads.
      System.out.println("Ok, time still moving forward");
    } 
  }
}
