// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: hands on
// to the served io.github.scwang90:refresh-layout-kernel 2.x SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    static {
        // 1.x brings a header of its own when none is set; the 2.x kernel has none, and without one it never refreshes.
        setDefaultRefreshHeaderCreator((context, layout) -> new Header(context));
    }

    /** A plain header: a spinning progress bar. */
    static class Header extends SimpleComponent implements RefreshHeader {
        Header(Context context) {
            super(new ProgressBar(context));
        }
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
