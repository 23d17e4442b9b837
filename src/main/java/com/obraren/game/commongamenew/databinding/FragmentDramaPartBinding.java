/*
 * Typed handle for the episode-list fragment layout, exposing its RecyclerView as partList. The
 * bind and inflate overloads without a component forward to their twins with DataBindingUtil's
 * default component. Those twins call ViewDataBinding with R.layout.fragment_drama_part and cast
 * the ViewDataBinding result down to this type.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.game.commongamenew.R;

public abstract class FragmentDramaPartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView partList;

  protected FragmentDramaPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView partList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partList = partList;
  }

  public static FragmentDramaPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaPartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaPartBinding)ViewDataBinding.bind(component, view, R.layout.fragment_drama_part);
  }

  @NonNull
  public static FragmentDramaPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not resolved against any container.
    return (FragmentDramaPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drama_part, null, false, component);
  }

  @NonNull
  public static FragmentDramaPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets the XML's layout params apply while the caller, such
    // as a fragment, adds the view itself.
    return (FragmentDramaPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drama_part, root, attachToRoot, component);
  }
}
