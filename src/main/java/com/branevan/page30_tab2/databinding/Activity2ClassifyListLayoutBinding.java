package com.branevan.page30_tab2.databinding;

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

import com.branevan.page30_tab2.R;

public abstract class Activity2ClassifyListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classifyLeftBg;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final ImageView classifyRightBg;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View pageBack;

  @NonNull
  public final TextView title;

  protected Activity2ClassifyListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView classifyLeftBg, RecyclerView classifyList,
      ImageView classifyRightBg, ImageView image1, RecyclerView listView, View pageBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyLeftBg = classifyLeftBg;
    this.classifyList = classifyList;
    this.classifyRightBg = classifyRightBg;
    this.image1 = image1;
    this.listView = listView;
    this.pageBack = pageBack;
    this.title = title;
  }

  public static Activity2ClassifyListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Activity2ClassifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Activity2ClassifyListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Activity2ClassifyListLayoutBinding)bind(component, view, R.layout.activity2_classify_list_layout);
  }

  @NonNull
  @Deprecated
  public static Activity2ClassifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Activity2ClassifyListLayoutBinding)inflateInternal(inflater, R.layout.activity2_classify_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Activity2ClassifyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity2ClassifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Activity2ClassifyListLayoutBinding)inflateInternal(inflater, R.layout.activity2_classify_list_layout, null, false, component);
  }
}
