/*
 * Collects the seventeen required views of the layout_my_passport_payment layout into final
 * fields: three constraint barriers, four buttons, a card container, a divider, a failure icon and
 * seven text views. inflate creates the view tree from that layout resource and delegates to bind.
 * bind resolves each id in a fixed order and builds the object only when all seventeen are
 * present; the first absent id is reported in a NullPointerException. The built object holds only
 * the root and these references, and getRoot exposes the tree to the caller.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class LayoutMyPassportPaymentBinding implements ViewBinding {

  /**
   * Not looked up by id but taken from the view passed to bind and cast, so it is not one of the
   * seventeen lookups.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet bind still requires
   * it. A layout without barrier_action fails binding before any button is looked up.
   */
  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final Barrier barrierPaymentCard;

  @NonNull
  public final Barrier barrierSubscribeStart;

  /**
   * The lookup's result is assigned to this type, so a view with this id but a different class
   * fails the assignment with a ClassCastException.
   */
  @NonNull
  public final DesignComponentButton buttonChangeCard;

  @NonNull
  public final DesignComponentButton buttonPaymentHistory;

  @NonNull
  public final DesignComponentButton buttonPaymentRetry;

  @NonNull
  public final DesignComponentButton buttonRefund;

  @NonNull
  public final DesignConstraintLayout containerPaymentCard;

  @NonNull
  public final DesignView headerDivider;

  @NonNull
  public final DesignImageView iconPaymentFail;

  @NonNull
  public final DesignTextView labelPaymentCard;

  @NonNull
  public final DesignTextView labelPaymentNext;

  @NonNull
  public final DesignTextView labelSubscribeStart;

  @NonNull
  public final DesignTextView textPaymentCard;

  @NonNull
  public final DesignTextView textPaymentNext;

  @NonNull
  public final DesignTextView textSubscribeStart;

  @NonNull
  public final DesignTextView titleSubscription;

  /**
   * Only bind calls this, passing the views in field order. Many parameters share a type (seven
   * DesignTextView), so swapping two arguments would still compile but wire the wrong views.
   */
  private LayoutMyPassportPaymentBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Barrier barrierAction, @NonNull Barrier barrierPaymentCard,
      @NonNull Barrier barrierSubscribeStart, @NonNull DesignComponentButton buttonChangeCard,
      @NonNull DesignComponentButton buttonPaymentHistory,
      @NonNull DesignComponentButton buttonPaymentRetry,
      @NonNull DesignComponentButton buttonRefund,
      @NonNull DesignConstraintLayout containerPaymentCard, @NonNull DesignView headerDivider,
      @NonNull DesignImageView iconPaymentFail, @NonNull DesignTextView labelPaymentCard,
      @NonNull DesignTextView labelPaymentNext, @NonNull DesignTextView labelSubscribeStart,
      @NonNull DesignTextView textPaymentCard, @NonNull DesignTextView textPaymentNext,
      @NonNull DesignTextView textSubscribeStart, @NonNull DesignTextView titleSubscription) {
    this.rootView = rootView;
    this.barrierAction = barrierAction;
    this.barrierPaymentCard = barrierPaymentCard;
    this.barrierSubscribeStart = barrierSubscribeStart;
    this.buttonChangeCard = buttonChangeCard;
    this.buttonPaymentHistory = buttonPaymentHistory;
    this.buttonPaymentRetry = buttonPaymentRetry;
    this.buttonRefund = buttonRefund;
    this.containerPaymentCard = containerPaymentCard;
    this.headerDivider = headerDivider;
    this.iconPaymentFail = iconPaymentFail;
    this.labelPaymentCard = labelPaymentCard;
    this.labelPaymentNext = labelPaymentNext;
    this.labelSubscribeStart = labelSubscribeStart;
    this.textPaymentCard = textPaymentCard;
    this.textPaymentNext = textPaymentNext;
    this.textSubscribeStart = textSubscribeStart;
    this.titleSubscription = titleSubscription;
  }

  /**
   * Returns the same root instance on every call: the one cast in bind.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPassportPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPassportPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it is applied by hand just below, after
    // inflation.
    View root = inflater.inflate(R.layout.layout_my_passport_payment, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutMyPassportPaymentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Lookups follow declaration order. If header_divider and title_subscription are both missing,
    // the check at header_divider breaks out first and the message names it.
    missingId: {
      id = R.id.barrier_action;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.barrier_payment_card;
      Barrier barrierPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentCard == null) {
        break missingId;
      }

      id = R.id.barrier_subscribe_start;
      Barrier barrierSubscribeStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubscribeStart == null) {
        break missingId;
      }

      id = R.id.button_change_card;
      DesignComponentButton buttonChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCard == null) {
        break missingId;
      }

      id = R.id.button_payment_history;
      DesignComponentButton buttonPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentHistory == null) {
        break missingId;
      }

      id = R.id.button_payment_retry;
      DesignComponentButton buttonPaymentRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentRetry == null) {
        break missingId;
      }

      id = R.id.button_refund;
      DesignComponentButton buttonRefund = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefund == null) {
        break missingId;
      }

      id = R.id.container_payment_card;
      DesignConstraintLayout containerPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentCard == null) {
        break missingId;
      }

      id = R.id.header_divider;
      DesignView headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.icon_payment_fail;
      DesignImageView iconPaymentFail = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentFail == null) {
        break missingId;
      }

      id = R.id.label_payment_card;
      DesignTextView labelPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentCard == null) {
        break missingId;
      }

      id = R.id.label_payment_next;
      DesignTextView labelPaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentNext == null) {
        break missingId;
      }

      id = R.id.label_subscribe_start;
      DesignTextView labelSubscribeStart = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscribeStart == null) {
        break missingId;
      }

      id = R.id.text_payment_card;
      DesignTextView textPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentCard == null) {
        break missingId;
      }

      id = R.id.text_payment_next;
      DesignTextView textPaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentNext == null) {
        break missingId;
      }

      id = R.id.text_subscribe_start;
      DesignTextView textSubscribeStart = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribeStart == null) {
        break missingId;
      }

      id = R.id.title_subscription;
      DesignTextView titleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscription == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is then cast, so a root that is
      // not a DesignConstraintLayout still fails here with a ClassCastException.
      return new LayoutMyPassportPaymentBinding((DesignConstraintLayout) rootView, barrierAction,
          barrierPaymentCard, barrierSubscribeStart, buttonChangeCard, buttonPaymentHistory,
          buttonPaymentRetry, buttonRefund, containerPaymentCard, headerDivider, iconPaymentFail,
          labelPaymentCard, labelPaymentNext, labelSubscribeStart, textPaymentCard, textPaymentNext,
          textSubscribeStart, titleSubscription);
    }
    // Converts the id held from the failed step into a name ending in, for example,
    // id/text_payment_next, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
