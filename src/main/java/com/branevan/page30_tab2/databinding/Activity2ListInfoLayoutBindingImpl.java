/*
 * Concrete binding for a screen whose root is a ConstraintLayout with twelve views by id.
 * mapBindings fills thirteen slots: the root at 0 and the ids at 1–12 as sViewsWithIds assigns
 * them. The private constructor hands the twelve to the parent in an order of its own. There are
 * no variables, so rebinding only clears the dirty flag, which is declared at the end of the
 * class.
 */
package com.branevan.page30_tab2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevan.page30_tab2.R;

public class Activity2ListInfoLayoutBindingImpl extends Activity2ListInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_back, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.info_bg, 4);
        sViewsWithIds.put(R.id.title_image, 5);
        sViewsWithIds.put(R.id.text_bg, 6);
        sViewsWithIds.put(R.id.synopsis, 7);
        sViewsWithIds.put(R.id.show_text1, 8);
        sViewsWithIds.put(R.id.show_text2, 9);
        sViewsWithIds.put(R.id.show_text3, 10);
        sViewsWithIds.put(R.id.show_text4, 11);
        sViewsWithIds.put(R.id.show_text5, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public Activity2ListInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Activity2ListInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order: image1 (2), info_bg (4),
        // page_back (1) as a plain View, show_text1–5 (8–12), synopsis (7), text_bg (6) as an
        // ImageView, title (3), then title_image (5) as a QMUIRadiusImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty field's initialiser at the end of the class runs before this
                // constructor's body, so invalidateAll here overwrites its all-ones start value
                // with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
