/*
 * Calls BadgingUtils.clearCount each time the observed lifecycle reaches ON_RESUME, so it runs on
 * every return to the foreground; ON_STOP does nothing.
 */
package com.renbera.general

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.renbera.helpers.BadgingUtils

import javax.inject.Inject

class AppLifecycleObserver @Inject constructor(context: Context) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        BadgingUtils.clearCount()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
    }
}
