/*
 * Holds methods of five fixed kinds: static printers that write "Hello", empty counting loops, a
 * clock comparison over separate readings, builders of the current Date, and methods that always
 * throw a wrapped exception. There are no fields, and no method calls another, so calls can come
 * in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class DummyMethodsB {

    /**
     * The String[] parameter is unused. The method prints the same line whether it gets a filled
     * array, an empty one or null.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Ends a run of fourteen static printers, each with a body identical to printHello1.
     */
    public static void printHello14(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The loop variable is local and discarded, so the method changes nothing and returns once i
     * reaches 10.
     */
    void pause1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The else-if runs only when the first reading is not below start, so the third clock call
     * happens only on that path.
     */
    void checkClock1() {
        long start = System.currentTimeMillis();
        String result;

        // Reachable only when the wall clock is set back between the start reading and this one.
        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            // Equality needs the second comparison reading to fall in the same millisecond as
            // start, for example both 2000.
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    /**
     * Each call builds a fresh Date at the present millisecond. Two quick calls may be equal by
     * value but are still distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void pause3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void pause5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a RuntimeException on every call, with the caught Exception, message "Failed", as its
     * cause. It never returns.
     */
    void failWrap1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClock2() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    Date currentDate7() {
        return new Date();
    }

    void pause6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    void pause7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void pause8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * With start 4000, a first reading of 4001 and a second of 4000 after a clock adjustment, the
     * output is the stood-still message.
     */
    void checkClock3() {
        long start = System.currentTimeMillis();
        String result;

        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            result = "Ok, time still moving forward";
        }

        System.out.println(result);
    }

    Date currentDate12() {
        return new Date();
    }

    void pause10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrap4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate13() {
        return new Date();
    }

    Date currentDate14() {
        return new Date();
    }

    /**
     * The last of fifteen empty loops. None of them sleeps or yields, so they give no dependable
     * delay.
     */
    void pause15() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
