/*
 * Binds the payment-card editing screen layout to typed fields: a toolbar, a recycler view listing
 * cards, two guide labels and a done button. Callers inflate through the overloads, which delegate
 * to bind, or call bind on an existing root. bind resolves each required child by id in a fixed
 * order and builds the binding through the private constructor only when none is missing.
 * Otherwise it throws a NullPointerException with the missing id's name. The root is a
 * DesignLinearLayout, so there is no background alias.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityEditPaymentCardBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignComponentButton buttonDone;

  @NonNull
  public final DesignTextView labelGuide1;

  @NonNull
  public final DesignTextView labelGuide2;

  @NonNull
  public final DesignRecyclerView listPaymentCard;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityEditPaymentCardBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentButton buttonDone, @NonNull DesignTextView labelGuide1,
      @NonNull DesignTextView labelGuide2, @NonNull DesignRecyclerView listPaymentCard,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.labelGuide1 = labelGuide1;
    this.labelGuide2 = labelGuide2;
    this.listPaymentCard = listPaymentCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView attaches it only on request; a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_edit_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the child that was
      // not found.
      id = R.id.button_done;
      DesignComponentButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.label_guide1;
      DesignTextView labelGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide1 == null) {
        break missingId;
      }

      id = R.id.label_guide2;
      DesignTextView labelGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide2 == null) {
        break missingId;
      }

      // The recycler view must be present like every other child; a view with this id but of
      // another class fails with ClassCastException at the assignment.
      id = R.id.list_payment_card;
      DesignRecyclerView listPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to DesignLinearLayout only after all five lookups succeed, so a
      // mismatched root class fails here, not earlier.
      return new ActivityEditPaymentCardBinding((DesignLinearLayout) rootView, buttonDone,
          labelGuide1, labelGuide2, listPaymentCard, toolbar);
    }
    // Executed only after a break from the labeled block; the message names the first missing
    // child in lookup order, e.g. label_guide1 when both it and toolbar are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
