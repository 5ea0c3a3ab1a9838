/*
 * Gathers standalone methods with no fields and no calls between them, so they can be used in any
 * order without setup. The static methods write a fixed greeting to standard output, and the
 * throwing methods always finish by throwing an unchecked wrapper around a checked exception. The
 * date methods construct a new timestamp per call, and the time-report methods take a first clock
 * reading and print a message based on how later readings compare with it. No method shares or
 * keeps data across calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

public class FillerMethodsC {
    /**
     * Writes Hello and a line separator to System.out and never touches args, so any array, empty
     * or null, gives the same output. It has main's shape but not its name, so it runs only when
     * called directly.
     */
    public static void sayHello1(String[] args){ System.out.println("Hello"); }

    public static void sayHello2(String[] args){ System.out.println("Hello"); }

    /**
     * Chooses one of three messages by comparing later System.currentTimeMillis readings with a
     * first one. That clock tracks wall time, so a backward system clock change is the only way to
     * reach the first message.
     */
    void reportTime1() {
        long startTime = System.currentTimeMillis();

        String message;

        // Holds only if the clock went back after startTime, for example startTime 8000 and this
        // read 7990.
        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        // Definite assignment is satisfied because all three branches set message before this
        // line.
        System.out.println(message);
    }
    public static void sayHello3(String[] args){ System.out.println("Hello"); }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Can never return normally. The Exception thrown in the try is caught at once and rethrown
     * inside a RuntimeException, so callers need no throws clause.
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() yields Failed.
            throw new RuntimeException(e);
        }
    }

    void reportTime2() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }
    public static void sayHello4(String[] args){ System.out.println("Hello"); }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void sayHello5(String[] args){ System.out.println("Hello"); }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime3() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }
    public static void sayHello6(String[] args){ System.out.println("Hello"); }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello7(String[] args){ System.out.println("Hello"); }

    /**
     * Returns a brand-new Date stamped with the current millisecond. Successive calls give
     * distinct objects whose times never precede earlier results unless the wall clock is set
     * back.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }
    public static void sayHello8(String[] args){ System.out.println("Hello"); }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTime4() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like the other greeting methods, it prints Hello and ignores args completely.
     */
    public static void sayHello9(String[] args){ System.out.println("Hello"); }

    Date currentDate4() {
        return new Date();
    }

    void reportTime5() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void sayHello10(String[] args){ System.out.println("Hello"); }

    /**
     * Every call ends in a RuntimeException, so code after a call to this method on the same path
     * is unreachable at run time.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello11(String[] args){ System.out.println("Hello"); }

    void reportTime6() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void reportTime7() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void reportTime8() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    Date currentDate6() {
        return new Date();
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * A call that finishes within one millisecond tick prints the still message. A call that
     * crosses a tick before the equality test prints the forward message.
     */
    void reportTime9() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countToTen13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTime10() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countToTen14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The new Date is mutable and unshared, so callers can adjust it freely without affecting
     * other callers.
     */
    Date currentDate8() {
        return new Date();
    }

    void reportTime11() {
        long startTime = System.currentTimeMillis();

        String message;

        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns nothing and keeps no state, so its only observable effect is the single line it
     * prints.
     */
    void reportTime12() {
        long startTime = System.currentTimeMillis();

        String message;

        // Each condition calls the clock itself, so which message prints depends on two readings
        // taken after startTime, not one.
        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

}
