/*
 * Application subclass that stores itself in a static field when it is created, so code without a
 * Context can reach the app. Until onCreate has run, both getters return null.
 */
package com.ixrevel.fastinghours.tracker.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application: screens and helpers that have no Context at hand reach the app through it.
 */
public class MyApp extends Application {
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getmContext() {
        return instance;
    }
}
