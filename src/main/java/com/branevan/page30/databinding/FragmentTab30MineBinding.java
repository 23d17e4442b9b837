/*
 * Abstract binding for fragment_tab30_mine that exposes its two views with ids as final fields.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's resource id. The registered mapper then builds the concrete subclass, and the cast
 * assumes that mapper answers for this layout. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.branevan.page30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevan.page30.MineFragmentLayout;
import com.branevan.page30.R;

public abstract class FragmentTab30MineBinding extends ViewDataBinding {
  @NonNull
  public final MineFragmentLayout mineFragmentLayout;

  @NonNull
  public final TextView versionText;

  protected FragmentTab30MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineFragmentLayout mineFragmentLayout, TextView versionText) {
    // _localFieldCount is how many observable fields the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineFragmentLayout = mineFragmentLayout;
    this.versionText = versionText;
  }

  public static FragmentTab30MineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab30MineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root carrying its binding tag, or the mapper throws.
    return (FragmentTab30MineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tab30_mine);
  }

  @NonNull
  public static FragmentTab30MineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTab30MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from its XML until the
    // caller adds it to a parent.
    return (FragmentTab30MineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab30_mine, null, false, component);
  }

  @NonNull
  public static FragmentTab30MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTab30MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTab30MineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab30_mine, root, attachToRoot, component);
  }
}
