/*
 * Holds separate small methods for printing a greeting, returning the current time, running an
 * empty loop, comparing clock readings and throwing a wrapped failure. None of them reads or
 * writes a field, and no method calls another, so any method can be called on its own at any time.
 * Greeting methods are public static and need no instance; the rest are package-private instance
 * methods. Methods whose names differ only in the number have the same body.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

/**
 * The class has only the implicit no-argument constructor, and an instance made with it carries no
 * state.
 */
public class GreetingProbe {

    /**
     * The String array is ignored, so any value including null works, and each call writes one
     * "Hello" line to System.out.
     */
    public static void sayHello1(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Makes a new Date from the current system time on each call, so the result reflects the
     * moment of the call and is not shared with other callers.
     */
    Date currentTime1() {
        return new Date();
    }

    /**
     * Loops ten times, i = 0 to 9, with an empty body, giving no result and no effect outside the
     * method.
     */
    void pause1() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause2() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Compares a stored first reading with fresh readings in each condition, so as many as three
     * clock reads decide the message.
     */
    void reportClock1() {
        long start = System.currentTimeMillis();
        // Only a system clock set back between the first and second reads makes this true, since
        // currentTimeMillis is wall-clock time and may go down.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pause4() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentTime2() {
        return new Date();
    }

    void pause5() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pause6() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause7() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentTime3() {
        return new Date();
    }

    Date currentTime4() {
        return new Date();
    }

    void pause8() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; turning the checked Exception into an unchecked one lets the method
     * be declared without a throws clause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the thrown Exception as the cause, so getCause() gives the "Failed" exception
            // and getMessage() on the wrapper gives "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void pause9() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause10() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause11() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause12() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentTime5() {
        return new Date();
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause13() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause14() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pause15() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime6() {
        return new Date();
    }

    /**
     * Same comparison of clock readings as reportClock1; the printed line depends only on those
     * readings.
     */
    void reportClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime7() {
        return new Date();
    }

    Date currentTime8() {
        return new Date();
    }

    Date currentTime9() {
        return new Date();
    }

    /**
     * Another empty ten-step loop; calling it changes nothing another method can observe.
     */
    void pause16() {
        for (int i = 0; i < 10; i++) {}
    }

    void pause17() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last wrapped failure in the class; every call ends with the RuntimeException from the catch,
     * so callers must handle it or let it propagate.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
