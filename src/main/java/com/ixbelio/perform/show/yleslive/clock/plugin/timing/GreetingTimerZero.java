/*
 * Holds the same kinds of independent helpers as its sibling in this package: greetings, empty
 * counting loops, clock comparisons, current-time Date factories and checked-to-unchecked
 * rethrows. No fields are declared, so calls share no state and may come in any order. Methods of
 * one kind have identical bodies and differ only in name, so changing the behaviour of one kind
 * means editing each copy. Static greeting methods need no instance, while the remaining
 * package-private methods need an instance but use none of its state.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class GreetingTimerZero {
    /**
     * args is ignored, so passing null is accepted; the output is one line, Hello, on System.out.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        // PrintStream does not throw when a write fails; it sets an internal flag read through
        // checkError, so this method gives its caller no sign that the write failed.
        System.out.println("Hello");
    }

    void spinWaitOne() {
        // Ten passes, with i running from 0 through 9 and an empty body; nothing is returned or
        // stored.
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
        // Same ten-pass empty loop as the other spinWait methods; the bound is fixed and takes no
        // input.
        for (int i = 0; i < 10; i++) {
        }
    }

    // Compares later clock readings with a first one and reports the outcome.
    void reportClockOne() {
        // Captures the reference reading in milliseconds; later readings are compared against this
        // value only.
        long start = System.currentTimeMillis();
        // The two tests use separate readings, so the result depends on when each call happens: if
        // the clock is adjusted backward between start and this reading, the less-than branch
        // prints the travel message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the first new reading is not below start and the second equals it,
            // as when both calls land in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Covers every other case, including a second new reading that falls below start after
            // the first did not, since that reading faces only the equality test.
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

    void reportClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFive() {
        // Like the other reportClock methods, this prints exactly one of three messages per call
        // and returns nothing, so a caller sees the result only on standard output.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSeven() {
        long start = System.currentTimeMillis();
        // For example, with start 5000, a first new reading of 5000 and a second new reading of
        // 5000, the travel test fails, equality holds and the stood-still message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockEleven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTwelve() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockThirteen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFourteen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFifteen() {
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, which time synchronization can
        // step, so any of the three messages can appear on a given call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        // Returns a fresh Date at the current millisecond on each call; callers may modify it
        // because no reference to it is kept here.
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
        // Two calls in the same millisecond give Dates that are equal by equals but are still
        // distinct objects.
        return new Date();
    }

    void failWithRuntimeOne() {
        try {
            // The catch block always runs, because this throw is the only statement in the try.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as getCause, so its Failed message and stack
            // trace stay reachable from the unchecked exception.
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
            // The cause here is a plain Exception, so a handler that inspects getCause should
            // expect java.lang.Exception rather than a subtype.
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
            // Every call ends in a thrown RuntimeException, so statements placed after the call in
            // the caller's try block never run.
            throw new RuntimeException(e);
        }
    }
}
