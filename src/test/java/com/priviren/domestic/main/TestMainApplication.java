/*
 * In onCreate, TestBackend.start() runs first, and because it reuses a live server, every test's
 * new application shares one backend.
 */
package com.priviren.domestic.main;

/**
 * Robolectric runs tests with this Application (its name is MainApplication's with "Test" before
 * it): the backend stand-in is up, and the server-address setting points at it, before the app
 * starts.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        TestBackend.start();
        super.onCreate();
    }
}
