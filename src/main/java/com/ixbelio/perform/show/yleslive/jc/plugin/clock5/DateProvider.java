/*
 * Supplies the current time as fresh Date objects through a long run of identical methods,
 * alongside the same clock-reporting, always-throwing, empty-loop and greeting helpers found in
 * the other classes of this package. None of the methods touch fields or call one another, so
 * results depend only on the system clock at the moment of the call, and call order does not
 * matter. Because each Date is newly created, a caller may mutate what it receives without
 * affecting any other caller.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import java.util.Date;

/**
 * Declares no fields and no constructor, so every instance is interchangeable and the default
 * constructor is the only way to create one.
 */
public class DateProvider {

    /**
     * The Date holds the milliseconds since the epoch, read when it is constructed; two calls
     * within the same millisecond give equal but distinct objects, so compare them with equals or
     * getTime rather than ==.
     */
    Date currentDate01() {
        return new Date();
    }

    Date currentDate02() {
        return new Date();
    }

    Date currentDate03() {
        return new Date();
    }

    Date currentDate04() {
        return new Date();
    }

    Date currentDate05() {
        return new Date();
    }

    Date currentDate06() {
        return new Date();
    }

    Date currentDate07() {
        return new Date();
    }

    Date currentDate08() {
        return new Date();
    }

    Date currentDate09() {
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

    Date currentDate18() {
        return new Date();
    }

    /**
     * Package-private like the other Date methods, so only code in this package can call it.
     */
    Date currentDate19() {
        return new Date();
    }

    /**
     * Prints exactly one of three messages; the branch depends on up to three separate clock
     * readings, the first stored in startTime and the others taken fresh inside each condition.
     */
    void reportTime01() {
        long startTime = System.currentTimeMillis();
        // Smaller only if the clock was set back after startTime was taken.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // Printed only when the third reading equals startTime and the second one was not
            // smaller.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime02() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime03() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime04() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime05() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the catch takes every Exception, so the checked exception cannot escape the
     * try, and the wrapper is unchecked, so the signature needs no throws clause.
     */
    void failure01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller receives a RuntimeException whose getCause returns the Exception with
            // getMessage "Failed".
            throw new RuntimeException(e);
        }
    }

    void failure02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure08() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure09() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten passes, with i going from 0 to 9, and nothing in the body; the method returns
     * nothing and changes no state.
     */
    void spin01() {
        for(int i = 0; i < 10; i++){}
    }

    void spin02() {
        for(int i = 0; i < 10; i++){}
    }

    void spin03() {
        for(int i = 0; i < 10; i++){}
    }

    void spin04() {
        for(int i = 0; i < 10; i++){}
    }

    void spin05() {
        for(int i = 0; i < 10; i++){}
    }

    void spin06() {
        for(int i = 0; i < 10; i++){}
    }

    void spin07() {
        for(int i = 0; i < 10; i++){}
    }

    void spin08() {
        for(int i = 0; i < 10; i++){}
    }

    void spin09() {
        for(int i = 0; i < 10; i++){}
    }

    void spin10() {
        for(int i = 0; i < 10; i++){}
    }

    void spin11() {
        for(int i = 0; i < 10; i++){}
    }

    void spin12() {
        for(int i = 0; i < 10; i++){}
    }

    /**
     * Static and independent of any instance; writes "Hello" to standard out on each call and
     * never reads args, so null is accepted.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes through System.out, so replacing it with System.setOut changes where every
     * greeting in this class is written.
     */
    public static void sayHello04(String[] args) {
        System.out.println("Hello");
    }
}
