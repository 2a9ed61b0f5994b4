/*
 * Exposes the views of the item_select_account_banner layout as typed fields: a banner container,
 * an image, and title and description texts. inflate creates the tree and calls bind, which finds
 * all four children by id in a set order and throws at the first that is absent. Each public field
 * comes from a child lookup; none is the root itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemSelectAccountBannerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * A child with id container_banner, a distinct object from rootView even though both are
   * DesignConstraintLayout.
   */
  @NonNull
  public final DesignConstraintLayout containerBanner;

  @NonNull
  public final DesignImageView designImageView3;

  @NonNull
  public final DesignTextView textBannerDescription;

  @NonNull
  public final DesignTextView textBannerTitle;

  private ItemSelectAccountBannerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout containerBanner,
      @NonNull DesignImageView designImageView3,
      @NonNull DesignTextView textBannerDescription,
      @NonNull DesignTextView textBannerTitle) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.designImageView3 = designImageView3;
    this.textBannerDescription = textBannerDescription;
    this.textBannerTitle = textBannerTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout parameters at this point; attachToParent true requires
    // it to be non-null for addView below.
    View root = inflater.inflate(R.layout.item_select_account_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountBannerBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: container_banner, designImageView3, text_banner_description,
    // text_banner_title; the first null ends the block with its id kept.
    missingId: {
      id = R.id.container_banner;
      DesignConstraintLayout containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.designImageView3;
      DesignImageView designImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (designImageView3 == null) {
        break missingId;
      }

      id = R.id.text_banner_description;
      DesignTextView textBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBannerDescription == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      DesignTextView textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast happens last and throws
      // ClassCastException for another root type.
      return new ItemSelectAccountBannerBinding((DesignConstraintLayout) rootView, containerBanner,
          designImageView3, textBannerDescription, textBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
