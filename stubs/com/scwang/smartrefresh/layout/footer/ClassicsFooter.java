/* Stand-in for SmartRefreshLayout 1.x's classic footer (see SmartRefreshLayout): a loading line of text. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text stays fixed here, while the library's footer changes its text with each loading
        // state.
        setText("Loading…");
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
