/*
 * Bundles stand-alone probes that echo a greeting, check the wall clock against itself, idle
 * through an empty loop, hand out the current time as a Date, or fail with a wrapped exception. No
 * field is declared, so nothing is shared between methods or between calls, and no call order is
 * required. Bodies repeat unchanged under numbered names, so any copy behaves like its siblings.
 * Only the printers are static; the others are package-private instance methods reached through a
 * TimeProbeThree instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.util.Date;

public class TimeProbeThree {

  public static void printHello1(String[] args) {
    // Writes Hello plus a line separator to standard output; args is accepted but never read, so a
    // null array works the same.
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

  void spinIdle1() {
    // The loop count is fixed at ten and s stays local, so every call ends with no state changed
    // and nothing returned.
    for (int s = 0; s < 10; s++) {
      
    }
  }

  Date currentDate1() {
// Each call allocates a fresh Date fixed at the current millisecond; two calls within the same
// millisecond give equal but distinct objects.
Date date = new Date();
return date;
}

  void failWrapped1() {
    try {
      // The checked Exception cannot escape undeclared, so the catch below converts it, and the
      // method therefore always ends by throwing.
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException(Throwable) keeps the original as the cause and takes cause.toString(),
      // java.lang.Exception: Failed, as its own message, so both texts reach a caller.
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
Date date = new Date();
return date;
}

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinIdle2() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void reportClockSkew1() {
    // Captured once and then compared against two separate later reads rather than a single one,
    // which matters only when the clock moves between the two comparisons.
    long time = System.currentTimeMillis();
    // A read below the baseline is checked first, then an equal read, else forward. Baseline 5000
    // with a read of 4990 gives the travelling message, since System.currentTimeMillis follows the
    // system clock and can step back after an adjustment; reads of 5000 then 5000 give the
    // stood-still message.
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle3() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void reportClockSkew2() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle4() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void reportClockSkew3() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle5() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void reportClockSkew4() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate3() {
Date date = new Date();
return date;
}

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  Date currentDate6() {
Date date = new Date();
return date;
}

  void reportClockSkew5() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  void spinIdle8() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  Date currentDate7() {
Date date = new Date();
return date;
}

  void failWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped8() {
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

  void failWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers that catch RuntimeException receive this wrapper; the Failed text lives on the
      // cause.
      throw new RuntimeException(e);
    }
  }

  void reportClockSkew7() {
    long time = System.currentTimeMillis();
    System.out.println(System.currentTimeMillis() < time ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward"));
  }

  Date currentDate8() {
Date date = new Date();
return date;
}

  void spinIdle9() {
    for (int s = 0; s < 10; s++) {
      
    }
  }

  Date currentDate9() {
Date date = new Date();
return date;
}

  /**
   * Returns the same kind of fresh, caller-owned Date as the other date probes in this class.
   */
  Date currentDate10() {
Date date = new Date();
return date;
}

}
