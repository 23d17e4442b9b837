/*
 * Typed handle for the VIP fragment layout, exposing its open button, tip text, ConstraintLayout
 * Group and drama RecyclerView as final fields. Instances come from the static bind and inflate
 * methods, which name R.layout.fragment_vip and cast the ViewDataBinding result to this type.
 * groupVip lets callers show or hide several views at once, since a Group applies its visibility
 * to each view it references.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.game.commongamenew.R;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final Group groupVip;

  @NonNull
  public final RecyclerView rcyDrama;

  @NonNull
  public final TextView vipTip;

  /**
   * The four views arrive already found by the subclass; the superclass receives only the binding
   * component, the root and the observed-field count.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen, Group groupVip, RecyclerView rcyDrama, TextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.groupVip = groupVip;
    this.rcyDrama = rcyDrama;
    this.vipTip = vipTip;
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches to an existing view instead of inflating one; the layout id tells
    // ViewDataBinding which binding to build.
    return (FragmentVipBinding)ViewDataBinding.bind(component, view, R.layout.fragment_vip);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }
}
