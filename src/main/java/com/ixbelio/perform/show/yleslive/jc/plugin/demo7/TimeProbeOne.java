/*
 * Groups self-contained probes that print a greeting, compare successive wall-clock readings, run
 * a loop with no effect, capture the current time as a Date, or throw a wrapped exception. The
 * class has no fields, so the methods share no state and can be called in any order and any number
 * of times. Methods with the same stem and a different numeric suffix have identical bodies and
 * behave alike. The printers are static, while the rest are package-private instance methods that
 * need a TimeProbeOne created within the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.util.Date;

public class TimeProbeOne {

  /**
   * The args array is never read, so null, an empty array or any contents give the same result:
   * Hello followed by the line separator on System.out.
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

  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  void reportClockSkew1() {
    // Baseline reading in milliseconds since the epoch, taken from the wall clock rather than a
    // monotonic source, so a system clock adjustment can move later readings below it.
    long time = System.currentTimeMillis();
    // Each comparison makes its own fresh call, so up to three readings are involved: a second
    // reading below the baseline prints the travelling message, and otherwise a third reading
    // decides. With baseline 1000, later readings of 1000 and 1000 print Time stood still!, while
    // readings of 1000 and 1001 print the forward message even though the second reading matched.
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle1() {
    // Ten iterations over a local counter with an empty body; nothing outside the loop is read or
    // written, so the call returns with no observable result.
    for (int s = 0; s < 10; s++) {
      
    }
  }

  Date currentDate1() {
// A new Date is built on every call and holds the current time to the millisecond, so each caller
// owns a separate mutable object and changing one never affects another call's result.
Date date = new Date();
return date;
}

  void reportClockSkew2() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWrapped1() {
    try {
      // Thrown only to be caught at once below, so the method never returns normally.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked Exception into an unchecked one, so neither this method nor its
      // callers need a throws clause; getCause() returns the original, and the wrapper's message
      // is the cause's toString, java.lang.Exception: Failed.
      throw new RuntimeException(e);
    }
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
Date date = new Date();
return date;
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

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped4() {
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

  Date currentDate3() {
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

  void reportClockSkew5() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew6() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClockSkew7() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  /**
   * Same three-reading comparison as the other clock-skew probes; the verdict is only printed,
   * never returned, so callers cannot act on it.
   */
  void reportClockSkew8() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void reportClockSkew9() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle5() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  Date currentDate4() {
Date date = new Date();
return date;
}

  Date currentDate5() {
Date date = new Date();
return date;
}

  void spinIdle6() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void spinIdle7() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void reportClockSkew10() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate6() {
Date date = new Date();
return date;
}

  void reportClockSkew11() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void failWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
// The value reflects the moment of this call, not of object construction, since no time is cached
// in a field.
Date date = new Date();
return date;
}

  Date currentDate8() {
Date date = new Date();
return date;
}

  void failWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  
}
