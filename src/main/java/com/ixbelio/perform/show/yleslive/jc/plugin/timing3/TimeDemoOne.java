/*
 * Groups small, self-contained demonstrations of reading the system clock, printing to the
 * console, running an empty counted loop and turning a checked exception into an unchecked one.
 * The static printHello methods can be called without an object. Every other method is
 * package-private and non-static, so callers in the same package first create a TimeDemoOne. The
 * class declares no fields, so the methods share no state and need no particular call order.
 * Methods sharing a name prefix have identical bodies and differ only in their trailing number.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

public class TimeDemoOne {
    
    /**
     * Writes "Hello" plus the platform line separator to standard output; args is never read, so a
     * null, empty or filled array all give the same output.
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

    
    /**
     * Each call builds a fresh Date set to the wall-clock time of that moment, in milliseconds, so
     * no two callers share one mutable instance and changing the returned value affects nothing
     * else in this class.
     */
    Date currentDate1() {
        return new Date();
    }
    
    void reportClock1() {
        // This first clock reading is the reference; the comparisons on the next line each call
        // the clock again rather than reusing a stored second reading.
        long start = System.currentTimeMillis();
        // The second reading is tested first: if it is below start, the clock was stepped backward
        // and the third reading never happens. Otherwise a third reading is compared with start
        // for equality. With start 1000, readings of 1000 then 1000 give "Time stood still!", 1000
        // then 1001 give "Ok, time still moving forward", and a second reading of 999 gives "Time
        // travelling, woo hoo!".
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void spinLoop1() {
        // The body is empty and i lives only inside the loop, so the ten passes, i from 0 through
        // 9, change no state and leave nothing for the caller.
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void throwWrapped1() {
        try {
            // The checked Exception is thrown and caught inside the same method, so control always
            // reaches the catch block below.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping it in an unchecked RuntimeException lets the method compile without a
            // throws clause. Every call ends here, the original Exception with message "Failed"
            // stays reachable through getCause(), and the wrapper's own message is the cause's
            // toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    Date currentDate2() {
        return new Date();
    }
    
    Date currentDate3() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate4() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void reportClock2() {
        long start = System.currentTimeMillis();
        // All three readings are held in local variables, so concurrent calls to this or the other
        // reportClock methods do not share them; only their printed lines may interleave on
        // System.out.
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void reportClock3() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    void reportClock4() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    Date currentDate5() {
        return new Date();
    }
    
    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void reportClock5() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClock6() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void reportClock7() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void spinLoop12() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    /**
     * Calling getTime() on the result yields milliseconds since the epoch, the same scale
     * System.currentTimeMillis() uses in the reportClock methods, so the two can be compared
     * directly.
     */
    Date currentDate8() {
        return new Date();
    }

    void spinLoop13() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClock8() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop14() {
        for (int i = 0; i < 10; i++) {
            // Loop internally
        }
    }
    
    void reportClock9() {
        long start = System.currentTimeMillis();
        String travelMessage = (System.currentTimeMillis() < start) ? "Time travelling, woo hoo!" : (start == System.currentTimeMillis() ? "Time stood still!" : "Ok, time still moving forward");
        System.out.println(travelMessage);
    }
    
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers that want to handle this failure must catch RuntimeException and inspect its
            // cause, since the checked Exception never leaves the method unwrapped.
            throw new RuntimeException(ex);
        }
    }
}
