/* Stand-in for SmartRefreshLayout 1.x's footer interface (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    /** The view shown at the bottom of the layout while more is loading. */
    @NonNull
    View getView();
}
