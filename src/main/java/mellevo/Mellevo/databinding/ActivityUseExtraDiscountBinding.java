/*
 * Holds typed references to the views of the activity_use_extra_discount layout. Both inflate
 * overloads create the layout and end in bind, and a caller that already has an inflated root can
 * call bind directly. bind resolves each child id below the root and throws on the first one that
 * is absent. Otherwise it passes every view to the private constructor, so each public field of an
 * instance is non-null. The root view is stored twice, as rootView and as background.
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
import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

public final class ActivityUseExtraDiscountBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the given view to DesignConstraintLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView InvisibleTextForAlign;

  @NonNull
  public final DesignTextView availableAmountDescription;

  /**
   * Same object as rootView. bind takes it by casting the root, because findChildViewById only
   * searches below the root and would never match the root's own id.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignTextView balance;

  @NonNull
  public final DesignComponentButton buttonApply;

  @NonNull
  public final DesignComponentButton buttonSetMax;

  @NonNull
  public final DesignImageView delete;

  @NonNull
  public final DesignComponentCheckButton extraChargeDescription;

  @NonNull
  public final DesignTextView extraChargeDescription2;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignImageView helpExtraCharge;

  @NonNull
  public final DesignImageView iconDescription;

  @NonNull
  public final DesignEditText inputUsage;

  @NonNull
  public final DesignConstraintLayout scrollBody;

  @NonNull
  public final DesignTextView title;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so instances come only from bind. bind has already null-checked every view it passes,
   * and this constructor stores them without further checks.
   */
  private ActivityUseExtraDiscountBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView InvisibleTextForAlign,
      @NonNull DesignTextView availableAmountDescription,
      @NonNull DesignConstraintLayout background, @NonNull DesignTextView balance,
      @NonNull DesignComponentButton buttonApply, @NonNull DesignComponentButton buttonSetMax,
      @NonNull DesignImageView delete,
      @NonNull DesignComponentCheckButton extraChargeDescription,
      @NonNull DesignTextView extraChargeDescription2, @NonNull FocusEaterView focusEater,
      @NonNull DesignImageView helpExtraCharge, @NonNull DesignImageView iconDescription,
      @NonNull DesignEditText inputUsage, @NonNull DesignConstraintLayout scrollBody,
      @NonNull DesignTextView title, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.InvisibleTextForAlign = InvisibleTextForAlign;
    this.availableAmountDescription = availableAmountDescription;
    this.background = background;
    this.balance = balance;
    this.buttonApply = buttonApply;
    this.buttonSetMax = buttonSetMax;
    this.delete = delete;
    this.extraChargeDescription = extraChargeDescription;
    this.extraChargeDescription2 = extraChargeDescription2;
    this.focusEater = focusEater;
    this.helpExtraCharge = helpExtraCharge;
    this.iconDescription = iconDescription;
    this.inputUsage = inputUsage;
    this.scrollBody = scrollBody;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outermost view of the layout, the one to display. It is the same reference as the
   * background field.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityUseExtraDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseExtraDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_use_extra_discount, parent, false);
    // The manual addView attaches the root after inflation. For this reason, attachToParent set to
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry this layout's ids, whether it was inflated here or
   * elsewhere. If rootView is not a ViewGroup, findChildViewById finds nothing, so the first id
   * tried, _invisible_text_for_align, is the one reported.
   */
  @NonNull
  public static ActivityUseExtraDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id._invisible_text_for_align;
      DesignTextView InvisibleTextForAlign = ViewBindings.findChildViewById(rootView, id);
      if (InvisibleTextForAlign == null) {
        break missingId;
      }

      id = R.id.available_amount_description;
      DesignTextView availableAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountDescription == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check. It sits after two lookups, so a root
      // of the wrong type fails only after those two ids are found.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.balance;
      DesignTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.button_apply;
      DesignComponentButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_set_max;
      DesignComponentButton buttonSetMax = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetMax == null) {
        break missingId;
      }

      id = R.id.delete;
      DesignImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.extra_charge_description;
      DesignComponentCheckButton extraChargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraChargeDescription == null) {
        break missingId;
      }

      id = R.id.extra_charge_description2;
      DesignTextView extraChargeDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (extraChargeDescription2 == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.help_extra_charge;
      DesignImageView helpExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (helpExtraCharge == null) {
        break missingId;
      }

      id = R.id.icon_description;
      DesignImageView iconDescription = ViewBindings.findChildViewById(rootView, id);
      if (iconDescription == null) {
        break missingId;
      }

      id = R.id.input_usage;
      DesignEditText inputUsage = ViewBindings.findChildViewById(rootView, id);
      if (inputUsage == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is cast again for rootView, so
      // rootView and background hold the same reference.
      return new ActivityUseExtraDiscountBinding((DesignConstraintLayout) rootView,
          InvisibleTextForAlign, availableAmountDescription, background, balance, buttonApply,
          buttonSetMax, delete, extraChargeDescription, extraChargeDescription2, focusEater,
          helpExtraCharge, iconDescription, inputUsage, scrollBody, title, toolbar);
    }
    // After a break, id still holds the id whose lookup failed. getResourceName turns it into its
    // package:type/name form; for example, a missing title view yields a message ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
