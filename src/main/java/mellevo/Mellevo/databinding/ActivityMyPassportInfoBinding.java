/*
 * Holds typed references to the views of activity_my_passport_info. Six of its children are
 * exposed as their own binding objects rather than as raw views. inflate builds the tree and hands
 * it to bind. bind looks up each required child by ID in a fixed order, wraps those six children
 * by calling the matching binding type's bind, and constructs the instance only once everything is
 * found. A missing view makes bind throw, so callers never get a partly filled binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

public final class ActivityMyPassportInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as background, because bind
   * uses the one cast rootView for both.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignRecyclerView benefitRecyclerView;

  /**
   * Holds a binding over the container_banner child, not the view itself. The same applies to the
   * other Layout*Binding fields in this class.
   */
  @NonNull
  public final LayoutMyPassportAdBannerBinding containerBanner;

  @NonNull
  public final LayoutMyPassportMenuBinding containerPassportMenu;

  @NonNull
  public final LayoutMyPassportBenefitMoreBinding containerPassportMoreBenefit;

  @NonNull
  public final LayoutMyPassportPaymentBinding containerPassportPayment;

  @NonNull
  public final LayoutMyPassportUserBinding containerPassportUser;

  @NonNull
  public final DesignConstraintLayout containerPaymentFail;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final DesignImageView imagePaymentFailArrow;

  @NonNull
  public final LayoutPassportCommonLoadingBinding passportCommonLoading;

  @NonNull
  public final NestedScrollView scrollBody;

  @NonNull
  public final DesignTextView titlePaymentFail;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Only bind calls this constructor, after all lookups and nested binds have succeeded, so every
   * argument is non-null.
   */
  private ActivityMyPassportInfoBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignRecyclerView benefitRecyclerView,
      @NonNull LayoutMyPassportAdBannerBinding containerBanner,
      @NonNull LayoutMyPassportMenuBinding containerPassportMenu,
      @NonNull LayoutMyPassportBenefitMoreBinding containerPassportMoreBenefit,
      @NonNull LayoutMyPassportPaymentBinding containerPassportPayment,
      @NonNull LayoutMyPassportUserBinding containerPassportUser,
      @NonNull DesignConstraintLayout containerPaymentFail, @NonNull FocusEaterView focusEater,
      @NonNull DesignImageView icon, @NonNull DesignImageView imagePaymentFailArrow,
      @NonNull LayoutPassportCommonLoadingBinding passportCommonLoading,
      @NonNull NestedScrollView scrollBody, @NonNull DesignTextView titlePaymentFail,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.benefitRecyclerView = benefitRecyclerView;
    this.containerBanner = containerBanner;
    this.containerPassportMenu = containerPassportMenu;
    this.containerPassportMoreBenefit = containerPassportMoreBenefit;
    this.containerPassportPayment = containerPassportPayment;
    this.containerPassportUser = containerPassportUser;
    this.containerPaymentFail = containerPaymentFail;
    this.focusEater = focusEater;
    this.icon = icon;
    this.imagePaymentFailArrow = imagePaymentFailArrow;
    this.passportCommonLoading = passportCommonLoading;
    this.scrollBody = scrollBody;
    this.titlePaymentFail = titlePaymentFail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach, so the root carries no container layout params until the
   * caller places it.
   */
  @NonNull
  public static ActivityMyPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_my_passport_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPassportInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a null result, the break to the error path leaves
    // id naming the first absent view. The method returns from inside the labeled block only when
    // every lookup succeeds.
    int id;
    missingId: {
      // The root doubles as background. This cast throws ClassCastException before any lookup if
      // the root is not a DesignConstraintLayout.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.benefit_recycler_view;
      DesignRecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_banner;
      // Fetched as a plain View because it is only handed to the nested binding's bind below,
      // which builds the typed wrapper stored in the field.
      View containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining lookups here.
      // Anything it throws propagates out of this bind unchanged.
      LayoutMyPassportAdBannerBinding binding_containerBanner = LayoutMyPassportAdBannerBinding.bind(containerBanner);

      id = R.id.container_passport_menu;
      View containerPassportMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportMenu == null) {
        break missingId;
      }
      LayoutMyPassportMenuBinding binding_containerPassportMenu = LayoutMyPassportMenuBinding.bind(containerPassportMenu);

      id = R.id.container_passport_more_benefit;
      View containerPassportMoreBenefit = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportMoreBenefit == null) {
        break missingId;
      }
      LayoutMyPassportBenefitMoreBinding binding_containerPassportMoreBenefit = LayoutMyPassportBenefitMoreBinding.bind(containerPassportMoreBenefit);

      id = R.id.container_passport_payment;
      View containerPassportPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportPayment == null) {
        break missingId;
      }
      LayoutMyPassportPaymentBinding binding_containerPassportPayment = LayoutMyPassportPaymentBinding.bind(containerPassportPayment);

      id = R.id.container_passport_user;
      View containerPassportUser = ViewBindings.findChildViewById(rootView, id);
      if (containerPassportUser == null) {
        break missingId;
      }
      LayoutMyPassportUserBinding binding_containerPassportUser = LayoutMyPassportUserBinding.bind(containerPassportUser);

      id = R.id.container_payment_fail;
      DesignConstraintLayout containerPaymentFail = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentFail == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.icon;
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_payment_fail_arrow;
      DesignImageView imagePaymentFailArrow = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentFailArrow == null) {
        break missingId;
      }

      // Wrapped by the same LayoutPassportCommonLoadingBinding type that
      // ActivityPassportConnectBinding uses for its own passport_common_loading child.
      id = R.id.passport_common_loading;
      View passportCommonLoading = ViewBindings.findChildViewById(rootView, id);
      if (passportCommonLoading == null) {
        break missingId;
      }
      LayoutPassportCommonLoadingBinding binding_passportCommonLoading = LayoutPassportCommonLoadingBinding.bind(passportCommonLoading);

      id = R.id.scroll_body;
      NestedScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.title_payment_fail;
      DesignTextView titlePaymentFail = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentFail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested binding objects, not their raw views, go into the constructor, so the fields
      // expose the wrappers.
      return new ActivityMyPassportInfoBinding((DesignConstraintLayout) rootView, background,
          benefitRecyclerView, binding_containerBanner, binding_containerPassportMenu,
          binding_containerPassportMoreBenefit, binding_containerPassportPayment,
          binding_containerPassportUser, containerPaymentFail, focusEater, icon,
          imagePaymentFailArrow, binding_passportCommonLoading, scrollBody, titlePaymentFail,
          toolbar);
    }
    // Reached only through a break. For example, if container_payment_fail is absent but all
    // earlier views exist, id is R.id.container_payment_fail and its resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the view, rather than as a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
