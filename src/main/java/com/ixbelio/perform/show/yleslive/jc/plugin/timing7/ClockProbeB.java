/*
 * Collects standalone probes of console output, the system clock and exception wrapping. Its
 * static greeting printers and its instance methods have no fields to share, so each call depends
 * only on its own locals and the clock. Same-named variants with different numeric suffixes run
 * identical bodies, and none depends on another having run first.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing7;

import java.util.Date;

public class ClockProbeB {

   /**
    * The args parameter is unused, so any array, including null, gives the same single Hello line
    * on standard output.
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


    /**
     * Counts a local int from 0 up to 10 with nothing in the body and produces no result or side
     * effect.
     */
    void spinWait1() {
        for(int i=0; i<10; i++) {}
    }

    void reportClockSkew1() {
        // The baseline reading is kept in old; every later comparison is made against this single
        // value.
        long old = System.currentTimeMillis();
        // The nested conditional reads the clock again for each test. Example: with old at 500, a
        // reading of 499 picks the time-travel line. Otherwise a new reading equal to 500 picks
        // stood still, and a later one such as 502 picks moving forward.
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

    /**
     * Throws and immediately catches a checked Exception, so the only thing that leaves the method
     * is the wrapping RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            // The wrapper carries e as its cause, so a stack trace shows both the RuntimeException
            // and the original Failed exception beneath it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date on every call; results from separate calls are distinct objects even
     * when they hold the same millisecond.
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

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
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

    void spinWait2() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate5() {
        return new Date();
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

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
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

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait6() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate8() {
        return new Date();
    }

    void spinWait7() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait8() {
        for(int i=0; i<10; i++) {}
    }

    void spinWait9() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Prints exactly one of three fixed lines per call; which one depends only on how its own
     * clock readings compare with old.
     */
    void reportClockSkew5() {
        long old = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < old
                ? "Time travelling, woo hoo!" :
                (System.currentTimeMillis() == old
                        ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinWait10() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate9() {
        return new Date();
    }

    void spinWait11() {
        for(int i=0; i<10; i++) {}
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Any caller that wants the checked Exception back must catch RuntimeException and inspect
     * getCause.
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

    void spinWait12() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Ten empty iterations; the loop variable stays local and is discarded on return.
     */
    void spinWait13() {
        for(int i=0; i<10; i++) {}
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No input influences the outcome: every call throws a new RuntimeException wrapping a new
     * Failed exception.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

}
