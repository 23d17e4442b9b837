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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.branevan.page30_tab2.R;

public abstract class Activity2ListInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView infoBg;

  @NonNull
  public final View pageBack;

  @NonNull
  public final TextView showText1;

  @NonNull
  public final TextView showText2;

  @NonNull
  public final TextView showText3;

  @NonNull
  public final TextView showText4;

  @NonNull
  public final TextView showText5;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final ImageView textBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIRadiusImageView titleImage;

  protected Activity2ListInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image1, ImageView infoBg, View pageBack, TextView showText1,
      TextView showText2, TextView showText3, TextView showText4, TextView showText5,
      TextView synopsis, ImageView textBg, TextView title, QMUIRadiusImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.infoBg = infoBg;
    this.pageBack = pageBack;
    this.showText1 = showText1;
    this.showText2 = showText2;
    this.showText3 = showText3;
    this.showText4 = showText4;
    this.showText5 = showText5;
    this.synopsis = synopsis;
    this.textBg = textBg;
    this.title = title;
    this.titleImage = titleImage;
  }

  public static Activity2ListInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Activity2ListInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Activity2ListInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Activity2ListInfoLayoutBinding)bind(component, view, R.layout.activity2_list_info_layout);
  }

  @NonNull
  @Deprecated
  public static Activity2ListInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Activity2ListInfoLayoutBinding)inflateInternal(inflater, R.layout.activity2_list_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Activity2ListInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity2ListInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Activity2ListInfoLayoutBinding)inflateInternal(inflater, R.layout.activity2_list_info_layout, null, false, component);
  }
}
