/*
 * Holds fifteen static methods that print "Hello", split into a run of nine at the start and six
 * at the end. Between them are instance routines of four kinds: clock comparisons that print one
 * of three lines, creation of a new Date, empty ten-pass loops, and methods that rethrow a checked
 * exception wrapped in an unchecked one. No method touches a field or calls another, so calls
 * share no state and may run in any order, as often as needed.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class FillerTasksTwo {

        /**
         * Declared static, so it can be called without an instance. It ignores args, so passing
         * null does not fail.
         */
        public static void printHelloOne(String[] args) {System.out.println("Hello");}

        public static void printHelloTwo(String[] args) {System.out.println("Hello");}

        public static void printHelloThree(String[] args) {System.out.println("Hello");}

        public static void printHelloFour(String[] args) {System.out.println("Hello");}

        public static void printHelloFive(String[] args) {System.out.println("Hello");}

        public static void printHelloSix(String[] args) {System.out.println("Hello");}

        public static void printHelloSeven(String[] args) {System.out.println("Hello");}

        public static void printHelloEight(String[] args) {System.out.println("Hello");}

        public static void printHelloNine(String[] args) {System.out.println("Hello");}
        /**
         * Stores one clock reading, then takes a new one in each condition. Example: the reads are
         * 2000, 2000 and 2000, so the less-than test fails and the equality test holds, printing
         * the "stood still" line.
         */
        void reportClockCheckOne() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // Reachable only if the wall clock moved backwards between the stored read and the
            // read in the less-than test.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            // Equality is tested against a third reading, so this line can print even when the
            // second reading differed from the first.
            System.out.println("Time stood still!");
        }
        else {
            // Printed when the third read differs from the first in either direction, as long as
            // the second read was not earlier.
            System.out.println("Ok, time still moving forward");
        }
        }
        /**
         * Every call yields a new Date object holding the construction time in milliseconds since
         * the epoch.
         */
        Date createDateOne() {
        return new Date();
        }
        /**
         * The body is the empty statement, so the ten passes for i from 0 to 9 change nothing a
         * caller can see.
         */
        void spinEmptyLoopOne() {
        for(int i = 0; i < 10; i++);
        }

        Date createDateTwo() {
        return new Date();
        }
        Date createDateThree() {
        return new Date();
        }
        Date createDateFour() {
        return new Date();
        }
        Date createDateFive() {
        return new Date();
        }
        /**
         * Always ends in a RuntimeException carrying the checked Exception as its cause, which
         * lets the method stay free of a throws clause.
         */
        void failWithWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }

        Date createDateSix() {
        return new Date();
        }

        Date createDateSeven() {
        return new Date();
        }
        void reportClockCheckTwo() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        void reportClockCheckThree() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        void reportClockCheckFour() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        void spinEmptyLoopTwo() {
        for(int i = 0; i < 10; i++);

        }
        /**
         * Behaves like the other clock checks: one stored reading, a fresh reading for each test,
         * and exactly one printed line.
         */
        void reportClockCheckFive() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
            }
        }
        void spinEmptyLoopThree() {
        for(int i = 0; i < 10; i++);

        }
        void failWithWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
        void failWithWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
        void spinEmptyLoopFour() {
        for(int i = 0; i < 10; i++);

        }
        void spinEmptyLoopFive() {
        for(int i = 0; i < 10; i++);

        }
        void failWithWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
        void spinEmptyLoopSix() {
        for(int i = 0; i < 10; i++);

        }
        Date createDateEight() {
        return new Date();
        }
        /**
         * A new Exception and a new wrapper are created on every call, so two failures never share
         * an exception object.
         */
        void failWithWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
        void reportClockCheckSix() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        void failWithWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
        void failWithWrappedExceptionSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
        /**
         * Nothing is returned or stored, so callers learn the result only from standard output.
         */
        void reportClockCheckSeven() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        void spinEmptyLoopSeven() {
        for(int i = 0; i < 10; i++);

        }
        void spinEmptyLoopEight() {
        for(int i = 0; i < 10; i++);

        }
        void reportClockCheckEight() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        void reportClockCheckNine() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        }
        Date createDateNine() {
        return new Date();
        }
        /**
         * The loop variable is local to the for statement and is not visible after it ends, so the
         * method keeps no state.
         */
        void spinEmptyLoopNine() {
        for(int i = 0; i < 10; i++);

        }
        void spinEmptyLoopTen() {
        for(int i = 0; i < 10; i++);

        }

/**
 * Begins the second run of static print methods, which behave the same as the first nine: args
 * unused and "Hello" printed once per call.
 */
public static void printHelloTen(String[] args) {System.out.println("Hello");}
        public static void printHelloEleven(String[] args) {System.out.println("Hello");}
        public static void printHelloTwelve(String[] args) {System.out.println("Hello");}
        public static void printHelloThirteen(String[] args) {System.out.println("Hello");}
        public static void printHelloFourteen(String[] args) {System.out.println("Hello");}
        /**
         * Like every static method in this class, it writes one line to standard output and
         * returns nothing.
         */
        public static void printHelloFifteen(String[] args) {System.out.println("Hello");}
}
