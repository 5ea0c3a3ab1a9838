/*
 * Collects demonstration routines of the same four kinds as the sibling classes here, with a
 * larger set of static greeting methods. The class has no fields, so no call depends on an earlier
 * one and instances hold no data. Static methods print "Hello" to standard output; the instance
 * methods loop ten times with an empty body, return a new Date, throw a RuntimeException wrapping
 * a checked Exception, or compare clock readings and print one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummytasks;

import java.util.Date;

public class DummyTasksGamma {

    /**
     * The argument array is never read, so a null or empty array works as well as any other; the
     * call always prints "Hello" on its own line.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so control goes straight to the catch, and the method always
     * completes by throwing RuntimeException; no statement after the try can run.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked Exception propagate without a throws
            // declaration, and a caller can tell which exception was wrapped by checking
            // getCause().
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

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate reads of the wall clock decide which one of the three messages is printed;
     * the method keeps nothing between calls.
     */
    void checkTimeFlow6() {
        long milliSeconds=System.currentTimeMillis();
        // The only case that prints the time-travelling message is a second reading below the
        // first, for example 2000 then 1999 after the clock is set back.
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A new reading, not the one just compared; e.g. readings 2000, 2000, 2000 print the
            // stood-still message, and 2000, 2000, 2002 print the forward message.
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    /**
     * Runs the counter from 0 up to 9 and stops when i reaches 10; the empty body leaves no result
     * and no output.
     */
    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen1() {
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

    void throwFailure2() {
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

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated mutable Date; each caller owns the object it receives.
     */
    Date currentDate6() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void checkTimeFlow2() {
        long milliSeconds=System.currentTimeMillis();
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Sits among the instance methods but is static like the other greeting methods, and it prints
     * the same single "Hello" line.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate3() {
        return new Date();
    }

    void checkTimeFlow4() {
        long milliSeconds=System.currentTimeMillis();
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    Date currentDate1() {
        return new Date();
    }

    void checkTimeFlow1() {
        long milliSeconds=System.currentTimeMillis();
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    void checkTimeFlow3() {
        long milliSeconds=System.currentTimeMillis();
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    void checkTimeFlow5() {
        long milliSeconds=System.currentTimeMillis();
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    void checkTimeFlow7() {
        long milliSeconds=System.currentTimeMillis();
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    /**
     * Same throw-and-wrap as the other failure methods: every call ends with a RuntimeException
     * whose message is "java.lang.Exception: Failed".
     */
    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
