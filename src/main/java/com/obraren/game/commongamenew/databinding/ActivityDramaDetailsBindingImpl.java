/*
 * Builds the concrete binding for the drama details layout. Its constructor walks the inflated
 * tree once, collects the root and 18 id-tagged views into a 19-slot array, and passes them to the
 * base class by slot. sViewsWithIds decides which slot each id lands in. No variables or observed
 * fields are handled, so the rebind cycle only toggles mDirtyFlags: invalidateAll marks it dirty
 * and schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.game.commongamenew.R;

public class ActivityDramaDetailsBindingImpl extends ActivityDramaDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1 and mapBindings is given a size of 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.pause_layout, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.fly_ad_container, 4);
        sViewsWithIds.put(R.id.btn_dialog_confirm, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.image1, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.bottom_bg, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.image4, 13);
        sViewsWithIds.put(R.id.details_btn, 14);
        sViewsWithIds.put(R.id.details_ks_btn, 15);
        sViewsWithIds.put(R.id.details_group, 16);
        sViewsWithIds.put(R.id.iv_vip_tag, 17);
        sViewsWithIds.put(R.id.btn_back, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDramaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root's tree once and fills the array; sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDramaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields. Each argument is picked by slot from
        // sViewsWithIds: for example, R.id.bg was put at 3, so bindings[3] becomes bg. The
        // argument order follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[15]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once the view has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups for that root, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it here.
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
        // Reports success for any id and ignores the value, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
