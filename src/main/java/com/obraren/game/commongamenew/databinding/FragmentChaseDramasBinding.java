/*
 * Binds the fragment_chase_dramas layout, whose named views are a TabLayout and a ViewPager2, and
 * offers bind and inflate factories for it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_chase_dramas; the app's mapper validates the root tag and
 * constructs FragmentChaseDramasBindingImpl, which makes the casts succeed. Variants without a
 * component argument pass DataBindingUtil's default component.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.obraren.game.commongamenew.R;

public abstract class FragmentChaseDramasBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout topTab;

  @NonNull
  public final ViewPager2 vpGroup;

  /**
   * Both fields are final and set only here, so the view references never change after binding.
   */
  protected FragmentChaseDramasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout topTab, ViewPager2 vpGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTab = topTab;
    this.vpGroup = vpGroup;
  }

  public static FragmentChaseDramasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChaseDramasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChaseDramasBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chase_dramas);
  }

  @NonNull
  public static FragmentChaseDramasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChaseDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (FragmentChaseDramasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chase_dramas, null, false, component);
  }

  @NonNull
  public static FragmentChaseDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChaseDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChaseDramasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chase_dramas, root, attachToRoot, component);
  }
}
