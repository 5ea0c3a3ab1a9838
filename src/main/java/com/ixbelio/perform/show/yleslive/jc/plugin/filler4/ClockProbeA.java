/*
 * Holds small probe methods that work on their own. Static greeters print a fixed line to standard
 * output. Instance methods return a fresh Date for the current moment, run an empty ten-pass loop,
 * throw a checked Exception wrapped in a RuntimeException, or read System.currentTimeMillis
 * several times and print whether the clock went back, held still or moved on. The class has no
 * fields and no method calls another, so calls share no state and can run in any order. Many
 * methods have the same body under different names, so changing one leaves the others as they
 * were.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class ClockProbeA {
    /**
     * Prints "Hello" and the platform line separator to standard output; args is never read, so an
     * empty array, a filled one or null all give the same output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same greeting as sayHello1; the parameter plays no part in the result.
     */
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

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the epoch milliseconds at the moment of construction; Date is
     * mutable, so a fresh instance per call means one caller's setTime cannot change another
     * caller's value.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 and exits after ten passes; the body is empty and i never leaves the
     * method, so it returns with no result and no visible effect.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally: the checked Exception thrown in the try block is caught at once and
     * rethrown unchecked, which is why the method needs no throws clause.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause().getMessage() on what the
            // caller catches gives "Failed", while the wrapper's own message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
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

    /**
     * Compares a baseline wall-clock reading with later ones and prints exactly one of three
     * lines: clock set back, unchanged, or advanced.
     */
    void checkClock1() {
        // Baseline in epoch milliseconds; because this is wall-clock time, a system clock
        // adjustment is what lets a later read come out smaller.
        long time = System.currentTimeMillis();
        // This test makes a second read of the clock; a result below time means the clock was
        // moved back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The equality test makes a third read rather than reusing the one above. With time
            // 1000, a second read of 1000 and a third of 1001, it prints "Ok, time still moving
            // forward"; a third read of 1000 prints "Time stood still!".
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Like failWrapped1, every call ends in a RuntimeException whose cause is an Exception with
     * message "Failed".
     */
    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkClock1; a call that runs within one millisecond tick
     * usually prints "Time stood still!".
     */
    void checkClock2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates its own Date, so two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date currentDate7() {
        return new Date();
    }

    void checkClock4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with i going 0 through 9; nothing is computed or stored.
     */
    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps the checked failure so callers can let it propagate without declaring it; catching
     * RuntimeException at the call site also catches this.
     */
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock up to three times; only the first read is kept, and the printed verdict
     * depends on the later reads.
     */
    void checkClock6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void checkClock7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock8() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        return new Date();
    }

    void checkClock9() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock10() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate12() {
        return new Date();
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * Throws on every call; any code after a call to it in the same block runs only if the caller
     * catches the RuntimeException.
     */
    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

  /**
   * Static greeter that prints "Hello" with a line break; the array argument is accepted but not
   * used.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloEight(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloNine(String[] args) {
    System.out.println("Hello");

  }

  public static void sayHelloTen(String[] args) {
    System.out.println("Hello");

  }

  /**
   * Same outcomes as checkClock1, written as nested if statements instead of a conditional
   * expression.
   */
  void reportClockOne() {
    // Baseline reading that the two later reads are compared against.
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        // Third clock read, separate from the one in the outer test; with curr1 = 5000, a read of
        // 5000 prints "Time stood still!" and 5002 falls through to the last branch.
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  /**
   * The catch clause turns the checked Exception into a RuntimeException carrying it as cause, so
   * the failure leaves the method unchecked.
   */
  void rethrowOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns a new Date set to the current time; how it prints depends on the default time zone.
   */
  Date createDateOne() {
      return new Date();
  }

  Date createDateTwo() {
      return new Date();
  }

  /**
   * Loops while i is below 10, ending with i at 10 after ten empty passes.
   */
  void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateThree() {
      return new Date();
  }

  void reportClockTwo() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void reportClockThree() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  Date createDateFour() {
      return new Date();
  }

  /**
   * Same wrapping as rethrowOne; the stack trace shows the RuntimeException first, with a "Caused
   * by" section for the Exception.
   */
  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateFive() {
      return new Date();
  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateSix() {
      return new Date();
  }

  void spinLoopThree() {
    for (int i=0; i<10; i++) {
    }

  }

  void spinLoopFour() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateSeven() {
      return new Date();
  }

  void spinLoopFive() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateEight() {
      return new Date();
  }

  void spinLoopSix() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * Prints one line chosen from later clock reads against curr1; a backward system clock step
   * between reads gives the first message.
   */
  void reportClockFour() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void rethrowFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateNine() {
      return new Date();
  }

  void spinLoopSeven() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * Throws on every call; the cause chain holds the Exception thrown inside the try block.
   */
  void rethrowSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockFive() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void spinLoopEight() {
    for (int i=0; i<10; i++) {
    }

  }

  /**
   * A fresh Date per call, so callers own the returned object.
   */
  Date createDateTen() {
      return new Date();
  }

  void reportClockSix() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  Date createDateEleven() {
      return new Date();
  }

  /**
   * The clock is read up to three times, so the message comes from the second read when it is
   * smaller, and from the third read otherwise.
   */
  void reportClockSeven() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void rethrowSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopNine() {
    for (int i=0; i<10; i++) {
    }

  }

  void rethrowEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Ten passes with no body; the loop variable is local, so the method leaves nothing behind.
   */
  void spinLoopTen() {
    for (int i=0; i<10; i++) {
    }

  }

  Date createDateTwelve() {
      return new Date();
  }

  /**
   * Baseline-versus-later reads as in reportClockOne; results vary from run to run with clock
   * resolution.
   */
  void reportClockEight() {
    long curr1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < curr1) {
          System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == curr1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");  
       }  
    }
  }

  void rethrowNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Rethrows with the caught Exception as cause; a caller reading getCause() gets the
      // Exception with message "Failed".
      throw new RuntimeException(ex);
    }
  }
}
