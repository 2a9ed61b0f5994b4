/*
 * Binds the reserve credit layout: a DesignConstraintLayout root with four Barriers, apply and
 * cancel buttons, a title container, a help icon and five text views. inflate creates the tree,
 * optionally adds it to a parent, and hands the root to bind. bind casts the root, which doubles
 * as the background field, then looks up the thirteen children in declaration order. The first
 * missing child ends the search, and its resource name goes into the thrown exception. All fields
 * are final and set once, so the binding describes a single inflated tree.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutReserveCreditBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Not a separate view: bind passes the root for both this field and rootView.
   */
  public final DesignConstraintLayout background;

  /**
   * None of the four Barriers has content; each aligns to the outer edge of its referenced views,
   * and each is still required for bind to succeed.
   */
  public final Barrier barrierCreditButton;

  public final Barrier barrierCreditPrice;

  public final Barrier barrierCreditState;

  public final Barrier barrierCreditTitle;

  public final DesignComponentButton buttonCreditApply;

  public final DesignComponentButton buttonCreditCancel;

  public final DesignConstraintLayout containerCreditTitle;

  public final DesignTextView descriptionDiscountCredit;

  public final DesignImageView iconDiscountCreditHelp;

  public final DesignTextView textDiscountCredit;

  public final DesignTextView textDiscountCreditBalance;

  public final DesignTextView textDiscountCreditPrice;

  public final DesignTextView textDiscountCreditUseExtra;

  /**
   * Takes fourteen views in the same order bind finds them. When adding a view, keep this
   * parameter order in step with the constructor call at the end of bind.
   */
  private LayoutReserveCreditBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout background, Barrier barrierCreditButton,
      Barrier barrierCreditPrice, Barrier barrierCreditState,
      Barrier barrierCreditTitle, DesignComponentButton buttonCreditApply,
      DesignComponentButton buttonCreditCancel,
      DesignConstraintLayout containerCreditTitle,
      DesignTextView descriptionDiscountCredit,
      DesignImageView iconDiscountCreditHelp, DesignTextView textDiscountCredit,
      DesignTextView textDiscountCreditBalance,
      DesignTextView textDiscountCreditPrice,
      DesignTextView textDiscountCreditUseExtra) {
    this.rootView = rootView;
    this.background = background;
    this.barrierCreditButton = barrierCreditButton;
    this.barrierCreditPrice = barrierCreditPrice;
    this.barrierCreditState = barrierCreditState;
    this.barrierCreditTitle = barrierCreditTitle;
    this.buttonCreditApply = buttonCreditApply;
    this.buttonCreditCancel = buttonCreditCancel;
    this.containerCreditTitle = containerCreditTitle;
    this.descriptionDiscountCredit = descriptionDiscountCredit;
    this.iconDiscountCreditHelp = iconDiscountCreditHelp;
    this.textDiscountCredit = textDiscountCredit;
    this.textDiscountCreditBalance = textDiscountCreditBalance;
    this.textDiscountCreditPrice = textDiscountCreditPrice;
    this.textDiscountCreditUseExtra = textDiscountCreditUseExtra;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with no parent, the root gets no parent layout params and is not attached.
   */
  public static LayoutReserveCreditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReserveCreditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root, not parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.layout_reserve_credit, parent, false);
    // Attaching afterwards needs a non-null parent; true with null fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReserveCreditBinding bind(View rootView) {
    // Any missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root class fails with ClassCastException before any
      // missing-view check.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.barrier_credit_button;
      Barrier barrierCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditButton == null) {
        break missingId;
      }

      id = R.id.barrier_credit_price;
      Barrier barrierCreditPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditPrice == null) {
        break missingId;
      }

      id = R.id.barrier_credit_state;
      Barrier barrierCreditState = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditState == null) {
        break missingId;
      }

      id = R.id.barrier_credit_title;
      Barrier barrierCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreditTitle == null) {
        break missingId;
      }

      id = R.id.button_credit_apply;
      DesignComponentButton buttonCreditApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditApply == null) {
        break missingId;
      }

      id = R.id.button_credit_cancel;
      DesignComponentButton buttonCreditCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCancel == null) {
        break missingId;
      }

      id = R.id.container_credit_title;
      DesignConstraintLayout containerCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditTitle == null) {
        break missingId;
      }

      id = R.id.description_discount_credit;
      DesignTextView descriptionDiscountCredit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDiscountCredit == null) {
        break missingId;
      }

      id = R.id.icon_discount_credit_help;
      DesignImageView iconDiscountCreditHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconDiscountCreditHelp == null) {
        break missingId;
      }

      id = R.id.text_discount_credit;
      DesignTextView textDiscountCredit = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountCredit == null) {
        break missingId;
      }

      id = R.id.text_discount_credit_balance;
      DesignTextView textDiscountCreditBalance = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountCreditBalance == null) {
        break missingId;
      }

      id = R.id.text_discount_credit_price;
      DesignTextView textDiscountCreditPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountCreditPrice == null) {
        break missingId;
      }

      id = R.id.text_discount_credit_use_extra;
      DesignTextView textDiscountCreditUseExtra = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountCreditUseExtra == null) {
        break missingId;
      }

      // Argument order matches the constructor, and background and rootView receive the same
      // object.
      return new LayoutReserveCreditBinding((DesignConstraintLayout) rootView, background,
          barrierCreditButton, barrierCreditPrice, barrierCreditState, barrierCreditTitle,
          buttonCreditApply, buttonCreditCancel, containerCreditTitle, descriptionDiscountCredit,
          iconDiscountCreditHelp, textDiscountCredit, textDiscountCreditBalance,
          textDiscountCreditPrice, textDiscountCreditUseExtra);
    }
    // Example: with all four barriers and both buttons present but container_credit_title absent,
    // id is left at R.id.container_credit_title and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
