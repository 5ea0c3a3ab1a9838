/*
 * Collects small self-contained probes: static methods that print a fixed greeting, instance
 * methods that return a fresh Date for the current moment, methods that always end by throwing an
 * unchecked exception, methods that run an empty ten-pass loop, and methods that compare
 * successive wall-clock readings and print which way time seemed to move. The class declares no
 * fields, so no state is shared, and none of its methods calls another, so they can run in any
 * order and any number of times. Methods sharing a stem and differing only in their numeric suffix
 * have identical bodies, so a change to one does not carry over to its siblings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class TimingProbeOne {

	/**
	 * The args array is never read, so null, an empty array or any contents all give the same
	 * output: the word Hello followed by the platform line separator on standard output.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Being static, this and the other greeting methods need no TimingProbeOne instance to run.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two calls may
     * return equal or differing values, and a caller that mutates one result does not affect later
     * calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once so that it can leave the method as a
     * RuntimeException without a throws clause. The wrapper's message becomes the cause's
     * toString, java.lang.Exception: Failed, and no path through the method returns normally.
     */
    void failWithException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps the original checked exception and its stack
            // trace reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    void failWithException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * x runs from 0 through 9, ten passes, with an empty body, so the method has no result and no
     * side effect.
     */
    void countToTen1() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    Date currentDate5() {
        return new Date();
    }

	void countToTen2() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void failWithException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failWithException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen3() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * The clock is read up to three times: once into millis, once for the less-than test and, only
     * if that test fails, once more for the equality test.
     */
    void reportTimeDirection1() {
        // System.currentTimeMillis reports wall-clock time, which can step backwards when the
        // system clock is adjusted; that is the only way the first branch is taken.
        long millis = System.currentTimeMillis();
        // The equality test uses a fresh reading, so the branches are not judged against a single
        // sample. With millis at 1000, a second read of 1000 skips the first branch, then a third
        // read of 1001 prints the forward message even though the second read showed no change.
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate8() {
        return new Date();
    }

    void reportTimeDirection2() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void reportTimeDirection3() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void countToTen4() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

	/**
	 * Because the three readings are taken at run time, two calls in a row can print different
	 * lines.
	 */
	void reportTimeDirection4() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void failWithException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void countToTen5() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void failWithException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeDirection5() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    Date currentDate12() {
        return new Date();
    }

    void reportTimeDirection6() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void countToTen6() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void reportTimeDirection7() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void countToTen7() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void reportTimeDirection8() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void failWithException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	void reportTimeDirection9() {
        long millis = System.currentTimeMillis();
        System.out.println(
                System.currentTimeMillis() < millis ?
                        "Time travelling, woo hoo!" :
                        System.currentTimeMillis() == millis ?
                                "Time stood still!" :
                                "Ok, time still moving forward");
    }

    void failWithException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date reflects the moment this method is called, not when the enclosing object was
     * constructed.
     */
    Date currentDate13() {
        return new Date();
    }

    Date currentDate14() {
        return new Date();
    }

    /**
     * The loop variable is local and nothing outside the loop is touched, so calling this leaves
     * all state as it was.
     */
    void countToTen8() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }
}
