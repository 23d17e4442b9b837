package com.branevan.page30_tab1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevan.page30_tab1.R;

public class Fragment1TabBindingImpl extends Fragment1TabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text1, 1);
    sViewsWithIds.put(R.id.text2, 2);
    sViewsWithIds.put(R.id.calender_top_bg, 3);
    sViewsWithIds.put(R.id.show_date, 4);
    sViewsWithIds.put(R.id.last_month_btn, 5);
    sViewsWithIds.put(R.id.last_month, 6);
    sViewsWithIds.put(R.id.next_month_btn, 7);
    sViewsWithIds.put(R.id.next_month, 8);
    sViewsWithIds.put(R.id.day_layout_bg, 9);
    sViewsWithIds.put(R.id.week_list, 10);
    sViewsWithIds.put(R.id.day_list, 11);
    sViewsWithIds.put(R.id.space, 12);
    sViewsWithIds.put(R.id.show_text, 13);
    sViewsWithIds.put(R.id.record_btn, 14);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public Fragment1TabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private Fragment1TabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.view.View) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.Space) bindings[12], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
}
