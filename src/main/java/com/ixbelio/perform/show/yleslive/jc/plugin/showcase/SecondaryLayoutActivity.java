/*
 * Android activity that, when created, restores base Activity state and then shows a single layout
 * resource as its whole screen. The class declares no fields, so its remaining methods neither
 * depend on nor affect that screen or each other. Those methods either print a greeting, finish by
 * throwing a wrapped exception, pass through an empty bounded loop, print how two clock readings
 * compare, or hand back a newly made Date.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class SecondaryLayoutActivity extends Activity {

    /**
     * Static, so callers use the class name rather than an activity instance. The array argument
     * is ignored, and one "Hello" line goes to standard output per call.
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

    /**
     * Prints exactly one of three messages, chosen from one stored clock reading and two fresh
     * ones.
     */
    void reportTime1() {
        // Captures wall-clock milliseconds once. This value stays fixed while the tests below read
        // the clock again.
        long den = System.currentTimeMillis();

        // Each of the two tests makes its own call to the clock. With den = 200, reads of 200 then
        // 200 print "Time stood still!", while reads of 200 then 201 reach the last branch.
        if(System.currentTimeMillis() < den) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == den) {
            System.out.println("Time stood still!");
        }
        else {
            // The default branch, which catches every case the two earlier tests rejected.
            System.out.println("Ok, time still moving forward");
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
     * Runs exactly ten iterations, i = 0 through 9, with nothing in the body, and then returns
     * normally.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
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

    /**
     * Each call yields a distinct Date holding the current time in milliseconds. The caller owns
     * it and may modify it freely.
     */
    Date makeDate1() {
        return new Date();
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

    /**
     * The try block can only end by throwing, and the catch turns that into an unchecked
     * exception, so this method cannot complete without an exception.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception with message "Failed" becomes the cause, so stack traces show
            // both the wrapper and the original.
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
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

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {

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

    void spinLoop9() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop10() {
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

    void spinLoop11() {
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

    void spinLoop12() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date makeDate2() {
        return new Date();
    }

    void spinLoop13() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop14() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate3() {
        return new Date();
    }

    /**
     * Compares fresh clock readings against den the same way each time it runs, with no memory of
     * earlier calls.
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

    void spinLoop15() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new object per call, even when two calls fall in the same millisecond; such
     * results compare equal but are distinct.
     */
    Date makeDate4() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that need the original failure must unwrap it with getCause(), because the thrown
     * type is always RuntimeException.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lifecycle entry point the framework calls when this activity is created. The saved state may
     * be null on a first launch and is only forwarded, never read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; the framework throws SuperNotCalledException if Activity.onCreate is
        // skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout behind this generated resource id and makes it the activity's
        // content. Lookups of views from that layout work only after this line.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_nmjmwt19_activity_zyrigf5);
    }
}
