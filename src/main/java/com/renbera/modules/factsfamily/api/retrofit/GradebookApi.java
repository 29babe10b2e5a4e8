package com.renbera.modules.factsfamily.api.retrofit;

/**
 * Gradebook on the FACTS data host. The app makes no gradebook request yet.
 */
public interface GradebookApi {
}
