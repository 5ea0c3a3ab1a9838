/*
 * Groups many small, independent methods that each exercise one simple runtime behaviour: printing
 * a fixed greeting, spinning an empty loop, creating a Date for the current instant, comparing
 * successive wall-clock readings, and throwing a wrapped exception. No fields are declared, so no
 * method shares state with another, and they can be called in any order. Within each numbered
 * group the bodies are identical and only the names differ, so a change meant for one behaviour
 * has to be repeated in every copy. The greeting methods are static; every other method needs an
 * instance made with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimeProbe {
    /**
     * The args parameter is never read, so a null or empty array behaves like any other; the only
     * effect is one line written to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to sayHello1; being static, it can be invoked without creating a TimeProbe.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten iterations of an empty statement, because the trailing semicolon is the
     * whole loop body; nothing is computed, returned or printed.
     */
    void idle1() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Each call allocates a fresh, mutable Date set to the current time in milliseconds, so a
     * caller can modify the result without affecting later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void reportClock1() {
        // Takes the first of three wall-clock readings; each condition below takes its own new
        // reading instead of reusing a stored second value.
        long clockStart = System.currentTimeMillis( );
        // System.currentTimeMillis follows the system clock, which can be set backwards, so this
        // branch is reachable if the clock is adjusted between the first two reads.
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            // Reached when the third read still equals clockStart, which is common because
            // consecutive calls often fall in the same millisecond: start 1000, second read 1000,
            // third read 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from clockStart, for example start 1000,
            // second read 1000, third read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock2() {
        // Same three-read comparison as reportClock1; exactly one of the three messages is printed
        // per call.
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idle2() {
        for(int i = 0; i < 10; i++);
    }

    void reportClock3() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAlways1() {
        try {
            // The checked Exception is thrown and caught inside the method, so no throws clause is
            // needed; the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause: callers catch a RuntimeException whose
            // getCause() is an Exception with the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void idle3() {
        for(int i = 0; i < 10; i++);
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void reportClock4() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idle4() {
        for(int i = 0; i < 10; i++);
    }

    void reportClock5() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idle5() {
        for(int i = 0; i < 10; i++);
    }

    void reportClock6() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dates from separate calls, such as this one and currentDate6, may hold equal or different
     * millisecond values depending on how far apart the calls are.
     */
    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Behaves like failAlways1; each call builds a new pair of exception objects with their own
     * stack traces.
     */
    void failAlways2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportClock7() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idle6() {
        for(int i = 0; i < 10; i++);
    }

    void idle7() {
        for(int i = 0; i < 10; i++);
    }

    Date currentDate8() {
        return new Date();
    }

    void idle8() {
        for(int i = 0; i < 10; i++);
    }

    void failAlways3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAlways4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void reportClock8() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock9() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock10() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock11() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every idle method, it takes no input and leaves no trace, so adding, removing or
     * reordering calls to it changes no output.
     */
    void idle9() {
        for(int i = 0; i < 10; i++);
    }

    void reportClock12() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAlways5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The message depends only on clock readings taken inside this call, so repeated calls can
     * print different lines.
     */
    void reportClock13() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void reportClock14() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idle10() {
        for(int i = 0; i < 10; i++);
    }

    void failAlways6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes through System.out.println, so each message from concurrent calls appears as a
     * whole line, though in no guaranteed order.
     */
    void reportClock15() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counter is scoped to the for statement, so nothing outlives the call once i reaches
     * 10.
     */
    void idle11() {
        for(int i = 0; i < 10; i++);
    }
}
