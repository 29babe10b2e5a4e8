package com.renbera.configuration;

/** Told how a configuration fetch ended. */
public interface ConfigurationFetchCompletion {

    void configurationFetchSuccessful();

    void configurationFetchFailed();

    void configurationFetchPresentDialog(int dialogId);
}
