/*
 * Bundles trivial runtime probes: public static greeting printers plus package-private instance
 * methods that create a current Date, compare consecutive wall-clock readings, turn a checked
 * exception into an unchecked one, or count through an empty loop. No field exists, so calls do
 * not affect one another except through shared console output. The order of calls does not matter.
 * The only outside resources used are System.out and the system clock.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

import java.util.Date;

public class TimeProbeTwo {
  /**
   * The array parameter is never touched, so any value, including null, gives the same single
   * "Hello" line on standard output.
   */
  public static void printHello(final String[] args) {System.out.println("Hello");}

  public static void printHelloTwo(final String[] args) {System.out.println("Hello");}

  public static void printHelloThree(final String[] args) {System.out.println("Hello");}

  public static void printHelloFour(final String[] args) {System.out.println("Hello");}

  public static void printHelloFive(final String[] args) {System.out.println("Hello");}

  public static void printHelloSix(final String[] args) {System.out.println("Hello");}

  public static void printHelloSeven(final String[] args) {System.out.println("Hello");}

  public static void printHelloEight(final String[] args) {System.out.println("Hello");}

  public static void printHelloNine(final String[] args) {System.out.println("Hello");}

  public static void printHelloTen(final String[] args) {System.out.println("Hello");}

  /**
   * Same single-line output as the other printHello methods; args is again unused.
   */
  public static void printHelloEleven(final String[] args) {System.out.println("Hello");}

  /**
   * Creates a new Date from the current millisecond time on every call, so returned objects are
   * never shared between callers.
   */
  Date getCurrentDate() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Loops from i = 0 while i < 10 with an empty statement as the body; nothing is computed or
   * kept.
   */
  void spinLoop() {
    for(int i = 0; i < 10; i++)
      ;
  }

  Date getCurrentDateTwo() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopTwo() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Prints one of three messages, based on how later System.currentTimeMillis readings relate to
   * an initial one.
   */
  void checkClockOrder() {
    long   startTime;
    long   currentTime;

    // The starting reading that both later tests compare against.
    startTime = System.currentTimeMillis();
    // This second reading is compared but not stored. Because currentTimeMillis tracks wall time,
    // a clock set back between the calls makes it smaller and selects the first message.
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      // A third, separate reading feeds the equality test. For example, start 2000, second 2001
      // and third 2001 is not equal to 2000, so the forward message prints.
      currentTime = System.currentTimeMillis();
      // Readings taken within the same millisecond are equal, so this branch is often hit for
      // calls made in quick succession.
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDateThree() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Takes the same three readings in the same order as checkClockOrder and prints the same
   * messages.
   */
  void checkClockOrderTwo() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrderThree() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDateFour() {
    Date result;

    result = new Date();
    return result;
  }

  /**
   * Exactly one println runs, because the outer if/else and the inner if/else are exclusive.
   */
  void checkClockOrderFour() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopThree() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * Throws on every call: the checked Exception never leaves the try/catch as itself, only inside
   * a RuntimeException.
   */
  void throwWrapped() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      // Chaining ex as the cause keeps the "Failed" message and its trace visible below the
      // wrapper in stack traces.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Another new-instance factory for the current time, giving results equal to getCurrentDate's
   * when called within the same millisecond.
   */
  Date getCurrentDateFive() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopFour() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void checkClockOrderFive() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Callers can call this without declaring or catching a checked exception, since only
   * RuntimeException propagates.
   */
  void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Whether time went backwards depends on the wall clock between the first two reads, not on
   * anything this class stores.
   */
  void checkClockOrderSix() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The returned Date is mutable and belongs to the caller alone, because a new one is made per
   * call.
   */
  Date getCurrentDateSix() {
    Date result;

    result = new Date();
    return result;
  }

  void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Has no side effects and no return value; the call ends after ten empty passes.
   */
  void spinLoopFive() {
    for(int i = 0; i < 10; i++)
      ;
  }

  Date getCurrentDateSeven() {
    Date result;

    result = new Date();
    return result;
  }

  void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopSix() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopSeven() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopEight() {
    for(int i = 0; i < 10; i++)
      ;
  }

  void spinLoopNine() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * As in the other throwWrapped methods, the message "Failed" sits on the cause, not on the
   * RuntimeException itself.
   */
  void throwWrappedNine() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The forward message needs the third reading to differ from startTime, and the first test has
   * already ruled out the second reading being lower.
   */
  void checkClockOrderSeven() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrderEight() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedTen() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void spinLoopTen() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * The equality test compares startTime against the third reading only, so the unstored second
   * reading cannot affect it.
   */
  void checkClockOrderNine() {
    long   startTime;
    long   currentTime;

    startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else {
      currentTime = System.currentTimeMillis();
      if(currentTime == startTime)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Gives the current time as a new Date at millisecond precision, like the other getCurrentDate
   * methods.
   */
  Date getCurrentDateEight() {
    Date result;

    result = new Date();
    return result;
  }

  void spinLoopEleven() {
    for(int i = 0; i < 10; i++)
      ;
  }

  /**
   * The counter is local to the loop and discarded at return, so repeated calls leave no trace.
   */
  void spinLoopTwelve() {
    for(int i = 0; i < 10; i++)
      ;
  }
}
