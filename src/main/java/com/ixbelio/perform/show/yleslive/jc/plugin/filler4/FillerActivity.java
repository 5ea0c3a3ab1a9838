/*
 * Android screen that, when created, runs the standard Activity setup and then shows one layout
 * resource, which is its only lifecycle work. Alongside it sit independent helpers: static ones
 * that print a line to standard output, and instance ones that compare clock readings, spin an
 * empty counter, return the current time or always throw. The class declares no fields, and no
 * helper calls another or is called from onCreate, so none depends on call order or shared state.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Ignores args entirely, so null, an empty array or any other array gives the same single
     * "Hello" line on standard output; being static, it runs without an Activity instance.
     */
    public static void printHello1(String[] args) {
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

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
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

    /**
     * Compares one saved wall-clock reading against later ones and prints which of three outcomes
     * it saw; it returns nothing and changes no state.
     */
    void reportClockDrift1() {
        // Only this first reading is kept; each condition below calls currentTimeMillis again, so
        // the two tests may see different instants.
        long current = System.currentTimeMillis();
        // Can only be true if the system clock is set back between reads, since currentTimeMillis
        // follows wall time, not a monotonic counter.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // The equality test takes a third reading: with current = 1000, a second read of 1000
            // fails the first test, and a third read of 1000 prints this line while 1001 goes to
            // the else branch; equal reads are common because of millisecond granularity.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, which is ten iterations with no side effect and no
     * result.
     */
    void idleLoop1() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop2() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    /**
     * Each call builds a new mutable Date set to the moment of the call, so a caller changing it
     * cannot affect another caller's copy.
     */
    Date currentDate1() {
        return new Date();
    }

    void idleLoop3() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    /**
     * Never returns normally, because every call ends in an unchecked exception, so it needs no
     * throws clause.
     */
    void failOnPurpose1() {
        try {
            // The checked Exception is thrown and caught within this method so that it can be
            // wrapped below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause; the new exception's message is the cause's
            // toString, "java.lang.Exception: Failed", while getCause().getMessage() gives
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift2() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop4() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop5() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate2() {
        return new Date();
    }

    void idleLoop6() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop7() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failOnPurpose2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift3() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift4() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop8() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop9() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate3() {
        return new Date();
    }

    void idleLoop10() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failOnPurpose3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void reportClockDrift5() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Called by the Android framework when the Activity is created; savedInstanceState is null on
     * a fresh start and holds saved state when the Activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an Activity's onCreate
        // does not call through to it, and the base class restores its state from the bundle here.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by the generated R constant and makes it the whole content
        // view; views in it can be looked up only after this call.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_ssltap15_activity_ycdrsi8);
    }

    void failOnPurpose4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift7() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop11() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failOnPurpose5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failOnPurpose6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is scoped to the for statement, so nothing remains visible after the loop
     * ends.
     */
    void idleLoop12() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop13() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void reportClockDrift6() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * A caller that wants the original failure must unwrap it with getCause(), since catch clauses
     * see only the RuntimeException.
     */
    void failOnPurpose7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
