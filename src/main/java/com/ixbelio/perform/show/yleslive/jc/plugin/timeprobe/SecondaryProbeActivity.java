/*
 * Defines a second Android screen that, on creation, restores state through its superclass and
 * shows its own layout resource. Its remaining members are stateless helpers: static methods that
 * print a greeting, methods that wrap a checked exception and rethrow it unchecked, empty ten-step
 * loops, current-time Date factories and three-reading wall-clock checks. With no fields, the
 * helpers neither share data nor require any call order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import android.app.Activity;
import android.os.Bundle;

import com.ixbelio.perform.show.yleslive.R;

import java.util.Date;

/**
 * Keeps no fields, so nothing set by one helper call is visible to another.
 */
public class SecondaryProbeActivity extends Activity {

    /**
     * Writes Hello plus a newline to the standard output stream. The String array parameter is not
     * read, so its content and length make no difference.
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
     * Tenth identical greeting printer; the output is the same as every other printHello here.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Cannot finish normally: the checked Exception thrown inside the try is caught straight away
     * and rethrown inside a RuntimeException. This turns a checked failure into an unchecked one
     * that the caller need not declare.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause preserves it: getCause() returns the Exception whose message
            // is Failed. The wrapper's message is derived from it as java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a separate Date holding the wall-clock time of that moment, in
     * milliseconds; two calls within one millisecond give equal but distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages based on three wall-clock readings, the first kept as t1.
     */
    void checkClockDrift1() {
        long t1 = System.currentTimeMillis();
        // A backward adjustment of the system clock between the two readings makes this one
        // smaller than t1 and selects the time-travel message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Here a separate third reading is compared with t1 for equality. t1 = 200 and t2 =
            // 200 yield Time stood still!; any other t2 yields Ok, time still moving forward.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t1 ? "Time stood still!" :
                    "Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty loop over i from 0 to 9; nothing is computed or stored, so its only effect is
     * elapsed time.
     */
    void spinDelay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void spinDelay4() {
        for (int i = 0; i < 10; i++) {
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

    void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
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

    void spinDelay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate9() {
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

    void spinDelay10() {
        for (int i = 0; i < 10; i++) {
        }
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

    void throwFailure11() {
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


    @Override
    protected void onCreate(Bundle bundle) {
        // Must run before anything else here; the framework throws SuperNotCalledException if an
        // Activity's onCreate skips the superclass call. bundle is null on a first launch.
        super.onCreate(bundle);

        // Sets the screen's content from the layout resource id generated in R; views from the
        // layout are available only after this call.
        setContentView(R.layout.yleslive_com_ixbelio_perform_show_yleslive_jc_plugin_ilnbqib34_activity_zlsjhc2);
    }
}
