/*
 * Repeats the clock, exception, loop and greeting probes under its own numbering, with bodies that
 * match the same-named kinds in the other classes of this package. The instance methods touch no
 * fields, so any instance will do and calls can come in any order, while the greeting printers are
 * static. Each clock probe reads System.currentTimeMillis or builds a Date when called, and each
 * failure probe always ends by throwing an unchecked exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo2;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Throws an Exception with message "Failed" and turns it at once into a RuntimeException with
     * that Exception as its cause, so no throws clause is needed.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's own message is the cause's toString, "java.lang.Exception: Failed",
            // not just "Failed"; without a handler it propagates out of every caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond; two calls give separate objects even when
     * their times are equal.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Prints a message that depends on how later clock reads compare with the first one.
     */
    void checkTimeFlow1() {
        // The first read sets the reference instant, and final stops later lines from changing it.
        final long startTime = System.currentTimeMillis();

        String message;
        // If the clock is set back between reads, for example startTime 5000 and this read 4990,
        // the backward message is chosen.
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        // Exactly one of the three messages is printed on each call.
        System.out.println(message);
    }

    /**
     * Runs i through 0..9 with nothing in the body; a different bound changes only how many passes
     * are made.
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
     * The result depends on timing: if the second and third reads fall in the same millisecond as
     * startTime, the stood-still message is printed.
     */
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

    void countToTen3() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Control always moves from the throw straight into the catch, so the method always exits with
     * the RuntimeException.
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Putting the opening brace on its own line changes only the layout; the loop makes the same
     * ten passes.
     */
    void countToTen5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Date stores milliseconds since the epoch; its toString shows that instant in the default
     * time zone.
     */
    Date currentDate4() {
        return new Date();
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

    void countToTen7() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * If the system time is adjusted forward between the reads, the forward message is printed
     * whatever the real elapsed time.
     */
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

    void countToTen8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void checkTimeFlow7() {
        final long startTime = System.currentTimeMillis();

        String message;
        // The three branches are checked in order, so the forward message is printed only when
        // neither earlier comparison matched.
        if (System.currentTimeMillis() < startTime)
            message = "Time travelling, woo hoo!";
        else if (System.currentTimeMillis() == startTime)
            message = "Time stood still!";
        else
            message = "Ok, time still moving forward";

        System.out.println(message);
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Every call allocates a Date, so calling in a tight loop creates one object per call.
     */
    Date currentDate6() {
        return new Date();
    }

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

    Date currentDate9() {
        return new Date();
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

    Date currentDate3() {
        return new Date();
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void checkTimeFlow10() {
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
     * The cause chain holds the stack trace from this method's throw site, which the wrapper also
     * records.
     */
    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow11() {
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

    void checkTimeFlow12() {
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
     * Same wrap-and-rethrow as throwFailure1 with a different brace layout; callers can catch
     * RuntimeException to handle it.
     */
    void throwFailure8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen13() {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void throwFailure9()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a fresh Date, exactly like the other currentDate methods.
     */
    Date currentDate10() {
        return new Date();
    }

    /**
     * Makes up to three clock reads: the second is skipped only when none is needed, and the third
     * only when the second test already matched.
     */
    void checkTimeFlow13() {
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

    Date currentDate7() {
        return new Date();
    }

    /**
     * Holds no cached value, so each call reflects the clock at that moment.
     */
    Date currentDate8() {
        return new Date();
    }

    /**
     * Static printer: it writes Hello and a line separator to System.out, and the String array
     * parameter does not affect the output.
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
    
    public static void printGreeting8(String[] args)
    {
        // Gives the same single-line output as every other greeting method in this class.
        System.out.println("Hello");
    }
}
