/*
 * Collects static greeting methods and instance helpers in a class with no fields, so an instance
 * holds no state and each method stands alone; none calls another. The greeting methods print a
 * fixed line regardless of their argument, and the date methods return a new Date for the moment
 * of the call. The pause methods run an empty loop of ten steps, the failure methods throw an
 * unchecked exception carrying a checked cause, and the time-order methods print one of three
 * lines after comparing clock readings. The instance methods have package access, so only code in
 * this package can call them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import java.util.Date;

public class Greeter {



    /**
     * Static, so it can be called as Greeter.sayHello1(...) without an instance. args is not read,
     * so even null is accepted, and the output is Hello and a line separator.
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




    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }




    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }




    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Last of the greeting methods; its behaviour matches the others.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Returns a fresh Date set from the current time in milliseconds since the epoch. Because Date
     * is mutable, handing each caller its own object means no caller can alter another's value.
     */
    Date currentDate1() {
        return new Date();
    }




    Date currentDate2() {
        return new Date();
    }




    Date currentDate3() {
        return new Date();
    }




    Date currentDate4() {
        return new Date();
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




    Date currentDate8() {
        return new Date();
    }




    Date currentDate9() {
        return new Date();
    }




    Date currentDate10() {
        return new Date();
    }




    /**
     * Same as the other date methods; results from back-to-back calls can compare equal when made
     * within one millisecond.
     */
    Date currentDate11() {
        return new Date();
    }




    /**
     * The semicolon right after the for header makes the body empty, so the loop only advances i
     * from 0 to 10 and exits. The method has no output, and its running time is not a fixed delay.
     */
    void pause1() {
        for (int i = 0; i < 10; i++);
    }




    void pause2() {
        for (int i = 0; i < 10; i++);
    }




    void pause3() {
        for (int i = 0; i < 10; i++);
    }




    void pause4() {
        for (int i = 0; i < 10; i++);
    }




    void pause5() {
        for (int i = 0; i < 10; i++);
    }




    void pause6() {
        for (int i = 0; i < 10; i++);
    }




    void pause7() {
        for (int i = 0; i < 10; i++);
    }




    void pause8() {
        for (int i = 0; i < 10; i++);
    }




    /**
     * Throwing and catching the checked Exception inside the method turns it into a
     * RuntimeException, so the signature needs no throws clause. Callers can recover the original
     * through getCause(), whose message is Failed. No path returns normally.
     */
    void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    void raiseFailure11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    /**
     * As with the other failure methods, the thrown RuntimeException's message is the cause's
     * toString, java.lang.Exception: Failed.
     */
    void raiseFailure12() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }




    /**
     * The start time is read once, then the clock is read anew in each condition, so the two
     * checks can see different values. Trace: start 5000, the first check reads 5000 (not less),
     * the second check reads 5001 (not equal), which leads to the forward message. A backward
     * wall-clock adjustment between reads is what can reach the first message.
     */
    void reportTimeOrder1() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void reportTimeOrder2() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void reportTimeOrder3() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void reportTimeOrder4() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void reportTimeOrder5() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void reportTimeOrder6() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    /**
     * Same three-way comparison as the other time-order methods, each reading the clock
     * separately.
     */
    void reportTimeOrder7() {
        long timeAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




}
