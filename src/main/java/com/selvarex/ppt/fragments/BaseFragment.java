/*
 * Abstract fragment base that gets the app's Api from subclasses, as the activity base does.
 */
package com.selvarex.ppt.fragments;

import com.selvarex.lib_base.LibBaseFragment;
import com.selvarex.lib_base.net.LibApi;
import com.selvarex.ppt.net.Api;

public abstract class BaseFragment extends LibBaseFragment {
    public Api api;

    @Override
    public LibApi onLibApiCreate() {
        // Keeps the returned Api in the public field before passing it upward.
        return api = onApiCreate();
    }

    public abstract Api onApiCreate();

}
