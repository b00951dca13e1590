// Stand-in for the DialogX library (com.kongzue.dialogx): init() tracks the activity on top, where dialogs show.
package com.kongzue.dialogx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class DialogX {
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static WeakReference<Application> registered = new WeakReference<>(null);

    private DialogX() {}

    public static void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (registered.get() == app) return;
        registered = new WeakReference<>(app);
        app.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, Bundle b) { top = new WeakReference<>(a); }
                    @Override public void onActivityStarted(Activity a) {}
                    @Override public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
                    @Override public void onActivityPaused(Activity a) {}
                    @Override public void onActivityStopped(Activity a) {}
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                    @Override public void onActivityDestroyed(Activity a) {
                        if (top.get() == a) top = new WeakReference<>(null);
                    }
                });
    }

    /** The activity a dialog shows on, or null when none is alive. */
    public static Activity getTopActivity() {
        Activity a = top.get();
        return a == null || a.isFinishing() ? null : a;
    }
}
