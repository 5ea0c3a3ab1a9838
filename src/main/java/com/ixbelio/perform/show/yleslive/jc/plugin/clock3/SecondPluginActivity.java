/*
 * Defines a second Android activity that inflates its own layout resource when created and
 * otherwise serves as a holder of independent helpers. It has no fields, and onCreate calls no
 * helper, so the helpers share no state and may be called in any order. The static greeting
 * methods print a fixed line, the date methods return the current moment as a new Date, and the
 * pause methods run an empty loop. The failure methods throw a RuntimeException wrapping a checked
 * Exception, and the time-order methods print one of three lines based on fresh clock reads.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class SecondPluginActivity extends Activity {



    /**
     * Invoked by the framework on creation. The superclass call must come first or Activity raises
     * an exception. setContentView then builds the view hierarchy from a layout that differs from
     * the one the first activity uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_gtsfltb45_activity_yhnipd3);
    }




    /**
     * Ignores args, so null is accepted, and writes Hello with a line separator to System.out.
     * Being static, it needs no activity instance.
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



    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }




    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Last greeting method, behaving like the rest.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Each call allocates a new Date holding the time of the call, so callers get separate objects
     * that can be changed without affecting each other.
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




    Date currentDate11() {
        return new Date();
    }




    Date currentDate12() {
        return new Date();
    }




    Date currentDate13() {
        return new Date();
    }




    Date currentDate14() {
        return new Date();
    }




    Date currentDate15() {
        return new Date();
    }




    Date currentDate16() {
        return new Date();
    }




    Date currentDate17() {
        return new Date();
    }




    /**
     * The empty body after the for header means the loop only counts i from 0 up to 10 and
     * returns, with no effect and no fixed duration.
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




    void pause9() {
        for (int i = 0; i < 10; i++);
    }




    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped, so
     * callers face only an unchecked exception whose getCause() has message Failed.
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




    /**
     * Compares a stored start time with two later, separate reads of the wall clock. Trace: start
     * 2000, a first read of 2000 is not less, a second read of 2001 is not equal, so the forward
     * message prints. A clock set back between reads leads to the first message.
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




    /**
     * Same logic as the other time-order methods; a change to the comparison has to be made in
     * each copy.
     */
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




}
