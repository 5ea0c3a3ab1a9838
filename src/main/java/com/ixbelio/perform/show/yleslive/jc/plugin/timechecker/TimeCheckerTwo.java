/*
 * Holds standalone routines that print a greeting, return the current time as a Date, loop ten
 * times over an empty body, or throw an unchecked wrapper around a checked exception. Others test
 * whether the system clock stood still, moved forward or stepped back between consecutive reads.
 * The class declares no fields, so its methods share no state, depend on no call order and do not
 * call each other. The seven static sayHello methods need no instance, while the rest are
 * package-private instance methods reached through the implicit no-argument constructor. The
 * fourteen clock-report methods are the most numerous shape here.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.util.Date;

public class TimeCheckerTwo {

    /**
     * Prints "Hello" followed by a line separator and ignores whoAreYou entirely, so passing null
     * raises no NullPointerException.
     */
    public static void sayHello1(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] whoAreYou) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] whoAreYou) {
        System.out.println("Hello");
    }

    /**
     * Being static, it can be called as TimeCheckerTwo.sayHello7(null) without creating an object.
     */
    public static void sayHello7(String[] whoAreYou) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on each call, holding the current time in milliseconds since the epoch,
     * read from the same wall clock as System.currentTimeMillis.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Always completes abruptly: the checked Exception with message "Failed" is caught in the same
     * method and rethrown wrapped, so callers see only a RuntimeException and need no try block or
     * throws clause.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes start from System.currentTimeMillis and uses a second read only for the backward test.
     * end is a separate third read taken after that test, so start and end can be further apart
     * than the first two reads.
     */
    void reportClockDirection1() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        // True only if the clock moved back between the first two reads, for example start 20000
        // and a second read of 19995; the method then prints the travelling text without reading
        // end.
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            // When end equals start, every read landed in one millisecond, for example start and
            // end both 20000; any other end value, such as 20002, prints the forward text.
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        // Exactly one of three fixed messages is printed, because each branch assigns
        // outputMessage once before this line.
        System.out.println(outputMessage);
    }

    Date getCurrentDate2() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    void reportClockDirection2() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate5() {
        return new Date();
    }

    /**
     * An empty for loop over a local int runs ten iterations, count 0 through 9, and the method
     * then returns with nothing printed or changed.
     */
    void runEmptyLoop1() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection3() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop2() {
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection4() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    void runEmptyLoop3() {
        for (int count = 0; count < 10; count++) {}
    }

    void runEmptyLoop4() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection5() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void reportClockDirection6() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    /**
     * Two calls in quick succession can return Dates with equal getTime values, since Date only
     * resolves to the millisecond.
     */
    Date getCurrentDate11() {
        return new Date();
    }

    void reportClockDirection7() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop5() {
        for (int count = 0; count < 10; count++) {}
    }

    void runEmptyLoop6() {
        for (int count = 0; count < 10; count++) {}
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection8() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    /**
     * The wrapper's getCause returns the caught Exception, so handlers can unwrap it to read the
     * "Failed" message.
     */
    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection9() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void reportClockDirection10() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop7() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentDate8() {
        return new Date();
    }

    /**
     * The bound 10 is fixed and count never leaves the method, so the loop cannot overflow and
     * runs the same way on every call.
     */
    void runEmptyLoop8() {
        for (int count = 0; count < 10; count++) {}
    }

    void reportClockDirection11() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Takes no parameters, so its failure is unconditional and does not depend on the instance it
     * is called on.
     */
    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call is independent: no earlier start is kept, so the verdict covers only the interval
     * between this call's own reads.
     */
    void reportClockDirection12() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    Date getCurrentDate10() {
        return new Date();
    }

    void reportClockDirection13() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }

    void runEmptyLoop9() {
        for (int count = 0; count < 10; count++) {}
    }

    /**
     * The verdict goes only to standard output and the method returns void, so a caller that needs
     * it must capture System.out.
     */
    void reportClockDirection14() {
        final long start = System.currentTimeMillis();
        String outputMessage;
        if (System.currentTimeMillis() < start) {
            outputMessage = "Time travelling, woo hoo!";
        } else {
            final long end = System.currentTimeMillis();
            outputMessage = end == start ? "Time stood still!" : "Ok, time still moving forward";
        }
        System.out.println(outputMessage);
    }
}
