/*
 * Wraps the car report screen's layout so callers reach its views through typed public fields
 * instead of repeated id lookups. Either inflate overload builds the layout and hands the new view
 * to bind; bind can also be called on a view that was inflated elsewhere. bind looks up each
 * required child by id, in a fixed order, and stops at the first one that is missing. Only when
 * every lookup succeeds does it call the private constructor. The result holds fixed references to
 * views that stay owned by the root view's tree.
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
import kr.mellevo.designsystem.selectionbutton.DesignComponentRadioButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRadioGroup;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.ChipGroup;

import mellevo.Mellevo.R;

public final class ActivityCarReportBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to the root layout type.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignLinearLayout background;

  @NonNull
  public final DesignComponentRadioButton buttonBad;

  @NonNull
  public final DesignComponentButton buttonExteriorConfirm;

  @NonNull
  public final DesignComponentRadioButton buttonGood;

  @NonNull
  public final DesignComponentButton buttonInternalConfirm;

  @NonNull
  public final DesignConstraintLayout carWashRewardContainer;

  @NonNull
  public final DesignImageView good;

  @NonNull
  public final DesignImageView imageCarWash;

  @NonNull
  public final DesignLinearLayout negativeContainer;

  @NonNull
  public final DesignTextView outsideDamageSubscription;

  @NonNull
  public final DesignTextView outsideDamageTitle;

  @NonNull
  public final DesignRadioGroup radioGroup;

  @NonNull
  public final DesignTextView reportCarOthersContent;

  @NonNull
  public final DesignTextView reportCarOthersTitle;

  @NonNull
  public final ChipGroup reportCarTagContainer;

  @NonNull
  public final DesignTextView reportHelp;

  @NonNull
  public final DesignTextView reportTitle;

  @NonNull
  public final DesignTextView textCarWashDescription;

  @NonNull
  public final DesignTextView textCarWashTitle;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null; each public field is therefore non-null and is never reassigned for the life of the
   * binding.
   */
  private ActivityCarReportBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignLinearLayout background, @NonNull DesignComponentRadioButton buttonBad,
      @NonNull DesignComponentButton buttonExteriorConfirm,
      @NonNull DesignComponentRadioButton buttonGood,
      @NonNull DesignComponentButton buttonInternalConfirm,
      @NonNull DesignConstraintLayout carWashRewardContainer, @NonNull DesignImageView good,
      @NonNull DesignImageView imageCarWash, @NonNull DesignLinearLayout negativeContainer,
      @NonNull DesignTextView outsideDamageSubscription,
      @NonNull DesignTextView outsideDamageTitle, @NonNull DesignRadioGroup radioGroup,
      @NonNull DesignTextView reportCarOthersContent,
      @NonNull DesignTextView reportCarOthersTitle,
      @NonNull ChipGroup reportCarTagContainer, @NonNull DesignTextView reportHelp,
      @NonNull DesignTextView reportTitle, @NonNull DesignTextView textCarWashDescription,
      @NonNull DesignTextView textCarWashTitle, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonBad = buttonBad;
    this.buttonExteriorConfirm = buttonExteriorConfirm;
    this.buttonGood = buttonGood;
    this.buttonInternalConfirm = buttonInternalConfirm;
    this.carWashRewardContainer = carWashRewardContainer;
    this.good = good;
    this.imageCarWash = imageCarWash;
    this.negativeContainer = negativeContainer;
    this.outsideDamageSubscription = outsideDamageSubscription;
    this.outsideDamageTitle = outsideDamageTitle;
    this.radioGroup = radioGroup;
    this.reportCarOthersContent = reportCarOthersContent;
    this.reportCarOthersTitle = reportCarOthersTitle;
    this.reportCarTagContainer = reportCarTagContainer;
    this.reportHelp = reportHelp;
    this.reportTitle = reportTitle;
    this.textCarWashDescription = textCarWashDescription;
    this.textCarWashTitle = textCarWashTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    // Returns the exact instance given to bind, so every view reachable through the public fields
    // sits somewhere below it.
    return rootView;
  }

  @NonNull
  public static ActivityCarReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the new view gets no layout params from a parent and stays
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that suit it, but
    // attachToRoot is always false here. With true, inflate returns the parent instead of the
    // layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_car_report, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to the parent when attachToParent was true,
    // and it stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityCarReportBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup, so after a break this holds the id of the first
    // view that was not found.
    int id;
    // Any break leaves this labeled block, skips the return at its end and falls through to the
    // throw below.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child matches. The generic result is cast to the variable's type at this
      // assignment, so a view of another class with this id throws ClassCastException.
      DesignLinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_bad;
      DesignComponentRadioButton buttonBad = ViewBindings.findChildViewById(rootView, id);
      if (buttonBad == null) {
        break missingId;
      }

      id = R.id.button_exterior_confirm;
      DesignComponentButton buttonExteriorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonExteriorConfirm == null) {
        break missingId;
      }

      id = R.id.button_good;
      DesignComponentRadioButton buttonGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonGood == null) {
        break missingId;
      }

      id = R.id.button_internal_confirm;
      DesignComponentButton buttonInternalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonInternalConfirm == null) {
        break missingId;
      }

      id = R.id.car_wash_reward_container;
      DesignConstraintLayout carWashRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (carWashRewardContainer == null) {
        break missingId;
      }

      id = R.id.good;
      DesignImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.image_car_wash;
      DesignImageView imageCarWash = ViewBindings.findChildViewById(rootView, id);
      if (imageCarWash == null) {
        break missingId;
      }

      id = R.id.negative_container;
      DesignLinearLayout negativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (negativeContainer == null) {
        break missingId;
      }

      id = R.id.outside_damage_subscription;
      DesignTextView outsideDamageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (outsideDamageSubscription == null) {
        break missingId;
      }

      id = R.id.outside_damage_title;
      DesignTextView outsideDamageTitle = ViewBindings.findChildViewById(rootView, id);
      if (outsideDamageTitle == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this id, the eleven earlier lookups succeed, the break
      // fires with id set to R.id.radio_group, and the views found so far are simply discarded.
      id = R.id.radio_group;
      DesignRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.report_car_others_content;
      DesignTextView reportCarOthersContent = ViewBindings.findChildViewById(rootView, id);
      if (reportCarOthersContent == null) {
        break missingId;
      }

      id = R.id.report_car_others_title;
      DesignTextView reportCarOthersTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportCarOthersTitle == null) {
        break missingId;
      }

      id = R.id.report_car_tag_container;
      ChipGroup reportCarTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportCarTagContainer == null) {
        break missingId;
      }

      id = R.id.report_help;
      DesignTextView reportHelp = ViewBindings.findChildViewById(rootView, id);
      if (reportHelp == null) {
        break missingId;
      }

      id = R.id.report_title;
      DesignTextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.text_car_wash_description;
      DesignTextView textCarWashDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCarWashDescription == null) {
        break missingId;
      }

      id = R.id.text_car_wash_title;
      DesignTextView textCarWashTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCarWashTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is checked only by this cast, after all the child lookups; a root of any
      // other class throws ClassCastException rather than the missing-view error.
      return new ActivityCarReportBinding(((DesignConstraintLayout) rootView), background,
          buttonBad, buttonExteriorConfirm, buttonGood, buttonInternalConfirm,
          carWashRewardContainer, good, imageCarWash, negativeContainer, outsideDamageSubscription,
          outsideDamageTitle, radioGroup, reportCarOthersContent, reportCarOthersTitle,
          reportCarTagContainer, reportHelp, reportTitle, textCarWashDescription, textCarWashTitle,
          toolbar);
    }
    // getResourceName gives the full "package:type/entry" form, so the radio_group case above is
    // reported as "...:id/radio_group".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as a NullPointerException that names only the first failure;
    // views later in the order are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
