package com.branevan.page30_tab2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.page30_tab2.R;

public abstract class Fragment2TabBinding extends ViewDataBinding {
  @NonNull
  public final EditText etView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  protected Fragment2TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etView, RecyclerView listView, TextView searchBtn, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etView = etView;
    this.listView = listView;
    this.searchBtn = searchBtn;
    this.text1 = text1;
    this.text2 = text2;
  }

  public static Fragment2TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment2TabBinding bind(@NonNull View view, @Nullable Object component) {
    return (Fragment2TabBinding)bind(component, view, R.layout.fragment_2_tab);
  }

  @NonNull
  @Deprecated
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Fragment2TabBinding)inflateInternal(inflater, R.layout.fragment_2_tab, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Fragment2TabBinding)inflateInternal(inflater, R.layout.fragment_2_tab, null, false, component);
  }
}
