/*
 * Groups five kinds of self-contained routines, each repeated under several suffixes: printing
 * Hello, returning the current time as a Date, running an empty ten-step loop, printing which of
 * three cases wall-clock readings fall into, and throwing a RuntimeException around a checked
 * Exception. No field exists, so the methods share no state and need no call order. Copies of one
 * kind have the same body, so behavior differs only by name; the later suffixes carry fewer kinds,
 * and the final ones only throw.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

/**
 * Apart from the static printHello methods, every method is an instance method that touches no
 * instance data, so any instance gives the same behavior.
 */
public class DummyTaskTwo {
  //--------------------------------------- Methods ------------------------------------------------

  public static void printHelloAlpha(String[] args) {
    // Nothing is read from args, so any array, null included, yields the one line Hello.
    System.out.println("Hello");
  }

  Date getTimestampAlpha(){
    // new Date() stamps the object with the current time at the moment of this call, and a fresh
    // object is returned each time.
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopAlpha(){
    // The loop body is empty; i runs from 0 up to 10, where the condition fails, and the method
    // returns having changed nothing outside itself.
    for (int i = 0; i < 10; i++); // Idle loop
  }

  void compareClockAlpha(){
    // The start value is taken before the test below reads the clock again; that second reading is
    // used only for the comparison and is then discarded.
    long startTime = System.currentTimeMillis();

    // True only if the wall clock was moved back between the two reads, for example 9000 then
    // 8990, in which case only the first message prints.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else {
      // A third read; it can differ from the value just tested because time may pass between them.
      long endTime = System.currentTimeMillis();

      // Two reads within one millisecond give equal values, such as 9000 and 9000, and print the
      // middle message; any difference, such as 9002, prints the last.
      if (endTime == startTime) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void throwFailureAlpha() {
    try {
      // This throw always runs, so the catch below always executes and the method always ends by
      // throwing.
      throw new Exception("Failed");
    }
    catch(Exception e){
      // Callers see an unchecked RuntimeException; its getCause() returns the Exception created
      // above with the message "Failed".
      throw new RuntimeException(e);
    }
  }

  public static void printHelloBravo(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampBravo(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopBravo(){
    for (int i = 0; i < 10; i++); // Idle loop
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

  Date getTimestampCharlie(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopCharlie(){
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

  Date getTimestampDelta(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopDelta(){
    for (int i = 0; i < 10; i++); // Idle loop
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

  Date getTimestampEcho(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopEcho(){
    for (int i = 0; i < 10; i++); // Idle loop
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

  Date getTimestampFoxtrot(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopFoxtrot(){
    for (int i = 0; i < 10; i++); // Idle loop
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

  Date getTimestampGolf(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopGolf(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  /**
   * Same reads and branches as compareClockAlpha; the Golf copy is the last compareClock in this
   * class.
   */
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

  Date getTimestampHotel(){
    Date timestamp = new Date();
    return timestamp;
  }

  void idleLoopHotel(){
    for (int i = 0; i < 10; i++); // Idle loop
  }

  /**
   * Behaves exactly like throwFailureAlpha: a RuntimeException wrapping a new Exception("Failed")
   * on every call.
   */
  void throwFailureHotel() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloIndia(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampIndia(){
    Date timestamp = new Date();
    return timestamp;
  }

  void throwFailureIndia() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  public static void printHelloJuliet(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampJuliet(){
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

  public static void printHelloKilo(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestampKilo(){
    Date timestamp = new Date();
    return timestamp;
  }

  void throwFailureKilo() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * From here on only throwing methods remain; each call creates a new cause rather than reusing
   * one.
   */
  void throwFailureLima() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   * The final method follows the same pattern; no code path returns normally from it.
   */
  void throwFailureMike() {
    try {
      throw new Exception("Failed");
    }
    catch(Exception e){
      throw new RuntimeException(e);
    }
  }
}
