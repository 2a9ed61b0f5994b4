/*
 * Binds the reserve total-price layout, which holds payment and credit labels, two recycler views,
 * an expand icon, a ConstraintLayout barrier and an included discount banner. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks fifteen child ids in a fixed
 * order and stops at the first one missing, reporting its resource name in a NullPointerException.
 * The banner is the one child not stored as a plain view. Its located view is passed to
 * LayoutReserveDiscountBannerBinding.bind, and that nested binding is what the field holds. When
 * every lookup succeeds, all references go to the private constructor, and the fields stay fixed
 * after that.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutReserveTotalPriceBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignConstraintLayout additionalCreditContainer;

  /**
   * Holds the nested binding for the included banner rather than its view, so callers reach the
   * banner's children through this object, and its root through its getRoot.
   */
  public final LayoutReserveDiscountBannerBinding containerDiscountBanner;

  public final DesignConstraintLayout containerExpectedCredit;

  public final DesignImageView helpExpectedCredit;

  public final DesignImageView iconExpand;

  public final DesignTextView labelAdditionalCredit;

  public final DesignTextView labelExpectedCredit;

  public final DesignTextView labelPaymentPrice;

  /**
   * The two recycler views are stored only as references; setting their adapters and layout
   * managers is left to the callers.
   */
  public final DesignRecyclerView recyclerViewAdditionalCredit;

  public final DesignRecyclerView recyclerViewExpectedCredit;

  public final DesignTextView textAdditionalCredit;

  public final DesignTextView textExpectedCredit;

  public final DesignTextView textReserveTotalPrice;

  public final DesignTextView textRewardDescription;

  /**
   * A ConstraintLayout helper view, kept so callers can reach it; it is looked up and required
   * like any other child.
   */
  public final Barrier totalPriceBarrier;

  private LayoutReserveTotalPriceBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout additionalCreditContainer,
      LayoutReserveDiscountBannerBinding containerDiscountBanner,
      DesignConstraintLayout containerExpectedCredit,
      DesignImageView helpExpectedCredit, DesignImageView iconExpand,
      DesignTextView labelAdditionalCredit, DesignTextView labelExpectedCredit,
      DesignTextView labelPaymentPrice,
      DesignRecyclerView recyclerViewAdditionalCredit,
      DesignRecyclerView recyclerViewExpectedCredit,
      DesignTextView textAdditionalCredit, DesignTextView textExpectedCredit,
      DesignTextView textReserveTotalPrice, DesignTextView textRewardDescription,
      Barrier totalPriceBarrier) {
    this.rootView = rootView;
    this.additionalCreditContainer = additionalCreditContainer;
    this.containerDiscountBanner = containerDiscountBanner;
    this.containerExpectedCredit = containerExpectedCredit;
    this.helpExpectedCredit = helpExpectedCredit;
    this.iconExpand = iconExpand;
    this.labelAdditionalCredit = labelAdditionalCredit;
    this.labelExpectedCredit = labelExpectedCredit;
    this.labelPaymentPrice = labelPaymentPrice;
    this.recyclerViewAdditionalCredit = recyclerViewAdditionalCredit;
    this.recyclerViewExpectedCredit = recyclerViewExpectedCredit;
    this.textAdditionalCredit = textAdditionalCredit;
    this.textExpectedCredit = textExpectedCredit;
    this.textReserveTotalPrice = textReserveTotalPrice;
    this.textRewardDescription = textRewardDescription;
    this.totalPriceBarrier = totalPriceBarrier;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent layout params and stays detached.
   */
  public static LayoutReserveTotalPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; attaching happens only through the addView
   * below, and needs a non-null parent when attachToParent is true.
   */
  public static LayoutReserveTotalPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reserve_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, with the banner handled between the first and third; id
   * always holds the id most recently tried, so the error path can name it.
   */
  public static LayoutReserveTotalPriceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.additional_credit_container;
      DesignConstraintLayout additionalCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalCreditContainer == null) {
        break missingId;
      }

      id = R.id.container_discount_banner;
      // Looked up as a plain View, because its type is decided by the banner's own binding rather
      // than here.
      View containerDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception
      // thrown inside it propagates out of this method unchanged.
      LayoutReserveDiscountBannerBinding binding_containerDiscountBanner = LayoutReserveDiscountBannerBinding.bind(containerDiscountBanner);

      id = R.id.container_expected_credit;
      DesignConstraintLayout containerExpectedCredit = ViewBindings.findChildViewById(rootView, id);
      if (containerExpectedCredit == null) {
        break missingId;
      }

      id = R.id.help_expected_credit;
      DesignImageView helpExpectedCredit = ViewBindings.findChildViewById(rootView, id);
      if (helpExpectedCredit == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      DesignImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.label_additional_credit;
      DesignTextView labelAdditionalCredit = ViewBindings.findChildViewById(rootView, id);
      if (labelAdditionalCredit == null) {
        break missingId;
      }

      id = R.id.label_expected_credit;
      DesignTextView labelExpectedCredit = ViewBindings.findChildViewById(rootView, id);
      if (labelExpectedCredit == null) {
        break missingId;
      }

      id = R.id.label_payment_price;
      DesignTextView labelPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_additional_credit;
      DesignRecyclerView recyclerViewAdditionalCredit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdditionalCredit == null) {
        break missingId;
      }

      id = R.id.recycler_view_expected_credit;
      DesignRecyclerView recyclerViewExpectedCredit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpectedCredit == null) {
        break missingId;
      }

      id = R.id.text_additional_credit;
      DesignTextView textAdditionalCredit = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalCredit == null) {
        break missingId;
      }

      id = R.id.text_expected_credit;
      DesignTextView textExpectedCredit = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedCredit == null) {
        break missingId;
      }

      id = R.id.text_reserve_total_price;
      DesignTextView textReserveTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textReserveTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_reward_description;
      DesignTextView textRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRewardDescription == null) {
        break missingId;
      }

      id = R.id.total_price_barrier;
      // Found with the same child lookup as the visible views, so it must carry this id in the
      // layout or binding fails.
      Barrier totalPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceBarrier == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point; the root must be a
      // DesignConstraintLayout or the cast throws ClassCastException.
      return new LayoutReserveTotalPriceBinding((DesignConstraintLayout) rootView,
          additionalCreditContainer, binding_containerDiscountBanner, containerExpectedCredit,
          helpExpectedCredit, iconExpand, labelAdditionalCredit, labelExpectedCredit,
          labelPaymentPrice, recyclerViewAdditionalCredit, recyclerViewExpectedCredit,
          textAdditionalCredit, textExpectedCredit, textReserveTotalPrice, textRewardDescription,
          totalPriceBarrier);
    }
    // Only breaks reach this point; for example, if the expand icon is absent, id is
    // R.id.icon_expand and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
