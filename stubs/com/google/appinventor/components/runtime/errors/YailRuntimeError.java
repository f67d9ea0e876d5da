// Replacement for App Inventor's YailRuntimeError (the App Inventor runtime is not served): an error of the app's
// blocks, with the type of error that titles its alert.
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
