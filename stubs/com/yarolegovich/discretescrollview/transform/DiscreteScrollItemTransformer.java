/*
 * Stand-in for DiscreteScrollView's item transformer (com.yarolegovich:discrete-scrollview, not
 * served by any registry): shapes an item by its position, 0 in the centre, -1 or 1 an item away.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
