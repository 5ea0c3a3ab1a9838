/*
 * Holds another numbered set of the same probes: clock comparisons, current-date factories,
 * exception wrapping, empty ten-pass loops and static greeting printers. The class has no fields,
 * so no method depends on another having run first, and instances are interchangeable. Clock-based
 * methods give results that depend on the moment of the call, and the failure methods always end
 * by throwing a RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Reads the clock once as a reference, then compares later reads with it and prints one of
     * three fixed messages.
     */
    void checkTimeFlow1() {
        final long startTime = System.currentTimeMillis();

        // Declared without a value; every branch of the following chain assigns it, which
        // satisfies Java's definite-assignment rule.
        String message;
        // The first test catches a clock that went backward, for example startTime 2000 and this
        // read 1995.
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        // Prints exactly one line per call.
        System.out.println(message);
    }

    /**
     * Builds a new Date each call, so a caller that modifies the result affects no later call.
     */
    Date currentDate2() {
        return new Date();
    }

    void checkTimeFlow2() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Always throws: the checked Exception is caught right away and rethrown wrapped in a
     * RuntimeException.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers need not declare or catch a checked type; getCause returns the Exception
            // carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes, i from 0 to 9; the method returns once i reaches 10.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time with millisecond precision as a new Date.
     */
    Date currentDate1() {
        return new Date();
    }

    void checkTimeFlow3() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void checkTimeFlow4() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Has the same loop as countToTen1; the variable i cannot be seen after the loop ends.
     */
    void countToTen4() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Brace placement differs from its siblings, but the loop is the same ten passes.
     */
    void countToTen9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void checkTimeFlow5() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate6() {
        return new Date();
    }

    void checkTimeFlow6() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * The try body always throws, so the catch always runs and the method never returns a value.
     */
    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With startTime 3000, a second read of 3000 and a third of 3002, the middle test fails on the
     * fresh read and the forward message is printed.
     */
    void checkTimeFlow7() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock afresh, so the printed message may not match a single
     * before-and-after measurement.
     */
    void checkTimeFlow8() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * The bound is fixed at 10, so every call makes the same number of passes.
     */
    void countToTen12() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen14()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen13() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Ends with a RuntimeException whose message is the cause's toString, "java.lang.Exception:
     * Failed".
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow9() {
        final long startTime = System.currentTimeMillis();

        String message;
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Like every currentDate method here, it gives a new Date for the moment of the call.
     */
    Date currentDate7() {
        return new Date();
    }

    /**
     * Static, so it needs no ClockProbeTwo instance; it prints Hello whatever array is passed.
     */
    public static void printGreeting1(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting3(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting7(String[] args)
    {
        System.out.println("Hello");
    }
    
    /**
     * Each greeting method prints one Hello line; calling them in sequence gives one line per
     * call.
     */
    public static void printGreeting8(String[] args)
    {
        // Writes to System.out, the same stream every other printing method in this class uses.
        System.out.println("Hello");
    }
}
