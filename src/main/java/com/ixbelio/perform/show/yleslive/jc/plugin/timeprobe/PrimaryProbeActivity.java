/*
 * Defines an Android screen whose only lifecycle work is to restore saved state and inflate its
 * layout when created. It also carries groups of identical, self-contained helpers: static
 * greeting printers, methods that wrap and rethrow a failure, empty counting loops, factories for
 * the current time as a Date, and checks that compare successive wall-clock readings. The class
 * has no fields, so these helpers share no state, none depends on another being called first, and
 * their results depend only on the system clock.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

public class PrimaryProbeActivity extends Activity {

    /**
     * Prints Hello followed by the line separator to standard output, which Android routes to the
     * system log. args is never read, so null, empty or full arrays all behave the same.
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

    /**
     * Identical in output to printHello1; all ten printHello variants differ only in name.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally: each call ends by throwing an unchecked RuntimeException, so a
     * caller that does not catch it unwinds to the nearest handler or terminates the thread.
     */
    void throwFailure1() {
        try {
            // Throwing and catching the checked Exception inside the same method keeps it from
            // escaping in checked form, which is why the signature needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so getCause().getMessage() returns
            // Failed. The wrapper's own message becomes the cause's toString, java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it touches no state and returns after ten
     * iterations; its only effect is the time those iterations take.
     */
    void spinDelay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds. Because
     * Date is mutable, a fresh instance means one caller's setTime cannot change another caller's
     * value.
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

    /**
     * Takes three readings of the wall clock and prints one of three messages, depending on how
     * the later readings relate to the first, t1.
     */
    void checkClockDrift1() {
        long t1 = System.currentTimeMillis();
        // This second reading is compared without being stored. currentTimeMillis follows the
        // system wall clock, which can be set back, so a reading lower than t1 is possible and
        // leads to the time-travel message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading decides between the remaining messages by equality alone. With t1 at
            // 1000, a t2 of 1000 prints the stood-still message and a t2 of 1001 prints the
            // moving-forward one.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure5() {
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

    void spinDelay5() {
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

    Date currentDate6() {
        return new Date();
    }

    void checkClockDrift3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void checkClockDrift5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void spinDelay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void checkClockDrift6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void spinDelay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure10() {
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

    void throwFailure12() {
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

    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay9() {
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass call must come first; Activity checks that it was made and throws
        // SuperNotCalledException otherwise. bundle is null on a first start and holds saved state
        // when the screen is re-created.
        super.onCreate(bundle);

        // Inflates the layout named by its generated resource id and sets it as the window's
        // content; views from that layout can be looked up only after this call.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_ilnbqib34_activity_wmuxqg6);
    }
}
