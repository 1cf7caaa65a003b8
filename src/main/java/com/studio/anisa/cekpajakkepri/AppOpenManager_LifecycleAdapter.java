/*
 * Forwards lifecycle events to AppOpenManager in the form the androidx lifecycle library uses for
 * generated adapters; only ON_START is passed on, to onStart.
 */
package com.studio.anisa.cekpajakkepri;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Calls flagged as ON_ANY are ignored, because the manager only handles ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger onStart runs; with one, it decides whether onStart may run for this event.
            if (logger == null || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
        }
    }
}
