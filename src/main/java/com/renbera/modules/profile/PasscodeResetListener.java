package com.renbera.modules.profile;

/**
 * Receives the outcome of an {@link EndUserPasscodeResetTask}, on the main thread.
 */
public interface PasscodeResetListener {
    void onPasscodeResetSuccessful();
    void onPasscodeResetFailed(String error);
}
