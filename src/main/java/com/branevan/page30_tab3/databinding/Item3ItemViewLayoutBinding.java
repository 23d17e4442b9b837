package com.branevan.page30_tab3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.branevan.page30_tab3.R;
import com.obraren.game.commongamenew.StringDecoder;

public final class Item3ItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIRadiusImageView titleImage;

  private Item3ItemViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView synopsis, @NonNull TextView title, @NonNull QMUIRadiusImageView titleImage) {
    this.rootView = rootView;
    this.bg = bg;
    this.synopsis = synopsis;
    this.title = title;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item3_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3ItemViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextView synopsis = rootView.findViewById(id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      QMUIRadiusImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      return new Item3ItemViewLayoutBinding((ConstraintLayout) rootView, bg, synopsis, title,
          titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
