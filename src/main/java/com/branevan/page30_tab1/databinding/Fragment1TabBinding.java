package com.branevan.page30_tab1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.page30_tab1.R;

public abstract class Fragment1TabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calenderTopBg;

  @NonNull
  public final View dayLayoutBg;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final LinearLayout lastMonthBtn;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final LinearLayout nextMonthBtn;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TextView showDate;

  @NonNull
  public final TextView showText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RecyclerView weekList;

  protected Fragment1TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calenderTopBg, View dayLayoutBg, RecyclerView dayList, TextView lastMonth,
      LinearLayout lastMonthBtn, TextView nextMonth, LinearLayout nextMonthBtn, TextView recordBtn,
      TextView showDate, TextView showText, Space space, TextView text1, TextView text2,
      RecyclerView weekList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderTopBg = calenderTopBg;
    this.dayLayoutBg = dayLayoutBg;
    this.dayList = dayList;
    this.lastMonth = lastMonth;
    this.lastMonthBtn = lastMonthBtn;
    this.nextMonth = nextMonth;
    this.nextMonthBtn = nextMonthBtn;
    this.recordBtn = recordBtn;
    this.showDate = showDate;
    this.showText = showText;
    this.space = space;
    this.text1 = text1;
    this.text2 = text2;
    this.weekList = weekList;
  }

  public static Fragment1TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment1TabBinding bind(@NonNull View view, @Nullable Object component) {
    return (Fragment1TabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_1_tab);
  }

  @NonNull
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Fragment1TabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_1_tab, null, false, component);
  }

  @NonNull
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Fragment1TabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_1_tab, root, attachToRoot, component);
  }
}
