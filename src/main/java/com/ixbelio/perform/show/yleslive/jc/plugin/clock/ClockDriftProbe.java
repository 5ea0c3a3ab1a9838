/*
 * Holds small, independent routines that read the wall clock, return fresh dates, count in a loop,
 * raise an unchecked exception or print a fixed greeting. The class has no fields, so the routines
 * share no state and can be called in any order or from several threads. The clock-state routines
 * take successive System.currentTimeMillis readings and print one of three messages based on how
 * those readings compare. The failure routines turn a checked Exception into a RuntimeException.
 * The greeting routines ignore their argument array and write one line to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * The args array is never read, so a null or empty array behaves the same; the output is "Hello"
   * followed by the platform line separator.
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
  
  /**
   * Each call allocates a new mutable Date holding the epoch milliseconds at the moment of
   * allocation, so a caller that changes the returned object does not affect later calls.
   */
  Date currentDate1() {
    return new Date();
  }
  
  Date currentDate2() {
    return new Date();
  }
  
  /**
   * Never returns normally: the checked Exception thrown in the try block is caught at once and
   * rethrown wrapped, so callers need no throws clause and can reach the original through
   * getCause().
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * System.currentTimeMillis reports wall-clock time, which can jump backward if the system time
   * is adjusted, so next may be smaller than start.
   */
  void reportClockState1() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    // This case is tested first, so a backward jump always prints this message, whatever a later
    // reading would show.
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Printed when a third, fresh reading equals start, not when next does; for example,
      // start=1000, next=1000 and third=1001 falls through to the final message.
      System.out.println("Time stood still!");
    } else {
      // Reached when next is at least start and the third reading differs from start.
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  /**
   * A byte is enough here: i climbs from 0 to 10, far below the byte maximum of 127, and i++ on a
   * byte needs no explicit cast.
   */
  void spinLoop1() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  Date currentDate3() {
    return new Date();
  }
  
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * Each call takes its own readings, so two calls in a row can print different messages.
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
  
  /**
   * The loop runs ten times and leaves nothing behind, because i is local and is discarded on
   * return.
   */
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
  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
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
  
  /**
   * The Date stores time-zone-independent epoch milliseconds; only its toString applies the
   * default time zone.
   */
  Date currentDate4() {
    return new Date();
  }
  
  Date currentDate5() {
    return new Date();
  }
  
  Date currentDate6() {
    return new Date();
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
  
  Date currentDate7() {
    return new Date();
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
  
  Date currentDate8() {
    return new Date();
  }
  
  /**
   * RuntimeException(Throwable) takes its message from the cause's toString, so the wrapper's
   * message reads "java.lang.Exception: Failed".
   */
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate9() {
    return new Date();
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
  
  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate10() {
    return new Date();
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
   * With i starting at 0 and the test i < 10, the body runs for i = 0 through 9, and the loop
   * exits with i equal to 10.
   */
  void spinLoop4() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void reportClockState9() {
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
  
  void spinLoop5() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  Date currentDate11() {
    return new Date();
  }
  
  void spinLoop6() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void spinLoop7() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * A call reads the clock two or three times; the third read happens only when next is not below
   * start.
   */
  void reportClockState10() {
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
  
  Date currentDate12() {
    return new Date();
  }
  
  void spinLoop8() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * This method is static, so it can be called without an instance, but its name is not main, so
   * the JVM will not launch it as an entry point.
   */
  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting10(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Output goes through System.out, so it follows any redirection made with System.setOut.
   */
  public static void printGreeting11(String[] args) {
    System.out.println("Hello");
  }
}
