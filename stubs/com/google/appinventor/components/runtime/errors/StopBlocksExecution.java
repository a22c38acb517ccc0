/*
 * Stand-in for App Inventor's StopBlocksExecution, written for this project: stops the running
 * blocks quietly.
 */
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {}
