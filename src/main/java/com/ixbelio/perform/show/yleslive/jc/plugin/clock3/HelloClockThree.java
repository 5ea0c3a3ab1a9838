/*
 * Contains the same kinds of routines as HelloClockOne and HelloClockTwo, each in several numbered
 * copies: static greeting printers, empty ten-step loops, factories for a new Date, methods that
 * always throw a wrapped exception, and clock-reading checks that print one of three messages.
 * Nothing is stored in fields and no method calls another, so each call stands alone.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

public class HelloClockThree {

  void spinTenTimes1() {
    // Does nothing but run the counter from 0 to 9; no value is returned and no field is touched.
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate1() {
    // Returns a new instance on every call, set at the moment of construction, so two calls within
    // the same millisecond give equal but distinct objects.
    return new Date();
  }

  public static void printHello1(String args[]) {
    // Prints Hello on its own line to System.out; args is not read, so any array or null is
    // accepted.
    System.out.println("Hello");
  }

  void reportTimeOrder1() {
    // First of up to three clock readings; the next two are each compared with this one.
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      // Only reachable when the wall clock moves back between the first two readings, for example
      // after the system time is reset.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      // Printed when the third reading still equals ts1, such as when all three calls fall in the
      // same millisecond.
      System.out.println("Time stood still!");
    } else {
      // Printed when the third reading is later than ts1. This includes the mixed case where the
      // second reading equals ts1 and the third has moved on.
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void spinTenTimes2() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public static void printHello2(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello3(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello4(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes3() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate3() {
    return new Date();
  }

  void spinTenTimes4() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate4() {
    return new Date();
  }

  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wraps the caught Exception as the cause, so the message Failed stays reachable through
      // getCause() for the caller.
      throw new RuntimeException(ex);
    }
  }

  public static void printHello5(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes5() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello6(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello7(String args[]) {
    System.out.println("Hello");
  }

  void spinTenTimes6() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTenTimes7() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTenTimes8() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello8(String args[]) {
    System.out.println("Hello");
  }

  void reportTimeOrder2() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes9() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate6() {
    return new Date();
  }

  public static void printHello9(String args[]) {
    System.out.println("Hello");
  }

  public static void printHello10(String args[]) {
    System.out.println("Hello");
  }

  void reportTimeOrder3() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate7() {
    return new Date();
  }

  void spinTenTimes10() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void reportTimeOrder4() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as printHello1.
   */
  public static void printHello11(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate8() {
    return new Date();
  }

  void spinTenTimes11() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTenTimes12() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTenTimes13() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate9() {
    return new Date();
  }

  void spinTenTimes14() {
    for (int i = 0; i < 10; i++) {

    }
  }

  void spinTenTimes15() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Never returns; callers must expect a RuntimeException from every call.
   */
  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate10() {
    return new Date();
  }

  void spinTenTimes16() {
    for (int i = 0; i < 10; i++) {

    }
  }

  Date currentDate11() {
    return new Date();
  }

  /**
   * Same logic as reportTimeOrder1, with fresh readings on each call.
   */
  void reportTimeOrder5() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeOrder6() {
    final long ts1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as throwWrappedFailure1: the wrapped Exception is created anew on each call.
   */
  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
