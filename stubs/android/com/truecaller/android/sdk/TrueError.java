// Stands in for the Truecaller SDK's TrueError (truecaller-sdk).
package com.truecaller.android.sdk;

public class TrueError {
    private final int errorType;

    TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
