/*
 * Android activity whose screen comes from one layout resource. The framework calls onCreate,
 * which forwards the saved state to Activity and then inflates that layout as the content view.
 * The class has no fields, so the other methods share no state with onCreate or with each other.
 * They print a fixed greeting, throw a wrapped exception, run an empty ten-step loop, print how
 * the clock moved between readings, or return a new Date, and none of them reads or changes the
 * views set up in onCreate.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class PrimaryLayoutActivity extends Activity {

    /**
     * Static and independent of the activity lifecycle, so it can run without an instance. The
     * args array is never read, and each call writes "Hello" and a line break to standard output.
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

    /**
     * Chooses one message by comparing the reading stored in den against two further clock
     * readings, one per test.
     */
    void reportTime1() {
        long den = System.currentTimeMillis();

        // With den = 5000, a read of 4999 here, possible after a wall-clock adjustment, prints the
        // first message. A read of 5000 falls through to the equality test, which makes its own
        // read.
        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            // Printed when neither test matched. This covers a second read above den, and also a
            // second read below den if the clock moved back between the two tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops with i from 0 to 9 over an empty body. After ten passes it returns with nothing else
     * changed.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date for the current instant on each call. Nothing is cached, so two results
     * are never the same object.
     */
    Date makeDate1() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception raised in the try is caught at once and
     * rethrown as the cause of a RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as a RuntimeException keeps this method free of a throws clause. The
            // message "Failed" stays reachable through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date makeDate2() {
        return new Date();
    }

    Date makeDate3() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void spinLoop3() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date makeDate4() {
        return new Date();
    }

    void throwWrapped6() {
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

    Date makeDate5() {
        return new Date();
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {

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

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate6() {
        return new Date();
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date makeDate7() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate8() {
        return new Date();
    }

    /**
     * The framework calls this lifecycle hook when the activity is created. savedInstanceState is
     * null on a first start and carries earlier state when the activity is recreated; this method
     * only hands it to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets the screen from the layout resource named by this generated R constant. Views from
        // that layout can be looked up only after this call.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_nmjmwt19_activity_zfkxqj9);
    }

    void spinLoop7() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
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

    void spinLoop10() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Its output depends only on readings taken inside the call, so repeated calls may print
     * different lines.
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

    /**
     * The exception is unchecked, so callers need no try block, but every call propagates a
     * RuntimeException unless something catches it.
     */
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate9() {
        return new Date();
    }

    Date makeDate10() {
        return new Date();
    }

    void reportTime9() {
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
     * Keeps no state between calls; each run starts i again at 0.
     */
    void spinLoop11() {
        for(int i = 0; i < 10; i++) {

        }
    }
}
