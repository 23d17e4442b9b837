/* Stand-in for SmartRefreshLayout 1.x's ball-pulse footer (see SmartRefreshLayout): a spinning progress bar. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends ProgressBar implements RefreshFooter {
    public BallPulseFooter(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
