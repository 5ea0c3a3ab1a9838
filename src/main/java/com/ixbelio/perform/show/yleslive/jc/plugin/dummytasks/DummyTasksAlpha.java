/*
 * Provides stand-alone demonstration routines, and the class holds no fields, so no calls share
 * state and the methods can run in any order. The static methods print a fixed greeting to
 * standard output. The instance methods need an object and fall into four shapes: a ten-step loop
 * with an empty body, a factory for the current Date, a routine that always ends by throwing an
 * unchecked exception, and a routine that reads the system clock three times and prints one of
 * three messages. Methods with the same base name have identical bodies, so the numbered variants
 * behave the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummytasks;

import java.util.Date;

public class DummyTasksAlpha {

    /**
     * Static, so it can be called without creating an instance; println writes "Hello" followed by
     * the platform line separator to System.out, and the output is the same whichever numbered
     * variant is called.
     */
    public static void printHello1(String[] args) {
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

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter i takes the values 0 through 9, ten passes in all; the body is empty and i is
     * local, so nothing outside the method changes once it returns.
     */
    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds a new Date stamped with the current millisecond time, so two calls give
     * distinct objects, and a caller that mutates one through setTime does not affect any other.
     */
    Date currentDate3() {
        return new Date();
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis three times and prints exactly one of three messages per
     * call; the two later readings are taken separately, so the message depends on both of them.
     */
    void checkTimeFlow4() {
        // First reading: the baseline that both later readings are compared against.
        long milliSeconds=System.currentTimeMillis();
        // A second, fresh reading; since currentTimeMillis follows the wall clock, it can come
        // back smaller only if the system clock was set back between the two reads.
        if(System.currentTimeMillis() < milliSeconds){
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading, taken only when the second was not smaller; for example baseline
            // 1000 and second reading 1000 skip the first branch, then a third reading of 1001
            // prints the forward message, while 1000 prints the stood-still message.
            long now = System.currentTimeMillis();
            if(now == milliSeconds){
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
             }
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate1() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throws a checked Exception and catches it at once, then rethrows it wrapped in an unchecked
     * RuntimeException, so the method needs no throws clause; no path returns normally, and
     * callers see a RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from cause.toString(), so getMessage()
            // here returns "java.lang.Exception: Failed" and the original stack trace stays
            // reachable through the cause.
            throw new RuntimeException(e);
        }
    }

    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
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

    void throwFailure12() {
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

    void throwFailure11() {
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

    void throwFailure13() {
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

    void throwFailure6() {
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

    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen8() {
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

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate6() {
        return new Date();
    }

    void checkTimeFlow6() {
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

    Date currentDate8() {
        return new Date();
    }

    /**
     * Same three-way check as the other numbered variants; two readings in the same millisecond
     * compare equal, which is what selects the middle message.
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
}
