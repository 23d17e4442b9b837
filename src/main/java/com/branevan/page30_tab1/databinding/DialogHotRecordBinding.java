package com.branevan.page30_tab1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevan.page30_tab1.R;

public abstract class DialogHotRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final TextView btnDialogConfirm;

  @NonNull
  public final EditText etView;

  @NonNull
  public final TextView text1;

  protected DialogHotRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, TextView btnDialogConfirm, EditText etView, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etView = etView;
    this.text1 = text1;
  }

  public static DialogHotRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHotRecordBinding)ViewDataBinding.bind(component, view, R.layout.dialog_hot_record);
  }

  @NonNull
  public static DialogHotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogHotRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hot_record, null, false, component);
  }

  @NonNull
  public static DialogHotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHotRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hot_record, root, attachToRoot, component);
  }
}
