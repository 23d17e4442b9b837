/*
 * Exposes the single RecyclerView of the history dramas fragment layout, plus static methods that
 * inflate R.layout.fragment_history_dramas or bind an existing view of it. Each method goes
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given.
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

public abstract class FragmentHistoryDramasBinding extends ViewDataBinding {
  /**
   * Set once, through the constructor, from the view that the subclass maps.
   */
  @NonNull
  public final RecyclerView listView;

  protected FragmentHistoryDramasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * For a view inflated elsewhere from this layout; passes the default component on to the
   * two-argument overload.
   */
  public static FragmentHistoryDramasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDramasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryDramasBinding)bind(component, view, R.layout.fragment_history_dramas);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, which the
    // cast narrows to this type.
    return (FragmentHistoryDramasBinding)inflateInternal(inflater, R.layout.fragment_history_dramas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDramasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHistoryDramasBinding)inflateInternal(inflater, R.layout.fragment_history_dramas, null, false, component);
  }
}
