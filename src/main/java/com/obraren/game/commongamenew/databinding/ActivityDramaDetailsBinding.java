/*
 * Holds final, typed references to the views of the drama details activity layout, and offers
 * static methods that either inflate that layout or attach to a view already inflated from it.
 * Every overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_drama_details. When the caller gives no component, DataBindingUtil's default
 * component is used. A concrete subclass supplies the views through the protected constructor, so
 * each field is set exactly once and is never reassigned.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.obraren.game.commongamenew.R;

public abstract class ActivityDramaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnDialogConfirm;

  @NonNull
  public final View detailsBtn;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references
   * rather than only to itself.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final View detailsKsBtn;

  /**
   * Typed as the QMUI frame layout rather than a plain FrameLayout, so callers can use that
   * class's own methods without casting.
   */
  @NonNull
  public final QMUIFrameLayout flyAdContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ConstraintLayout pauseLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in field order, not in layout order, so a subclass must pass each one already
   * cast to its field type. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityDramaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, View bottomBg, View btnBack, View btnDialogConfirm, View detailsBtn,
      Group detailsGroup, View detailsKsBtn, QMUIFrameLayout flyAdContainer,
      FrameLayout fragmentContainer, ImageView image, ImageView image1, ImageView image4,
      ImageView ivVipTag, ConstraintLayout pauseLayout, Space space, TextView text1, TextView text2,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomBg = bottomBg;
    this.btnBack = btnBack;
    this.btnDialogConfirm = btnDialogConfirm;
    this.detailsBtn = detailsBtn;
    this.detailsGroup = detailsGroup;
    this.detailsKsBtn = detailsKsBtn;
    this.flyAdContainer = flyAdContainer;
    this.fragmentContainer = fragmentContainer;
    this.image = image;
    this.image1 = image1;
    this.image4 = image4;
    this.ivVipTag = ivVipTag;
    this.pauseLayout = pauseLayout;
    this.space = space;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  /**
   * Attaches to a view already inflated from this layout, filling in the default component before
   * delegating to the two-argument overload.
   */
  public static ActivityDramaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can produce the binding registered for that layout;
    // the cast then narrows it to this type.
    return (ActivityDramaDetailsBinding)bind(component, view, R.layout.activity_drama_details);
  }

  @Deprecated
  @NonNull
  public static ActivityDramaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDramaDetailsBinding)inflateInternal(inflater, R.layout.activity_drama_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDramaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left detached, and the caller must add it to a hierarchy or
    // set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDramaDetailsBinding)inflateInternal(inflater, R.layout.activity_drama_details, null, false, component);
  }
}
