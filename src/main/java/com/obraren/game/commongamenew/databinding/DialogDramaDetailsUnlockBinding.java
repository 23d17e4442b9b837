/*
 * Exposes the four text views of the dialog_drama_details_unlock layout as typed fields and builds
 * that binding either from an existing view or by inflating the layout. Every factory funnels into
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_drama_details_unlock; the app's
 * mapper then checks the root tag and returns DialogDramaDetailsUnlockBindingImpl, so each cast to
 * this type holds. Overloads lacking a component argument substitute DataBindingUtil's default
 * component.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.game.commongamenew.R;

public abstract class DialogDramaDetailsUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so callers must pass each view under its matching name.
   */
  protected DialogDramaDetailsUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView closeBtn, TextView okBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  public static DialogDramaDetailsUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDramaDetailsUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDramaDetailsUnlockBinding)ViewDataBinding.bind(component, view, R.layout.dialog_drama_details_unlock);
  }

  @NonNull
  public static DialogDramaDetailsUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDramaDetailsUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDramaDetailsUnlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_drama_details_unlock, null, false, component);
  }

  @NonNull
  public static DialogDramaDetailsUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDramaDetailsUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root straight away.
    return (DialogDramaDetailsUnlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_drama_details_unlock, root, attachToRoot, component);
  }
}
