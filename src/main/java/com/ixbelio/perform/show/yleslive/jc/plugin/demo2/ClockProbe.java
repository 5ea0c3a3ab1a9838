/*
 * Holds small probes that read the wall clock, wrap a checked exception, run a fixed ten-pass loop
 * and print to standard output. Each kind is repeated under numbered names with the same body. The
 * class has no fields, so the instance methods share no state and can be called in any order on
 * any instance, and the static printers need no instance. Clock results come from
 * System.currentTimeMillis or new Date at call time, so they can differ from call to call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

import java.util.Date;

public class ClockProbe {
    /**
     * Returns a new Date holding the current time to the millisecond; each call builds its own
     * mutable object, so changing one result leaves the others untouched.
     */
    Date currentDate1() {
        return new Date();
    }
    /**
     * Has the same body as currentDate1; two back-to-back calls give equal times only if they land
     * in the same millisecond.
     */
    Date currentDate2() {
        return new Date();
    }

    /**
     * Compares a first clock read with later reads and prints one of three messages.
     * System.currentTimeMillis follows the wall clock, which can move backward when the system
     * time is adjusted.
     */
    void checkTimeFlow1() {
        final long startTime = System.currentTimeMillis();

        // message has no initializer, but the if/else chain assigns it on every path, so the
        // println below compiles.
        String message;
        // Each condition reads the clock again, so the branches test different instants. With
        // startTime 1000 and this read also 1000, the test fails; if the next read gives 1001, the
        // else branch runs and prints the forward message.
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        // Writes the chosen message plus a line separator to System.out; nothing is returned.
        System.out.println(message);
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
     * Never returns normally: it always ends by throwing a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in an unchecked one lets the method omit a throws
            // clause; callers get the original through getCause.
            throw new RuntimeException(e);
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
     * Makes ten passes with i from 0 to 9 and an empty body, and leaves no state behind.
     */
    void countToTen1() {
        // The i < 10 test ends the loop before i reaches 10, and i exists only inside the loop.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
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

    void countToTen3() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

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
     * Same three-way check; the message reflects up to three separate clock reads rather than one
     * snapshot.
     */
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Prints the backward message only if the wall clock is set back between the first and second
     * read.
     */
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

    Date currentDate7() {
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

    Date currentDate8() {
        return new Date();
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * The try block cannot complete normally, so control always passes straight to the catch.
     */
    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void countToTen7() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * The returned Date keeps the instant it was built at; later calls do not update it.
     */
    Date currentDate9() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * When both later reads fall in the same millisecond as startTime, the middle, stood-still
     * message is printed.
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

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++)
        {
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

    /**
     * Static, and it takes a String array like an entry point, but under this name the JVM will
     * not launch it on its own; calling it prints Hello.
     */
    public static void printGreeting1(String[] args)
    {
        // println adds the platform line separator after Hello.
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
    
    public static void printGreeting8(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting9(String[] args)
    {
        System.out.println("Hello");
    }
    
    /**
     * Each call prints one Hello line, so calling several greeting methods in turn prints that
     * many lines.
     */
    public static void printGreeting10(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting11(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printGreeting12(String[] args)
    {
        // Like the other greeting methods, it writes to the single System.out stream shared by
        // every printer in this class.
        System.out.println("Hello");
    }
}
