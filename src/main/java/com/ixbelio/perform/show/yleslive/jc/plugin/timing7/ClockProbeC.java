/*
 * Provides self-contained probes that print a greeting, loop briefly, compare wall-clock readings,
 * wrap a checked exception, or return the current Date. Without fields, no call affects another,
 * so the methods may be called in any order. Variants sharing a name but differing in numeric
 * suffix execute the same body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing7;

import java.util.Date;

public class ClockProbeC {

   /**
    * Static, so it can be called without an instance; args is ignored and the method prints a
    * single Hello line.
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
     * The try block always throws, so control always reaches the catch and the method always exits
     * by throwing the wrapper.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            // RuntimeException(Throwable) sets the wrapper's message to the cause's toString,
            // which starts with java.lang.Exception and ends with Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the first millisecond reading; the printed line depends on how one or two later
     * readings compare with it.
     */
    void reportClockSkew1() {
        long old = System.currentTimeMillis();
        // The less-than test comes first, so a backward clock step wins even if later readings
        // catch up. The equality test runs only when the second reading is not below old, using a
        // third reading. Example: old 2000, then 2000, then 2000 prints stood still.
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Allocates a new Date holding the current time in milliseconds since the epoch, as read when
     * the constructor runs.
     */
    Date currentDate1() {
        return new Date();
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

    Date currentDate2() {
        return new Date();
    }

    /**
     * Performs ten increments of a local counter with an empty body and returns nothing.
     */
    void spinWait1() {
        for(int i=0; i<10; i++) {}
    }

    void reportClockSkew2() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClockSkew3() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinWait2() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew4() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinWait3() {
        for(int i=0; i<10; i++) {}
    }

    void spinWait4() {
        for(int i=0; i<10; i++) {}
    }

    void spinWait5() {
        for(int i=0; i<10; i++) {}
    }

    void spinWait6() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait7() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait8() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate7() {
        return new Date();
    }

    void spinWait9() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Shares the logic of the other reportClockSkew variants; each call writes one line and keeps
     * nothing afterward.
     */
    void reportClockSkew5() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void spinWait10() {
        for(int i=0; i<10; i++) {}
    }

    void reportClockSkew6() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate9() {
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
     * Consecutive results can only be equal or later than each other if the wall clock does not
     * step backward between calls.
     */
    Date currentDate10() {
        return new Date();
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unconditionally throws; any code after a call to it in the same block never runs unless the
     * RuntimeException is caught.
     */
    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like each spinWait variant, it does only local work and always finishes after ten loop
     * passes.
     */
    void spinWait11() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate11() {
        return new Date();
    }

}
