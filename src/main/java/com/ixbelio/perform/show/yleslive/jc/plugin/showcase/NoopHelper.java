/*
 * Holds stand-alone helpers that share no state, because the class declares no fields, so they can
 * be called in any order and any number of times. Static methods print a fixed greeting. Instance
 * methods do one of four things: throw a wrapped exception, run an empty ten-step loop, print how
 * the clock moved between readings, or return a new Date. The only effects are lines on standard
 * output, thrown exceptions and returned Date objects.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.showcase;

import java.util.Date;

public class NoopHelper {
    /**
     * Never reads its args array, so null, empty or filled arrays give the same result. It writes
     * "Hello" and the platform line separator to standard output. Being static, it needs no
     * NoopHelper instance.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. Every call ends by throwing a RuntimeException whose cause is a
     * checked Exception with message "Failed".
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in an unchecked one lets this method compile without
            // a throws clause. Callers can still reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 9, ten passes through an empty body, then returns. Only the loop
     * variable changes, so the call has no visible effect.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Prints one of three messages by comparing a first clock reading with later ones.
     */
    void reportTime1() {
        // den holds the first reading in milliseconds since the epoch. System.currentTimeMillis
        // follows the wall clock, so a later reading can be smaller if the system time is
        // adjusted.
        long den = System.currentTimeMillis();

        // This test and the equality test below each read the clock again. For example, with den =
        // 1000, this read gives 1000 (not less) and the next gives 1001 (not equal), so the final
        // else prints the forward message.
        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            // Reached only when the second later reading equals den, which happens when both calls
            // land in the same millisecond.
            System.out.println("Time stood still!");
        }
        else {
            // Taken when neither test matched, as in the traced example where the readings differ
            // between the two comparisons.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void reportTime2() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a fresh, mutable Date set to the current time. Changing one result does
     * not affect any other returned Date.
     */
    Date makeDate1() {
        return new Date();
    }

    Date makeDate2() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate3() {
        return new Date();
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date makeDate4() {
        return new Date();
    }

    Date makeDate5() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop7() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void reportTime3() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime4() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate6() {
        return new Date();
    }

    Date makeDate7() {
        return new Date();
    }

    void reportTime5() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime6() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop10() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void reportTime7() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-way comparison as the other report methods. Its output depends only on
     * clock readings taken during this call, not on any earlier call.
     */
    void reportTime8() {
        long den = System.currentTimeMillis();

        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop12() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop13() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * The throw in the try block is always caught by the catch below, so the method always exits
     * by exception.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
