/*
 * Application that, at start, publishes itself as the global context, initializes the utility
 * library and installs the default error handler used by request helpers.
 */
package com.priviren.domestic.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.network.ApiRequestHelper;
import app.network.DefaultErrorHandler;
import core.ContextHolder;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.context = this;
        Utils.init(this);
        ApiRequestHelper.setErrorHandler(new DefaultErrorHandler());
    }
}
