/*
 * Wraps the fragment_drama_cover layout, exposing its single named FrameLayout as
 * fragmentContainer, and creates the binding from a view or by inflation. All factories route
 * through ViewDataBinding with R.layout.fragment_drama_cover; the app's mapper checks the root tag
 * and returns FragmentDramaCoverBindingImpl, so the casts hold. Calls without a component argument
 * use DataBindingUtil's default component.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.game.commongamenew.R;

public abstract class FragmentDramaCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The container arrives already found and cast; only the subclass in this set calls this
   * constructor.
   */
  protected FragmentDramaCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static FragmentDramaCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaCoverBinding)ViewDataBinding.bind(component, view, R.layout.fragment_drama_cover);
  }

  @NonNull
  public static FragmentDramaCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDramaCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drama_cover, null, false, component);
  }

  @NonNull
  public static FragmentDramaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflation as the two-argument form, except the caller chooses the parent and
    // whether to attach.
    return (FragmentDramaCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drama_cover, root, attachToRoot, component);
  }
}
