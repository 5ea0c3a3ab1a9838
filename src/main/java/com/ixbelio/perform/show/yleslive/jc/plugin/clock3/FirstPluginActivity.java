/*
 * Provides an Android activity whose only lifecycle work is inflating one layout when it is
 * created, alongside independent helper methods that read no fields and share no state. The static
 * greeting methods ignore their argument and write one fixed line to standard output, and the date
 * methods hand back a new Date for the moment of the call. The pause methods spin an empty counted
 * loop, the failure methods end by throwing an unchecked exception that wraps a checked one, and
 * the time-order methods compare clock readings and print one of three lines. onCreate calls none
 * of the helpers, so when they run is left to callers.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock3;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class FirstPluginActivity extends Activity {



    /**
     * The framework calls this when the activity is created. super.onCreate must run first, since
     * Activity checks that it was called and throws otherwise. setContentView then inflates the
     * layout resource so its views exist for any lookup that follows. savedInstanceState is passed
     * through unread and is null on a fresh start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_gtsfltb45_activity_xiwade4);
    }




    /**
     * The args array is never read, so a null, empty or any other array gives the same result: the
     * text Hello plus a line separator on System.out. Being static, it needs no activity instance.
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




    /**
     * Same behaviour as the other greeting methods: the argument is ignored and one fixed line is
     * printed.
     */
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




    /**
     * new Date() captures the current time in milliseconds at construction, so each call returns a
     * separate, mutable object. Two calls in the same millisecond give equal values but distinct
     * objects, and a caller changing one does not change the other.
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
     * The for statement ends with a semicolon, so its body is empty and i just counts from 0 to 9.
     * There is no result or side effect, and the loop gives no fixed amount of delay.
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




    void pause10() {
        for (int i = 0; i < 10; i++);
    }




    void pause11() {
        for (int i = 0; i < 10; i++);
    }




    void pause12() {
        for (int i = 0; i < 10; i++);
    }




    void pause13() {
        for (int i = 0; i < 10; i++);
    }




    /**
     * The checked Exception is thrown and caught within this method, so callers need no throws
     * clause. They receive a RuntimeException whose cause is that Exception with message Failed,
     * and the wrapper's own message becomes the cause's toString, java.lang.Exception: Failed. The
     * method never returns normally.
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




    /**
     * timeAtStart is read once, but each comparison reads the clock again, so the branches test
     * different readings. Trace: start 1000, the first check reads 1000 and is not less, the
     * second check reads 1001 and is not equal, so the last message prints although the first
     * check saw no change. currentTimeMillis follows the wall clock, which can be set back, so the
     * first branch can be taken.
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
     * Identical logic to the first time-order method, including separate clock reads in each
     * condition, so a change meant for all of them must be repeated here.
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
