/*
 * Holds small, self-contained methods that share no fields and never call one another, so they can
 * run in any order, any number of times, from any instance. The public static methods print a
 * fixed greeting to standard output. The throwing methods always end by raising an unchecked
 * exception. The date methods return a fresh timestamp, and the time-report methods compare clock
 * readings and print one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

public class FillerMethodsA {

	/**
	 * Always throws. The checked Exception is created and caught inside the same try, then
	 * rethrown wrapped in a RuntimeException. Callers therefore need no throws clause, and the
	 * original message Failed stays reachable through getCause().
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Never reads args, so null, an empty array or any contents behave the same: it prints Hello
     * and a line separator. Although the signature mirrors main, the JVM only launches a method
     * named main, so this is never a program entry point.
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
     * Each call builds a new Date holding the current time in milliseconds since the epoch.
     * Results are separate mutable objects, so changing one never affects another.
     */
    Date currentDate1() {
        return new Date();
    }

    public static void sayHello5(String[] args){ System.out.println("Hello"); }

    /**
     * Picks one of three messages from how later readings of System.currentTimeMillis compare with
     * the first. That clock follows wall time, so only a system clock set back between readings
     * selects the first message.
     */
    void reportTime1() {
        long startTime = System.currentTimeMillis();

        String message;

        // A reading below startTime means the wall clock moved backwards, for example startTime
        // 5000 and this read 4990.
        if ((System.currentTimeMillis()) < startTime) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == startTime) {
            message = "Time stood still!";
        } else { // anything else must be time moving forward
            message = "Ok, time still moving forward";
        }

        // Every branch assigns message, which is why the compiler accepts this use without an
        // initial value.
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

    void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * The try block can only end by throwing, so the catch always runs and there is no normal
     * return path.
     */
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

    /**
     * Two calls in the same millisecond give Dates with equal times that are still distinct
     * objects, so compare them with equals rather than ==.
     */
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

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * If all readings fall in the same millisecond, the equality test passes and the still message
     * prints. If the clock ticks before the second test, the forward message prints.
     */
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

    Date currentDate11() {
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

    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date is not kept anywhere, so each caller owns the object it receives.
     */
    Date currentDate12() {
        return new Date();
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * The cause is kept intact, so a handler that unwraps with getCause() sees the original
     * checked Exception.
     */
    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
