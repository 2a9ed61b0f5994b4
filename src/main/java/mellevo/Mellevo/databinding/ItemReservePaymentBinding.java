/*
 * Binds the item_reserve_payment layout: a banner group, a title, two guidelines and a nested
 * binding for the included payment-method selector, all under a root that must be a
 * DesignConstraintLayout. Inflation goes through bind, which finds each id in a fixed order and
 * throws on the first one missing. A built instance therefore never holds a null view. No field
 * aliases the root here; the root is reached only through getRoot().
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReservePaymentBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView bannerButton;

  public final DesignTextView bannerDescription;

  public final DesignImageView bannerImage;

  public final DesignTextView bannerTitle;

  public final DesignConstraintLayout containerBanner;

  /**
   * Nested binding built from the included view at container_select_payment_method; the selector's
   * own views are reached through it.
   */
  public final LayoutSelectPaymentMethodBinding containerSelectPaymentMethod;

  /**
   * Guidelines are looked up like any other child, so a layout without guide_end or guide_start
   * fails bind just as a missing text view would.
   */
  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final DesignTextView title;

  private ItemReservePaymentBinding(DesignConstraintLayout rootView,
      DesignTextView bannerButton, DesignTextView bannerDescription,
      DesignImageView bannerImage, DesignTextView bannerTitle,
      DesignConstraintLayout containerBanner,
      LayoutSelectPaymentMethodBinding containerSelectPaymentMethod,
      Guideline guideEnd, Guideline guideStart, DesignTextView title) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerDescription = bannerDescription;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.containerBanner = containerBanner;
    this.containerSelectPaymentMethod = containerSelectPaymentMethod;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.title = title;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReservePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReservePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. addView below attaches only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reserve_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReservePaymentBinding bind(View rootView) {
    int id;
    missingId: {
      // The first lookup is banner_button, and the lookup order decides which id is reported when
      // several are absent. For example, a missing banner_button is reported ahead of a missing
      // title.
      id = R.id.banner_button;
      DesignTextView bannerButton = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_description;
      DesignTextView bannerDescription =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_image;
      DesignImageView bannerImage = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      DesignTextView bannerTitle = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.container_banner;
      DesignConstraintLayout containerBanner =
          (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.container_select_payment_method;
      View containerSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectPaymentMethod == null) {
        break missingId;
      }
      // Created as soon as the include is found, ahead of the guideline and title checks. Whatever
      // that bind raises reaches the caller before those later ids are tried.
      LayoutSelectPaymentMethodBinding binding_containerSelectPaymentMethod = LayoutSelectPaymentMethodBinding.bind(containerSelectPaymentMethod);

      id = R.id.guide_end;
      Guideline guideEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed. A root that is not a
      // DesignConstraintLayout therefore fails with ClassCastException only when all children
      // exist.
      return new ItemReservePaymentBinding((DesignConstraintLayout) rootView, bannerButton,
          bannerDescription, bannerImage, bannerTitle, containerBanner,
          binding_containerSelectPaymentMethod, guideEnd, guideStart, title);
    }
    // Resolves the last id tried to its full name, e.g. "mellevo.Mellevo:id/title", so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
