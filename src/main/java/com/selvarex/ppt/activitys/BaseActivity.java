/*
 * Abstract activity base that obtains the app's Api from subclasses and hands it to the library
 * base as its LibApi.
 */
package com.selvarex.ppt.activitys;

import android.os.Bundle;

import com.selvarex.lib_base.LibBaseActivity;
import com.selvarex.lib_base.net.LibApi;
import com.selvarex.ppt.net.Api;

public abstract class BaseActivity extends LibBaseActivity {

    public Api api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public LibApi onLibApiCreate() {
        // Assigns and returns in one step, so api holds the same instance the library base
        // receives.
        return api = onApiCreate();
    }

    public abstract Api onApiCreate();
}
