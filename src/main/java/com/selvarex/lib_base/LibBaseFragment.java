/*
 * Gives every page the same start: mContext is set on attach, and the view the subclass builds in
 * getLayoutId becomes the fragment's view, after which viewCreated runs. The inflater and
 * container that Android passes to onCreateView go unused, so the subclass inflates its view
 * itself.
 */
package com.selvarex.lib_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvarex.lib_base.net.LibApi;

/**
 * Base of every page: the subclass gives its view and starts in viewCreated.
 * Parameters stay un-annotated so Kotlin pages may override them as nullable or non-null.
 */
public abstract class LibBaseFragment extends Fragment {

    /** The hosting activity, set on attach. */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays until a later attach replaces it; the field is null before the first attach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onLibApiCreate();
        return getLayoutId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Android calls onViewCreated only for a non-null view, so viewCreated does not run if
        // getLayoutId returned null.
        viewCreated(view, savedInstanceState);
    }

    /** The page's root view. */
    public abstract View getLayoutId();

    /** Runs once the page's view exists. */
    public abstract void viewCreated(View view, Bundle savedInstanceState);

    /** The page's Api; pages without one keep this default. */
    public LibApi onLibApiCreate() {
        return null;
    }
}
