/*
 * Runtime qualifier that tells apart bindings of the same type.
 */
package com.renbera.di.scopes;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Qualifier
@Retention(RUNTIME)
public @interface CalendarEvent {
}
