/*
 * Stand-in for App Inventor's YailRuntimeError, written for this project: an error of the blocks,
 * with the type that its alert is titled with.
 */
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
