/*
 * Collects independent, stateless methods with no fields, so no instance setup or call order
 * matters. The static methods only write a greeting to standard output, and the throwing methods
 * turn an internally created checked exception into an unchecked one. The date methods each return
 * a new timestamp object, and the time-report methods read the system clock repeatedly and print a
 * message chosen by comparing those readings. The void methods return no result and leave nothing
 * behind between calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

public class FillerMethodsB {
    /**
     * Raises a RuntimeException on every call. The inner Exception exists only to be caught and
     * wrapped, so callers compile without handling a checked exception and still find Failed as
     * the cause's message.
     */
    void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps its stack trace, which points at the throw just above.
			throw new RuntimeException(e);
		}
	}
    /**
     * Prints Hello followed by the platform line separator and does nothing with args. A null
     * array is never dereferenced, so it causes no error.
     */
    public static void sayHello1(String[] args){ System.out.println("Hello"); }

    void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello2(String[] args){ System.out.println("Hello"); }
    
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello3(String[] args){ System.out.println("Hello"); }
    
    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void sayHello4(String[] args){ System.out.println("Hello"); }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a newly constructed Date fixed at the moment of the call. Later calls produce later
     * or equal times and different objects.
     */
    Date currentDate1() {
        return new Date();
    }

    public static void sayHello5(String[] args){ System.out.println("Hello"); }

    /**
     * Compares fresh readings of System.currentTimeMillis against a first reading and prints which
     * relation held. Because that clock is wall time, it can jump backwards if the system time is
     * changed.
     */
    void reportTime1() {
        long startTime = System.currentTimeMillis();

        String message;

        // True only when the clock was set back after startTime was taken, for instance startTime
        // 2000 and this read 1995.
        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        // The compiler accepts message here because each branch of the chain assigns it.
        System.out.println(message);
    }
    public static void sayHello6(String[] args){ System.out.println("Hello"); }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void sayHello7(String[] args){ System.out.println("Hello"); }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello8(String[] args){ System.out.println("Hello"); }

    void countToTen3() {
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
    /**
     * Identical in effect to the other greeting methods: one line of Hello on standard output,
     * whatever args holds.
     */
    public static void sayHello9(String[] args){ System.out.println("Hello"); }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing retains the returned Date, so a caller may mutate it with setTime without affecting
     * any other result.
     */
    Date currentDate2() {
        return new Date();
    }
    public static void sayHello10(String[] args){ System.out.println("Hello"); }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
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

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No argument or state can change the outcome. The catch always runs, and the wrapped
     * exception always leaves the method.
     */
    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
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

    Date currentDate8() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * When the second and third readings land in the same millisecond as startTime, the still
     * message prints. A tick between readings prints the forward message instead.
     */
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

    Date currentDate10() {
        return new Date();
    }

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

    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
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

    /**
     * Holds no state between calls, so repeated calls can print different messages depending only
     * on clock timing.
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

    void countToTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTime10() {
        long startTime = System.currentTimeMillis();

        String message;

        // Each condition makes its own clock call, so the chosen message reflects up to two
        // readings taken after startTime.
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
