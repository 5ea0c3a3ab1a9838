/*
 * Supplies the same kinds of routines as the other task classes: a printed greeting, a fresh Date
 * of the current time, an empty counting loop, a three-read comparison of the wall clock, and a
 * method that always throws an unchecked exception wrapping a checked one. The methods are
 * declared in a mixed order rather than grouped by suffix, and their bodies match one another
 * within each kind. There are no fields, so each call stands alone and no call order is needed.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

/**
 * Only the static printHello methods work without an instance; every other method needs an object
 * but reads nothing from it.
 */
public class DummyTaskThree {
  //--------------------------------------- Methods ------------------------------------------------

  void idleLoopAlpha(){
    // The semicolon closes the loop, so it iterates ten times (i = 0 to 9) and stops when i
    // reaches 10 without doing anything else.
    for (int i = 0; i < 10; i++); // Idle loop
  }

  Date getTimestampAlpha(){
    // Each call builds a new Date holding the current time in milliseconds since the epoch, so two
    // calls give two separate objects even when their times are equal.
    Date timestamp = new Date();
    return timestamp;
  }

  Date getTimestampBravo(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopBravo(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  Date getTimestampCharlie(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopCharlie(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void idleLoopDelta(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  Date getTimestampDelta(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopEcho(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  Date getTimestampEcho(){
    Date timestamp = new Date();
    return timestamp;
  }

  Date getTimestampFoxtrot(){
    Date timestamp = new Date();
    return timestamp;
  }

  Date getTimestampGolf(){
    Date timestamp = new Date();
    return timestamp;
  }

  public static void printHelloAlpha(String[] args) {
    // The args parameter is ignored; the output is the word Hello followed by the platform line
    // separator, which println adds.
    System.out.println("Hello");
  }

  public static void printHelloBravo(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureAlpha() {
    try {
      // Control always reaches the catch, so callers see this method complete only by throwing.
      throw new Exception("Failed");
    }
    catch(Exception e){
      // The checked Exception becomes the cause of the RuntimeException, which keeps its "Failed"
      // message reachable through getCause() while removing the need for a throws clause.
      throw new RuntimeException(e);
    }
  }

  void throwFailureBravo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloCharlie(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureCharlie() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloDelta(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureDelta() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloEcho(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureEcho() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFoxtrot(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureFoxtrot() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloGolf(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureGolf() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloHotel(String[] args) {
    System.out.println("Hello");
  }

  void compareClockAlpha(){
    // startTime is the first of three clock reads; the second appears only inside the if test and
    // is not stored.
    long startTime = System.currentTimeMillis();

    // The wall clock can be adjusted backwards, so this test can be true; for example, start 7000
    // followed by a read of 6950 prints the first message and skips the other two.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      // Reached only when the second read was not below startTime; this third read is the one the
      // equality check uses.
      long endTime = System.currentTimeMillis();

      // With start 7000, an end of 7000 prints the middle message; an end of 7003, or any other
      // differing value, prints the last one.
      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void compareClockBravo(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void idleLoopFoxtrot(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void idleLoopGolf(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void idleLoopHotel(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void idleLoopIndia(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void idleLoopJuliet(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockCharlie(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void compareClockDelta(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Same construction as the other getTimestamp methods; callers own the returned Date and may
   * change it without affecting later results.
   */
  Date getTimestampHotel(){
    Date timestamp = new Date();
    return timestamp;
  }

  void compareClockEcho(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void compareClockFoxtrot(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void compareClockGolf(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void compareClockHotel(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Copies compareClockAlpha: three independent reads, one less-than test and one equality test
   * choose among the three messages.
   */
  void compareClockIndia(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Same three-branch logic again; a change to the messages or the tests must be made in each
   * compareClock copy to keep them alike.
   */
  void compareClockJuliet(){
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      long endTime = System.currentTimeMillis();

      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureHotel() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  void throwFailureIndia() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * A new Date is created per call, so callers never share an instance through this method.
   */
  Date getTimestampIndia(){
    Date timestamp = new Date();
    return timestamp;
  }

  Date getTimestampJuliet(){
    Date timestamp = new Date();
    return timestamp;
  }

  Date getTimestampKilo(){
    Date timestamp = new Date();
    return timestamp;
  }

  void throwFailureJuliet() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * Last throwing method; like the others, it raises a RuntimeException whose cause is a new
   * Exception with the message "Failed".
   */
  void throwFailureKilo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }
}
