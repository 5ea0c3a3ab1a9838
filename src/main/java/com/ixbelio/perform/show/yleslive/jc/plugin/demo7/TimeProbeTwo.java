/*
 * Holds independent probes: static methods that print a greeting, and package-private instance
 * methods that test whether the wall clock moves between reads, loop without effect, return a new
 * Date for the present moment, or throw an unchecked wrapper around a checked exception. Without
 * fields there is no shared state, so calls can happen in any order and repeat freely. Numbered
 * variants share one body per stem and differ only in name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.util.Date;

public class TimeProbeTwo {

  public static void printHello1(String[] args) {
    // Output is Hello with a line separator on System.out whatever args holds, since it is never
    // read.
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

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate1() {
// A new instance on each call, holding milliseconds since the epoch at creation; callers may
// change it freely because no other reference to it is kept.
Date date = new Date();
return date;
}

  void reportClockSkew1() {
    // Wall-clock baseline; the later reads are compared against it without being stored.
    long time = System.currentTimeMillis();
    // Up to two further reads follow, one per comparison: a lower one prints the travelling line;
    // otherwise a third read prints stood still if equal, else moving forward. Against a 7000
    // baseline, reads of 7000 then 7000 report stood still, while 7000 then 7001 report moving
    // forward, because the third read alone decides once the second is not lower.
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClockSkew2() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate2() {
Date date = new Date();
return date;
}

  void failWrapped1() {
    try {
      // Thrown to be caught immediately; no path leaves the method without an exception.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping as RuntimeException lets the method compile without a throws clause; getCause()
      // yields the original Exception with message Failed.
      throw new RuntimeException(e);
    }
  }

  void spinIdle1() {
    // Ten empty iterations on a local counter; no field, argument or return value is touched.
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle2() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle3() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle4() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
Date date = new Date();
return date;
}

  Date currentDate4() {
Date date = new Date();
return date;
}

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew3() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
Date date = new Date();
return date;
}

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew4() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate6() {
Date date = new Date();
return date;
}

  void spinIdle5() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void reportClockSkew5() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate7() {
Date date = new Date();
return date;
}

  Date currentDate8() {
Date date = new Date();
return date;
}

  Date currentDate9() {
Date date = new Date();
return date;
}

  void reportClockSkew6() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle6() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew7() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle7() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle8() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle9() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle10() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  /**
   * Same comparison as the first clock probe; the outcome goes only to standard output.
   */
  void reportClockSkew8() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClockSkew9() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWrapped7() {
    try {
      // Same failure path as the other wrapped probes, so a caller sees the same exception type
      // and cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle11() {
    // Last of the idle loops, with the same fixed bound of ten and no effect.
    for (int s = 0; s < 10; s++) {
      
    }
  }

  
}
