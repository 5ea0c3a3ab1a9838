/*
 * Offers public static greeting printers that take a String[] they never read, plus
 * package-private instance methods of four kinds: ones returning a new Date for the current time,
 * ones that store a clock reading and compare fresh readings with it to pick one of three
 * messages, empty ten-step loops, and ones that throw a RuntimeException around a checked
 * Exception. No field exists, so nothing is shared between calls and no call order is required.
 * Each visible effect is a line on System.out, a returned Date or a thrown exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

/**
 * Instances come from the default constructor and hold nothing, so one instance serves any number
 * of calls.
 */
public class DummyHelpers {
    /**
     * Ignores its parameter, so it runs the same with null as with real arguments, and writes one
     * line to standard output.
     */
    public static void sayHello27(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The behaviour does not vary with the call count or with other methods having run; each call
     * prints one more line.
     */
    public static void sayHello33(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // A new Date per call captures the current time at that moment; because each object is
        // fresh, no caller can alter another caller's value.
        return new Date();
    }

    void reportClockState1() {
        // Holds the baseline in a local long; later readings are taken inside the conditions
        // rather than stored.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            // Printed when the wall clock went backwards between the baseline and the first
            // re-read, e.g. a baseline of 5000 and a re-read of 4999.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            // Needs the first re-read to be at least time and the second re-read to equal it,
            // which happens when both fall in the baseline's millisecond.
            System.out.println("Time stood still!");
        }
        else {
            // Taken when the second re-read differs from time without the first being smaller;
            // with a baseline of 5000, re-reads of 5000 then 5002 end here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        // The loop variable never leaves the method and the body is empty, so only the ten
        // increments and comparisons run.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void throwFailure1() {
        try {
            // Raised inside try only to be caught at once, so execution always moves to the catch
            // clause.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Rethrows as unchecked with the original as cause, so the method completes only by
            // throwing and needs no throws declaration.
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    Date currentDate2() {
        // Two calls moments apart can share a millisecond value, yet each still returns its own
        // object.
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }


    void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState2() {
        long time = System.currentTimeMillis();

        // As in the other reports, each comparison re-reads the clock, so a delay between the two
        // tests can move the result from equal to later.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Any caller must be ready for a RuntimeException; the checked Exception with text
            // "Failed" is available only as its cause.
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void reportClockState4() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop5() {
        // Iterates i = 0 through 9; a bound of 10 with < means ten passes and no pass for 10
        // itself.
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        // Keeps no reference to the returned Date, so the caller owns it outright.
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState5() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState6() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            // A clock with coarse resolution reaches this branch more often, since successive
            // reads can repeat the same value.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState7() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void reportClockState8() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState9() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure10() {
        try {
            // This throw is the only statement in the try block, so no path skips the catch below.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState10() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0 ; i < 10 ; i++) {
            // Loop around doing nothing
        }
    }

    Date currentDate14() {
        return new Date();
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState11() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            // Printed when the clock has not advanced between the reads; because the else-if
            // compares a fresh read, a tick just before it sends control past this line.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
