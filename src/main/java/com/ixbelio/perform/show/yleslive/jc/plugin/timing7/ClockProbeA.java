/*
 * Holds small, independent probes of the JVM clock, console output and exception wrapping. Static
 * methods print a fixed greeting. Instance methods either spin through an empty loop, compare
 * successive System.currentTimeMillis readings, turn a checked exception into an unchecked one, or
 * return the current time as a Date. The class declares no fields, so calls share no state and can
 * run in any order. Methods with the same name differ only by their numeric suffix; their bodies
 * are identical.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing7;

import java.util.Date;

public class ClockProbeA {

   /**
    * Never reads args, so null or an empty array behaves the same; it writes Hello followed by the
    * platform line separator to System.out.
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
   /**
    * Like the other printHello variants, it returns normally even if the write to System.out
    * fails, because PrintStream records such errors internally instead of throwing.
    */
   public static void printHello9(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Runs ten iterations, with i going from 0 to 9, over an empty body; nothing outside the loop
     * is read or written, so the method leaves no trace.
     */
    void spinWait1() {
        for(int i=0; i<10; i++) {}
    }

    void reportClockSkew1() {
        // Takes up to three clock readings: old here, a second one for the less-than test, and a
        // third one for the equality test, taken only when the first test fails.
        long old = System.currentTimeMillis();
        // Example: old is 1000. A second reading of 999 prints the time-travel line. Readings of
        // 1000 then 1000 print the stood-still line. Readings of 1000 then 1001 print the
        // moving-forward line, even though the reading used for the first test equalled old.
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClockSkew2() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinWait2() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Always ends by throwing an unchecked RuntimeException, so it never returns normally and
     * callers need no throws clause or catch block.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            // Passing e as the cause keeps the original Failed exception reachable through
            // getCause, and the wrapper's own message becomes that cause's toString.
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew3() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClockSkew4() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait3() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Each call allocates a new Date set to the wall-clock millisecond at construction, so a
     * caller can mutate the result without affecting any other call's result.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinWait4() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait5() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew5() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew6() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch block can only see the Exception built in its own try block, so the wrapped cause
     * is always that freshly created Failed exception.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no input, calls nothing and always returns after ten empty iterations.
     */
    void spinWait6() {
        for(int i=0; i<10; i++) {}
    }

    void reportClockSkew7() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClockSkew8() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinWait7() {
        for(int i=0; i<10; i++) {}
    }

    void spinWait8() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate5() {
        return new Date();
    }

    void reportClockSkew9() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Two calls in quick succession can return Dates with equal getTime values, since both read
     * the same millisecond clock.
     */
    Date currentDate8() {
        return new Date();
    }

    void reportClockSkew10() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait9() {
        for(int i=0; i<10; i++) {}
    }

}
