/*
 * Gathers stand-alone routines that sample the system clock, create dates, spin a short counter,
 * raise a wrapped exception or print a greeting. No field exists, so no call depends on an earlier
 * one, and instances carry no state. The clock-state routines compare back-to-back
 * System.currentTimeMillis values and print one of three messages. The failure routines convert a
 * checked exception into an unchecked one. The static greeting routines take a String array that
 * they never read.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock;

import java.util.Date;

public class ClockSkewProbe {
  /**
   * The parameter is never touched, so any array, including null, produces the same single "Hello"
   * line.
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
   * The try/catch exists only to turn a checked Exception into an unchecked RuntimeException, so
   * no caller has to declare or handle a checked type; control never reaches the method's end.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      // The wrapper keeps the original as its cause, so a stack trace shows both the
      // RuntimeException and the "Failed" Exception.
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * Two readings are taken immediately one after the other, usually within the same millisecond,
   * so start and next are often equal.
   */
  void reportClockState1() {
    long start = System.currentTimeMillis();
    long next = System.currentTimeMillis();
    // Only a backward step of the wall clock between the two reads can make this true, for example
    // after a manual or network time correction.
    if (next < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // This compares start with a third call rather than with next; for example, start=2000,
      // next=2001 and third=2000 still prints this message.
      System.out.println("Time stood still!");
    } else {
      // This is the fallback for next >= start when the third reading differs from start, for
      // example start=2000, next=2000 and third=2001.
      System.out.println("Ok, time still moving forward");
    } 
  }
  
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * The loop counts a local byte from 0 up to 10 and then exits; nothing is returned or stored.
   */
  void spinLoop1() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * A new Date is built on every call, so two results never share an object even when their
   * timestamps are equal.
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
  
  void spinLoop3() {
    byte i = 0;
    while (i < 10) {
      i++;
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
   * The timestamp has millisecond resolution, matching System.currentTimeMillis.
   */
  Date currentDate2() {
    return new Date();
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
  
  Date currentDate3() {
    return new Date();
  }
  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  /**
   * Any caller that catches RuntimeException will catch this, because the thrown type is exactly
   * RuntimeException.
   */
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate4() {
    return new Date();
  }
  
  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate5() {
    return new Date();
  }
  
  /**
   * Messages go to System.out with println, one line per call, and the branches are mutually
   * exclusive.
   */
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
  
  Date currentDate6() {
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
  
  Date currentDate7() {
    return new Date();
  }
  
  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate8() {
    return new Date();
  }
  
  /**
   * Calling this inside a loop ends the loop on the first pass unless the caller catches the
   * exception.
   */
  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate9() {
    return new Date();
  }
  
  /**
   * The byte counter never overflows, because the bound of 10 stops it long before 127.
   */
  void spinLoop4() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void spinLoop5() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate10() {
    return new Date();
  }
  
  void spinLoop6() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  Date currentDate11() {
    return new Date();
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
  
  /**
   * The Exception is built fresh on every call, so each one carries a stack trace pointing into
   * this method.
   */
  void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    } 
  }
  
  Date currentDate12() {
    return new Date();
  }
  
  void spinLoop9() {
    byte i = 0;
    while (i < 10) {
      i++;
    } 
  }
  
  /**
   * Because each branch depends on live clock readings, the message printed is not repeatable
   * across runs.
   */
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
  
  /**
   * Declared public static with a String[] parameter but not named main, so it runs only when
   * called explicitly.
   */
  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * println appends the platform line separator, so consecutive calls print "Hello" on separate
   * lines.
   */
  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }
}
