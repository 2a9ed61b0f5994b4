/*
 * Binds the item_passport_payment_history layout, a DesignConstraintLayout row for one payment
 * record. inflate builds the tree and passes it to bind, which resolves eleven child views by id
 * and stores them in public final fields: a detail container, four guidelines, a divider image, a
 * status tag and four text views. Callers fill the product name, card name, date and amount texts,
 * set the status tag, and can add detail rows to containerPaymentDetail. bind either finds every
 * child or throws a NullPointerException naming the first one missing, so a returned binding never
 * has a null field.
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

import kr.mellevo.designsystem.tags.DesignComponentTags;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * A DesignLinearLayout container inside the row, so its children stack in one direction; callers
   * can place extra detail content here.
   */
  @NonNull
  public final DesignLinearLayout containerPaymentDetail;

  /**
   * The four guidelines mark the top, bottom, start and end bounds of the row content and are
   * exposed so code can read or move them.
   */
  @NonNull
  public final Guideline guidePassportHistoryItemBottom;

  @NonNull
  public final Guideline guidePassportHistoryItemEnd;

  @NonNull
  public final Guideline guidePassportHistoryItemStart;

  @NonNull
  public final Guideline guidePassportHistoryItemTop;

  @NonNull
  public final DesignImageView imageDivider;

  /**
   * Status tag built from DesignComponentTags, unlike the plain text fields around it.
   */
  @NonNull
  public final DesignComponentTags tagPaymentStatus;

  @NonNull
  public final DesignTextView textCardName;

  @NonNull
  public final DesignTextView textPaymentAmount;

  @NonNull
  public final DesignTextView textPaymentDate;

  @NonNull
  public final DesignTextView textProductName;

  private ItemPassportPaymentHistoryBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignLinearLayout containerPaymentDetail,
      @NonNull Guideline guidePassportHistoryItemBottom,
      @NonNull Guideline guidePassportHistoryItemEnd,
      @NonNull Guideline guidePassportHistoryItemStart,
      @NonNull Guideline guidePassportHistoryItemTop, @NonNull DesignImageView imageDivider,
      @NonNull DesignComponentTags tagPaymentStatus, @NonNull DesignTextView textCardName,
      @NonNull DesignTextView textPaymentAmount, @NonNull DesignTextView textPaymentDate,
      @NonNull DesignTextView textProductName) {
    this.rootView = rootView;
    this.containerPaymentDetail = containerPaymentDetail;
    this.guidePassportHistoryItemBottom = guidePassportHistoryItemBottom;
    this.guidePassportHistoryItemEnd = guidePassportHistoryItemEnd;
    this.guidePassportHistoryItemStart = guidePassportHistoryItemStart;
    this.guidePassportHistoryItemTop = guidePassportHistoryItemTop;
    this.imageDivider = imageDivider;
    this.tagPaymentStatus = tagPaymentStatus;
    this.textCardName = textCardName;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentDate = textPaymentDate;
    this.textProductName = textProductName;
  }

  @NonNull
  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row root is what gets returned; parent, if not null, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_passport_payment_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The eleven lookups run in field order: container, the bottom, end, start and top guidelines,
    // divider, tag, then card name, amount, date and product name. Each null result breaks out at
    // once. For example, if all guidelines are found but image_divider is missing, the exception
    // names image_divider, and the tag and the four text views are never searched.
    missingId: {
      id = R.id.container_payment_detail;
      DesignLinearLayout containerPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentDetail == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_item_bottom;
      Guideline guidePassportHistoryItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryItemBottom == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_item_end;
      Guideline guidePassportHistoryItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryItemEnd == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_item_start;
      Guideline guidePassportHistoryItemStart = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryItemStart == null) {
        break missingId;
      }

      id = R.id.guide_passport_history_item_top;
      Guideline guidePassportHistoryItemTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePassportHistoryItemTop == null) {
        break missingId;
      }

      id = R.id.image_divider;
      DesignImageView imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.tag_payment_status;
      DesignComponentTags tagPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tagPaymentStatus == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      DesignTextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      DesignTextView textPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_date;
      DesignTextView textPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDate == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      DesignTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast assumes the layout root is a
      // DesignConstraintLayout; another root type throws ClassCastException.
      return new ItemPassportPaymentHistoryBinding((DesignConstraintLayout) rootView,
          containerPaymentDetail, guidePassportHistoryItemBottom, guidePassportHistoryItemEnd,
          guidePassportHistoryItemStart, guidePassportHistoryItemTop, imageDivider,
          tagPaymentStatus, textCardName, textPaymentAmount, textPaymentDate, textProductName);
    }
    // Entered only by a break, with id holding the failed lookup; resolving its resource name
    // makes the message name the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
