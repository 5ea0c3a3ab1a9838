/*
 * Compact one-line versions of the same clock and exception probes. Instance methods return new
 * Date snapshots, compare successive System.currentTimeMillis readings and print which way time
 * moved, run empty loops, or throw a wrapped exception, while static methods print a greeting. No
 * constructor is declared, so Java supplies a public no-argument one. With no fields, the methods
 * share no state and need no particular call order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

public class DelayProbe {
    /**
     * Writes a fixed line to standard output whatever args holds, including null.
     */
    public static void sayHelloA(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a new Date per call; two calls within the same millisecond give equal but distinct
     * objects, so compare them with equals rather than ==.
     */
    Date currentDateA() { return new Date(); }
    /**
     * Reads the clock up to three times: once for start, once for the less-than test and, only if
     * that test fails, once more for the equality test. A backward clock adjustment between the
     * first two reads selects the first message; otherwise the result depends on whether the third
     * read still falls in start's millisecond.
     */
    void checkTimeTravelB() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date currentDateC() { return new Date(); }
    Date currentDateD() { return new Date(); }
    /**
     * Ten iterations with an empty body have no observable effect.
     */
    void idleLoopE() { for (int i=0;i<10;i++) { } }
    void checkTimeTravelF() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date currentDateG() { return new Date(); }
    public static void sayHelloH(String[] args) { System.out.println("Hello"); }
    void checkTimeTravelI() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void sayHelloJ(String[] args) { System.out.println("Hello"); }
    public static void sayHelloK(String[] args) { System.out.println("Hello"); }
    Date currentDateL() { return new Date(); }
    Date currentDateM() { return new Date(); }
    /**
     * Wraps the checked Exception in a RuntimeException, so the signature needs no throws clause;
     * the method never completes normally.
     */
    void throwFailureN() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void idleLoopO() { for (int i=0;i<10;i++) { } }
    Date currentDateP() { return new Date(); }
    Date currentDateQ() { return new Date(); }
    Date currentDateR() { return new Date(); }
    Date currentDateS() { return new Date(); }
    /**
     * Trace: start is 5000 and the next two reads are both 5000, so the less-than test fails, the
     * equality test passes, and the stood-still message prints.
     */
    void checkTimeTravelT() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void sayHelloU(String[] args) { System.out.println("Hello"); }
    void checkTimeTravelV() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void sayHelloW(String[] args) { System.out.println("Hello"); }
    Date currentDateX() { return new Date(); }
    void checkTimeTravelb() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The wrapper's message is the cause's toString, so it names the exception class before
     * Failed.
     */
    void throwFailurec() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Static and independent of any instance; it can be invoked through the class name.
     */
    public static void sayHelloD(String[] args) { System.out.println("Hello"); }
    void throwFailuree() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDatef() { return new Date(); }
    public static void sayHelloG(String[] args) { System.out.println("Hello"); }
    void throwFailureh() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void sayHelloI(String[] args) { System.out.println("Hello"); }
    /**
     * Prints exactly one message per call; the choice depends only on clock readings, not on any
     * argument or field.
     */
    void checkTimeTravelj() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkTimeTravelk() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void idleLoopl() { for (int i=0;i<10;i++) { } }
    void checkTimeTravelm() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Trace: start is 2000, the next read is 1999 after the system clock is set back, so the first
     * branch prints and no third read is taken.
     */
    void checkTimeTraveln() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkTimeTravelo() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void idleLoopp() { for (int i=0;i<10;i++) { } }
    /**
     * Each call creates a fresh Exception and wrapper, so stack traces point at this method as the
     * origin.
     */
    void throwFailureq() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeTravelr() { long start=System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwFailures() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The returned Date is not cached; each call reflects the clock at that moment.
     */
    Date currentDatet() { return new Date(); }
    void idleLoopu() { for (int i=0;i<10;i++) { } }
    void throwFailurev() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwFailurew() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The loop counter is local and discarded, so repeated calls leave nothing behind.
     */
    void idleLoopx() { for (int i=0;i<10;i++) { } }
    Date currentDatey() { return new Date(); }
    /**
     * Like every Date method here, it holds milliseconds since the epoch and reads the clock only
     * once per call.
     */
    Date currentDatez() { return new Date(); }

}
