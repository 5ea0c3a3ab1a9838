/*
 * Collects independent helpers that print a greeting, run a short empty counting loop, compare
 * successive wall-clock readings, create Date objects for the current time and rethrow a checked
 * exception as an unchecked one. The class declares no fields, so the methods share no state and
 * need no particular call order or setup. Greeting methods are static, and the others are
 * package-private instance methods that read nothing from the instance, so any instance works.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class GreetingTimerOne {
    /**
     * Never reads args, so null or an empty array is accepted; the output is Hello followed by the
     * platform line separator on standard output.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGolf(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHotel(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIndia(String[] args) {
        System.out.println("Hello");
    }

    public static void greetJuliet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKilo(String[] args) {
        System.out.println("Hello");
    }

    void spinWaitOne() {
        // i runs from 0 to 9, giving ten passes, and the empty body leaves no trace, so the method
        // returns with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // Compares later clock readings with a first one and reports the outcome.
    void reportClockOne() {
        // Only this first reading is stored; each branch test below takes its own new reading
        // rather than reusing one.
        long start = System.currentTimeMillis();
        // With start at 1000, a first new reading of 1000 fails this test. The equality test then
        // reads again and may see 1001, so the forward message prints even though the first
        // reading matched.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second new reading differs from start, since only the first new
            // reading is checked with less-than.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        // Each call creates a new Date set to the current time in milliseconds since the epoch, so
        // returned objects are separate and setTime on one leaves the others unchanged.
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        return new Date();
    }

    Date currentDateSeven() {
        return new Date();
    }

    Date currentDateEight() {
        return new Date();
    }

    Date currentDateNine() {
        return new Date();
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    Date currentDateTwelve() {
        return new Date();
    }

    Date currentDateThirteen() {
        return new Date();
    }

    Date currentDateFourteen() {
        return new Date();
    }

    void failWithRuntimeOne() {
        try {
            // Thrown and caught within the method, so no throws clause is needed and the catch
            // block runs on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause; a RuntimeException built from a cause takes
            // the cause's toString as its message, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Never returns normally, so a caller must catch RuntimeException or let it propagate.
            throw new RuntimeException(e);
        }
    }
}
