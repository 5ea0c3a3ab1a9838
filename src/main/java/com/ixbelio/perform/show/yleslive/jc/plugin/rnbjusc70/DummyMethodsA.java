/*
 * Groups small, independent methods that each do one fixed thing: print a greeting, run an empty
 * counting loop, compare separate clock readings and print a verdict, build a Date for the current
 * moment, or throw a wrapped exception. The class has no fields, and no method calls another, so
 * no state is shared and the methods can be called in any order. The static printers need no
 * instance. The other methods are package-private instance methods, reached through the implicit
 * no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class DummyMethodsA {

    /**
     * Writes "Hello" and a line separator to System.out. The array argument is never read, so
     * null, an empty array or any other array gives the same output.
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

    /**
     * The tenth and last static printer. Its body matches printHello1, so calling any of the ten
     * has the same effect.
     */
    public static void printHello10(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and no side effects. Nothing observable happens, and
     * the method does not wait for any set time.
     */
    void pause1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes up to three separate millisecond readings: start, one for the less-than test and, only
     * if that test fails, another for the equality test. It then prints one of three fixed
     * messages.
     */
    void checkClock1() {
        long start = System.currentTimeMillis();
        String result;

        // System.currentTimeMillis is wall-clock time, which can step backward when the system
        // clock is adjusted, so this branch is reachable. Without such an adjustment, a later
        // reading is at least start.
        if (System.currentTimeMillis() < start) {
            result = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == start) {
            result = "Time stood still!";
        } else {
            // Reached when the first reading was not below start and the second differs from it.
            // Readings have millisecond resolution, so calls in the same millisecond often land on
            // the equality branch instead.
            result = "Ok, time still moving forward";
        }

        // result is definitely assigned here, because the if/else chain gives it a value on every
        // path.
        System.out.println(result);
    }

    /**
     * Same steps as checkClock1. Its output depends only on the clock readings, never on object
     * state.
     */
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

    void checkClock4() {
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

    void pause2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so the method needs no throws clause.
     */
    void failWrap1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause. RuntimeException(Throwable) takes the
            // cause's toString as its message, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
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

    void checkClock6() {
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

    void checkClock7() {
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

    void failWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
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

    void checkClock9() {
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

    void pause3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the current millisecond on each call. Date is mutable, so the
     * caller owns the returned object, and changing it does not affect later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    void pause4() {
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

    void pause5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Example trace: start 5000, first reading 5002, second reading 5003 gives the moving-forward
     * message. The equality branch needs the second reading to be exactly 5000.
     */
    void checkClock10() {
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

    void pause6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Every call throws, whatever the object or the call order, so any caller must handle or
     * propagate an unchecked exception.
     */
    void failWrap4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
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

    Date currentDate4() {
        return new Date();
    }

    void failWrap5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock12() {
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void failWrap6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock13() {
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

    void pause11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * With start 7000 and a clock set back so that the first reading is 6990, the first branch
     * wins. The else-if is then never evaluated, so no third reading is taken.
     */
    void checkClock14() {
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

    /**
     * The catch clause would take any Exception from the try block, but the only one that can
     * occur is the one created there.
     */
    void failWrap7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
