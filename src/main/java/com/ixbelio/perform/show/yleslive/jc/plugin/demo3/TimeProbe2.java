/*
 * Demo methods that print to the console, read the system clock, build dates and raise exceptions.
 * The class has no fields, so no state is shared between calls. The static greeters each print one
 * fixed line. The clock-drift reporters compare millisecond readings and print one of three
 * verdicts. The date methods return a new Date, the wrapping methods turn a checked exception into
 * an unchecked one, and the idle loops only count. No method calls another, so any method can be
 * called on its own and in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo3;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Prints Hello and a line separator to standard output. The array argument is never read, so a
     * null, empty or filled array gives the same output.
     */
    public static void sayHello(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] aa) {
        System.out.println("Hello");
    }

    /**
     * The last greeter has the same body as the others. Changing the printed text means editing
     * each greeter separately.
     */
    public static void sayHello16(String[] aa) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading of the wall clock in milliseconds, compares later readings
     * against it and prints the verdict. It returns nothing and throws nothing of its own.
     */
    void reportClockDrift1() {
        long before = System.currentTimeMillis();
        // The clock is read again for each test, up to twice, so the two comparisons can see
        // different times. With before at 1000, a first read of 1000 fails the less-than test,
        // then a second read of 1001 fails the equality test, and the forward message is printed.
        // The first message is chosen only if the wall clock reads earlier than the baseline.
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Builds a Date from the current time in milliseconds. Each call yields a new object, so a
     * caller that changes it with setTime does not affect any other result.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the checked exception is thrown and caught inside the method and
     * then rethrown wrapped, so the method needs no throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            // The wrapper keeps the original as its cause, so getCause returns the Exception whose
            // message is Failed. The wrapper's own message becomes java.lang.Exception: Failed.
            throw new RuntimeException(cause);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Counts x from 0 to 9 with an empty body, ten iterations, and leaves no result behind.
     */
    void idleLoop1() {
        for (int x = 0; x < 10; x++) { }
    }

    Date currentDate3() {
        return new Date();
    }

    void idleLoop2() {
        for (int x = 0; x < 10; x++) { }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop3() {
        for (int x = 0; x < 10; x++) { }
    }

    Date currentDate10() {
        return new Date();
    }

    void idleLoop4() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift2() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop5() {
        for (int x = 0; x < 10; x++) { }
    }

    void idleLoop6() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift3() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate8() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * before is read only once, on entry, so both comparisons in the verdict measure against that
     * single baseline.
     */
    void reportClockDrift4() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void reportClockDrift5() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate9() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            // The caught exception is neither logged nor inspected; the caller receives it only as
            // the cause of the unchecked exception.
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift6() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void idleLoop7() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift7() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void reportClockDrift8() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * x is declared in the loop header, so it is out of scope once the loop ends.
     */
    void idleLoop8() {
        for (int x = 0; x < 10; x++) { }
    }
}
