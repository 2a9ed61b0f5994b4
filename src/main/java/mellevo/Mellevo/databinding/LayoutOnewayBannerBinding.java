/*
 * Binds the close image, graphic image and two text views of layout_oneway_banner to typed fields.
 * Both inflate overloads build the tree and pass it to bind, which checks the four child ids in
 * order, throws naming the first missing one, and otherwise builds the binding. The root plays two
 * roles: it is the value of getRoot and also the containerBanner field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutOnewayBannerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView, since the layout's root is this container.
   */
  @NonNull
  public final DesignConstraintLayout containerBanner;

  @NonNull
  public final DesignImageView imageBannerClose;

  @NonNull
  public final DesignImageView imageGraphic;

  @NonNull
  public final DesignTextView textBannerHelperBody;

  @NonNull
  public final DesignTextView textBannerHelperTitle;

  private LayoutOnewayBannerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout containerBanner, @NonNull DesignImageView imageBannerClose,
      @NonNull DesignImageView imageGraphic, @NonNull DesignTextView textBannerHelperBody,
      @NonNull DesignTextView textBannerHelperTitle) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.imageBannerClose = imageBannerClose;
    this.imageGraphic = imageGraphic;
    this.textBannerHelperBody = textBannerHelperBody;
    this.textBannerHelperTitle = textBannerHelperTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnewayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnewayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, when requested, goes through addView
    // so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_oneway_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnewayBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root, which a child lookup would never return, so it is taken by
      // cast. A root of another type fails here with ClassCastException instead of the
      // missing-view exception.
      DesignConstraintLayout containerBanner = (DesignConstraintLayout) rootView;
      id = R.id.image_banner_close;
      DesignImageView imageBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerClose == null) {
        break missingId;
      }

      id = R.id.image_graphic;
      DesignImageView imageGraphic = ViewBindings.findChildViewById(rootView, id);
      if (imageGraphic == null) {
        break missingId;
      }

      id = R.id.text_banner_helper_body;
      DesignTextView textBannerHelperBody = ViewBindings.findChildViewById(rootView, id);
      if (textBannerHelperBody == null) {
        break missingId;
      }

      id = R.id.text_banner_helper_title;
      DesignTextView textBannerHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerHelperTitle == null) {
        break missingId;
      }

      return new LayoutOnewayBannerBinding((DesignConstraintLayout) rootView, containerBanner,
          imageBannerClose, imageGraphic, textBannerHelperBody, textBannerHelperTitle);
    }
    // id holds the last id assigned; for example, it is R.id.image_graphic when image_banner_close
    // was found but the graphic was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
