/*
 * Gives typed access to the back button, history list and tip text of the activity_history layout,
 * and creates that binding either from an existing view or by inflating the layout. Each bind or
 * inflate path ends in a ViewDataBinding call with R.layout.activity_history, which hands creation
 * to the app's mapper; that mapper checks the root tag and returns ActivityHistoryBindingImpl,
 * which is why the downcasts hold. Overloads without a component argument fill in the default
 * component first.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.game.commongamenew.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView tipText;

  /**
   * The three views arrive already located and cast; _localFieldCount counts observed fields, and
   * the subclass passes zero.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView historyList, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.historyList = historyList;
    this.tipText = tipText;
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_history);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated detached and the caller must add
    // it to a hierarchy.
    return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }
}
