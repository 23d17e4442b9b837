// Stand-in for the RelativePopupWindow library (com.labo.kaji.relativepopupwindow, not served):
// a PopupWindow shown at a position relative to an anchor view.
package com.labo.kaji.relativepopupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }

    /**
     * Shows the popup by the anchor, moved by x and y pixels. Vertical position: 0 centre, 1 above,
     * 2 below, 3 top edges aligned, 4 bottom edges aligned; horizontal: 0 centre, 1 left of, 2 right
     * of, 3 left edges aligned, 4 right edges aligned.
     */
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int anchorHeight = anchor.getHeight();
        int anchorWidth = anchor.getWidth();
        switch (vertPos) {
            case 0: y -= anchorHeight / 2 + height / 2; break;
            case 1: y -= height + anchorHeight; break;
            case 3: y -= anchorHeight; break;
            case 4: y -= height; break;
            default: break;
        }
        switch (horizPos) {
            case 0: x += anchorWidth / 2 - width / 2; break;
            case 1: x -= width; break;
            case 2: x += anchorWidth; break;
            case 4: x -= width - anchorWidth; break;
            default: break;
        }
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int measureSpec(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
