/*
 * Offers the same kinds of demonstration routines as the sibling classes in this package, and the
 * class declares no fields, so every method is independent and none must be called before another.
 * The static greeting methods print "Hello" and can be called without an instance. The instance
 * methods run an empty ten-step loop, return a fresh Date, throw an unchecked exception wrapping a
 * checked one, or compare successive clock readings and print a verdict. Methods sharing a base
 * name differ only in their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummytasks;

import java.util.Date;

public class DummyTasksBeta {

    /**
     * The String[] parameter gives it the same signature shape as a Java entry point, but it is an
     * ordinary static method name; each call writes one line, "Hello", to System.out.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop test i < 10 is checked eleven times, true for i = 0 through 9 and false at 10; with
     * an empty body, the only work is the counting itself.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The checked Exception never leaves the method as such; the catch block turns every call into
     * an unchecked failure, so a caller that expects to go on after calling it must catch
     * RuntimeException.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept rather than dropped, so e.getCause().getMessage() on the caught
            // RuntimeException gives back "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Package-private like the other instance methods, so only code in the same package can call
     * it; the returned Date reflects the clock at the moment of the call, not at object creation.
     */
    Date currentDate4() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The outcome rests on two comparisons against one baseline, using the second reading for the
     * backwards test and a third reading for the equality test.
     */
    void checkTimeFlow6() {
        long milliSeconds=System.currentTimeMillis();
        // With baseline 5000, a second reading of 4999 can occur only after a clock adjustment and
        // prints the time-travelling message; any reading of 5000 or more falls through to the
        // else branch.
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This reading is taken after the comparison above, so it may differ from the value
            // that was just compared; because currentTimeMillis has millisecond granularity, fast
            // successive calls often return the same value.
            long now = System.currentTimeMillis();
            // Equal readings print the stood-still message; a larger value, or a smaller one after
            // a clock change between the reads, prints the forward message.
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    void countToTen6() {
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

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow9() {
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

    void countToTen3() {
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

    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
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

    /**
     * Each call prints exactly one line to System.out and returns nothing, so the verdict can be
     * seen only on standard output.
     */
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

    void countToTen8() {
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

    void checkTimeFlow8() {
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

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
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

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {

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

    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    /**
     * Like the other loop methods, it takes no input and returns nothing, so running it any number
     * of times gives the same result.
     */
    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
