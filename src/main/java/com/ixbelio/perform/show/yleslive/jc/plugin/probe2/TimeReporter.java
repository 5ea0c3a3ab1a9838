/*
 * Gathers standalone methods that report on or react to the current time, or do fixed trivial
 * work. Greeting printers write Hello. Clock reports read currentTimeMillis up to three times and
 * print whether time went back, stayed the same or moved on. Date factories return the present
 * moment, failure methods always throw a RuntimeException wrapping a checked Exception, and loop
 * methods count ten steps with no effect. No fields exist, so calls share nothing and their order
 * never matters.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeReporter {

    /**
     * Static and stateless. It prints Hello with a trailing line separator and never inspects
     * args, so a null array is harmless.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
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



    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }


    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello8(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Built from the current wall-clock time in milliseconds. The result is a new object each
     * time, so holding or mutating it affects no later call.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The condition i > 0 with i starting at 10 yields iterations for 10, 9, ..., 1, ten in all,
     * and then ends with nothing produced.
     */
    void emptyLoop1() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void emptyLoop2() {
        for(int i = 10; i > 0; i--) {
        }

    }

    void reportClock1() {
        // Later readings are compared against this single snapshot. Because the second and third
        // readings are taken separately, equality in the second test does not imply that the first
        // test saw an equal value.
        long now = System.currentTimeMillis();
        // Trace with now = 2000. If the next read is 1998, the clock moved backward and the first
        // message prints. If it is 2000 and the third read is 2000, the second message prints. If
        // the third read is 2001, the last message prints, even though the second read had been
        // equal.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClock2() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClock3() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }


    /**
     * The try block's only statement throws, so the catch always runs. Wrapping in
     * RuntimeException lets the method omit a throws clause, and the original Exception stays
     * available as the cause.
     */
    void failWithRuntime1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // RuntimeException built from a cause takes the cause's toString as its message, so
            // callers read java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }


    Date currentDate2() {
        return new Date();
    }
    void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop3() {
        for(int i = 10; i > 0; i--) {
        }
    }
    void failWithRuntime3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void failWithRuntime4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate4() {
        return new Date();
    }

    void emptyLoop4() {
        for(int i = 10; i > 0; i--) {
        }

    }

    Date currentDate5() {
        return new Date();
    }


    void failWithRuntime5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock5() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate6() {
        return new Date();
    }

    void emptyLoop5() {
        for(int i = 10; i > 0; i--) {
        }

    }

    void failWithRuntime6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop6() {
        for(int i = 10; i > 0; i--) {
        }

    }

    void failWithRuntime7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dump the clock to out
     */
    void reportClock6() {
        // Because currentTimeMillis reflects system time, which can be corrected, the less-than
        // branch is reachable, not merely theoretical.
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate7() {
        return new Date();
    }

    void failWithRuntime9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop7() {
        for(int i = 10; i > 0; i--) {
        }

    }

    /**
     * Dump the clock to out
     */
    void reportClock7() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }


    Date currentDate8() {
        return new Date();
    }

    void reportClock8() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void reportClock9() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void failWithRuntime10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same sequence of reads as the other reports. The first branch depends only on the second
     * read, and the other two depend only on the third.
     */
    void reportClock10() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void emptyLoop8() {
        for(int i = 10; i > 0; i--) {
        }
    }

    void emptyLoop9() {
        for(int i = 10; i > 0; i--) {
        }
    }

    /**
     * Returns the moment of the call, so a later call never yields an earlier Date unless the
     * system clock was set back in between.
     */
    Date currentDate11() {
        return new Date();
    }

    void reportClock11() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == now ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Ends the set of failure methods. Like the rest, it cannot return normally and always
     * surfaces as an unchecked exception with the same message and cause type.
     */
    void failWithRuntime11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
