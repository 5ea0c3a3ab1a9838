/*
 * Collects static greeting printers and instance-level probes. The probes spin through ten empty
 * loop passes, create Date objects, test System.currentTimeMillis for backward or unchanged
 * readings, or throw a RuntimeException that wraps a checked one. With no fields, each method is
 * self-contained and may be called in any order. The failing methods never return normally, so
 * callers must expect an unchecked exception from each of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class TimeProbeZero {

    /**
     * Writes one "Hello" line to standard output; the array parameter has no influence, so null is
     * accepted like any other value.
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

    /**
     * Returns a newly built Date for the moment of the call rather than a stored instance, so
     * repeated calls yield independent objects.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The checked Exception is raised and caught in the same method, then rethrown as a
     * RuntimeException with the original as cause, so no throws clause is needed.
     */
    void failFast1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Iterates i from 0 to 9 with an empty body; nothing is returned or stored.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Compares a second reading against the first to detect a backward clock step. Otherwise a
     * third reading is compared with the first: 1000 then 1000 reports time standing still, and
     * 1000 then 1002 reports forward motion.
     */
    void checkClock1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Follows the same catch-and-wrap pattern as failFast1, so it always ends in a
     * RuntimeException whose getCause() holds the message "Failed".
     */
    void failFast17() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages; the wall clock can be adjusted, so the backward branch
     * is reachable in practice.
     */
    void checkClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now1 = System.currentTimeMillis();
            System.out.println(now1 == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Each call yields a separate mutable Date, so changing one result never alters another.
     */
    Date currentDate8() {
        return new Date();
    }

    void failFast13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void failFast14() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast15() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast16() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations over a local counter, after which the method returns with no output and no
     * result.
     */
    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
