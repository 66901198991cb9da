/*
 * Gives every screen one start-up order. The base's onCreate sets mContext and calls the Api hook.
 * It then installs the view the subclass builds in getLayoutId and hands over to onBaseCreate. A
 * subclass fills in these hooks instead of overriding onCreate, and setStatusBar is a helper it
 * may call.
 */
package com.selvarex.lib_base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.net.LibApi;

/**
 * Base of every screen: the subclass gives its content view and starts in onBaseCreate.
 * Parameters stay un-annotated so Kotlin screens may override them as nullable or non-null.
 */
public abstract class LibBaseActivity extends AppCompatActivity {

    /** The activity itself, set before any hook runs. */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so every hook below can already use mContext.
        mContext = this;
        onLibApiCreate();
        // setContentView comes before onBaseCreate, so the views built in getLayoutId exist when
        // it runs.
        setContentView(getLayoutId());
        onBaseCreate(savedInstanceState);
    }

    /** The root view shown as this screen's content. */
    public abstract View getLayoutId();

    /** Runs once the content view is set. */
    public abstract void onBaseCreate(Bundle savedInstanceState);

    /** The screen's Api; screens without one keep this default. */
    public LibApi onLibApiCreate() {
        return null;
    }

    /** Dark status-bar icons over the screen's own background. */
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
