/*
 * Binds the item_reserve_regulation_agreement layout: a root container holding a content text and
 * a check button. bind reuses the root as agreementContainer, finds the two children in order and
 * throws on the first missing one. Both inflate overloads end in bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveRegulationAgreementBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  /**
   * Same reference as rootView: bind casts the root into it instead of searching by id.
   */
  public final DesignConstraintLayout agreementContainer;

  public final DesignTextView agreementContent;

  public final DesignComponentCheckButton agreementTitle;

  private ItemReserveRegulationAgreementBinding(DesignConstraintLayout rootView,
      DesignConstraintLayout agreementContainer,
      DesignTextView agreementContent,
      DesignComponentCheckButton agreementTitle) {
    this.rootView = rootView;
    this.agreementContainer = agreementContainer;
    this.agreementContent = agreementContent;
    this.agreementTitle = agreementTitle;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReserveRegulationAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReserveRegulationAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment is left to the flag; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_regulation_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReserveRegulationAgreementBinding bind(View rootView) {
    int id;
    missingId: {
      DesignConstraintLayout agreementContainer = (DesignConstraintLayout) rootView;

      id = R.id.agreement_content;
      DesignTextView agreementContent =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      // The field is typed DesignComponentCheckButton, so the cast fails with ClassCastException
      // if the layout puts a different widget type at this id.
      id = R.id.agreement_title;
      DesignComponentCheckButton agreementTitle =
          (DesignComponentCheckButton) ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      return new ItemReserveRegulationAgreementBinding((DesignConstraintLayout) rootView,
          agreementContainer, agreementContent, agreementTitle);
    }
    // id still holds the lookup that failed. With agreement_content absent, the message ends with
    // id/agreement_content, and agreement_title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
