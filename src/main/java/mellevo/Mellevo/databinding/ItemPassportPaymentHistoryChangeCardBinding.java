/*
 * Wraps the views of one layout item so callers reach them through typed fields instead of by id:
 * a constraint-layout container holding four guidelines, an image and a text. Either inflate
 * overload builds R.layout.item_passport_payment_history_change_card and passes the root to bind.
 * bind looks up each required child and either returns a filled binding or throws with the name of
 * the first id it cannot find. All fields are final and set once in the private constructor, so
 * bind is the only way to get an instance.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportPaymentHistoryChangeCardBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root for it instead of
   * searching for a child, so this field and getRoot() return one instance.
   */
  @NonNull
  public final DesignConstraintLayout containerChangeCard;

  @NonNull
  public final Guideline guidePassportHistoryCardBottom;

  @NonNull
  public final Guideline guidePassportHistoryCardEnd;

  @NonNull
  public final Guideline guidePassportHistoryCardStart;

  @NonNull
  public final Guideline guidePassportHistoryCardTop;

  @NonNull
  public final DesignImageView imageChangePaymentCard;

  @NonNull
  public final DesignTextView textChangePaymentCard;

  private ItemPassportPaymentHistoryChangeCardBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout containerChangeCard,
      @NonNull Guideline guidePassportHistoryCardBottom,
      @NonNull Guideline guidePassportHistoryCardEnd,
      @NonNull Guideline guidePassportHistoryCardStart,
      @NonNull Guideline guidePassportHistoryCardTop, @NonNull DesignImageView imageChangePaymentCard,
      @NonNull DesignTextView textChangePaymentCard) {
    this.rootView = rootView;
    this.containerChangeCard = containerChangeCard;
    this.guidePassportHistoryCardBottom = guidePassportHistoryCardBottom;
    this.guidePassportHistoryCardEnd = guidePassportHistoryCardEnd;
    this.guidePassportHistoryCardStart = guidePassportHistoryCardStart;
    this.guidePassportHistoryCardTop = guidePassportHistoryCardTop;
    this.imageChangePaymentCard = imageChangePaymentCard;
    this.textChangePaymentCard = textChangePaymentCard;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentHistoryChangeCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentHistoryChangeCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself whatever the flag;
    // when a parent is given it still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_passport_payment_history_change_card, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; if parent is null here,
      // addView throws NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentHistoryChangeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before the null test, so a break leaves id holding the view
    // that failed; reaching the return means every child was found.
    missingId: {
      // This cast is unchecked: a root of any other type throws ClassCastException here, before
      // any child lookup.
      DesignConstraintLayout containerChangeCard = (DesignConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several children are absent only the first one
      // tested is reported, here the bottom guideline.
      id = R.id.guide_passport_history_card_bottom;
      Guideline guidePassportHistoryCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryCardBottom == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_card_end;
      Guideline guidePassportHistoryCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryCardEnd == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_card_start;
      Guideline guidePassportHistoryCardStart = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryCardStart == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_card_top;
      Guideline guidePassportHistoryCardTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryCardTop == null) {
        break missingId;
      }

      id = R.id.image_change_payment_card;
      DesignImageView imageChangePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (imageChangePaymentCard == null) {
        break missingId;
      }

      id = R.id.text_change_payment_card;
      DesignTextView textChangePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (textChangePaymentCard == null) {
        break missingId;
      }

      return new ItemPassportPaymentHistoryChangeCardBinding((DesignConstraintLayout) rootView,
          containerChangeCard, guidePassportHistoryCardBottom, guidePassportHistoryCardEnd,
          guidePassportHistoryCardStart, guidePassportHistoryCardTop, imageChangePaymentCard,
          textChangePaymentCard);
    }
    // Turns the numeric id into its full resource name so the message can name the view; for
    // example, a missing text_change_payment_card gives a message ending in
    // id/text_change_payment_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
