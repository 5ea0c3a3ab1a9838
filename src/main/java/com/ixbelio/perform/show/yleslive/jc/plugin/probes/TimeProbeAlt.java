/*
 * Offers the same kinds of independent probe methods in a different mix: twelve static greeting
 * printers, empty ten-step loops, Date factories, three-read clock comparisons, and methods that
 * always throw a wrapped exception. Nothing is stored in fields, so calls do not affect one
 * another and may happen in any order. Bodies within each group are identical copies, and every
 * method that shares a name with a TimeProbe method has the same body there. An edit to one
 * behaviour therefore has to be copied to every matching method in both classes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimeProbeAlt {
    /**
     * Ignores args entirely, so null is accepted; prints one line to standard output and returns.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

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
     * sayHello9 through sayHello12 have no namesake in TimeProbe but share the same body as the
     * others.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no side effects; the semicolon after the for header is the entire
     * body.
     */
    void idle1() {
        for(int i = 0; i < 10; i++);
    }

    void idle2() {
        for(int i = 0; i < 10; i++);
    }

    void failAlways1() {
        try {
            // Thrown and caught locally, so the checked type never escapes and no throws clause is
            // required.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller always receives a RuntimeException carrying the original Exception, with
            // message "Failed", as its cause.
            throw new RuntimeException(e);
        }
    }

    void idle3() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Returns a new Date capturing the moment of the call; separate calls never share an instance.
     */
    Date currentDate1() {
        return new Date();
    }

    void idle4() {
        for(int i = 0; i < 10; i++);
    }

    void idle5() {
        for(int i = 0; i < 10; i++);
    }

    void idle6() {
        for(int i = 0; i < 10; i++);
    }

    void reportClock1() {
        // First of three clock reads; the two conditions below call currentTimeMillis again rather
        // than reusing one later value.
        long clockStart = System.currentTimeMillis( );
        // True only if the wall clock moved backwards between the first two reads, for example
        // after a system time adjustment.
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            // The equality test uses a third read, so start 500 with third read 500 prints this,
            // which is typical when the calls land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any third read that differs from clockStart ends here, for instance start 500 and
            // third read 502.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClock2() {
        long clockStart = System.currentTimeMillis( );
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void idle7() {
        for(int i = 0; i < 10; i++);
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void idle8() {
        for(int i = 0; i < 10; i++);
    }

    void idle9() {
        for(int i = 0; i < 10; i++);
    }

    void idle10() {
        for(int i = 0; i < 10; i++);
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Independent of reportClock1 and reportClock2; each call starts from its own fresh reading,
     * so earlier calls do not influence which message appears.
     */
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

    void failAlways2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle11() {
        for(int i = 0; i < 10; i++);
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

    void idle12() {
        for(int i = 0; i < 10; i++);
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * idle12 and idle13 have no namesakes in TimeProbe but repeat the same ten-step empty loop.
     */
    void idle13() {
        for(int i = 0; i < 10; i++);
    }

    void failAlways3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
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

    /**
     * Like failAlways1, each call creates new exception objects, so the stack trace shows this
     * method as the origin.
     */
    void failAlways4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate10() {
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

    /**
     * currentDate11 has no namesake in TimeProbe; like the other date methods, it returns a new
     * Date for the current moment.
     */
    Date currentDate11() {
        return new Date();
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

    /**
     * Last of the clock checks; one message prints per call, chosen only from readings taken
     * inside it.
     */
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
}
