/*
 * Binds the views of the activity_return_by_adviser layout to 26 typed final fields plus the root.
 * Both inflate overloads create the tree and delegate to bind. bind resolves each id below the
 * root in field order and builds the instance only when every view is present. The first absent id
 * is reported through a NullPointerException carrying its resource name. Because the views sit in
 * final fields, an activity resolves them once, and the references stay tied to the tree passed to
 * bind.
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
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * One instance wraps exactly one inflated tree, and its fields point into that tree. Binding a
 * second tree needs a second call to bind.
 */
public final class ActivityTorroRelBinding implements ViewBinding {
  /**
   * Typed as DesignConstraintLayout because bind casts the root it receives to that class; the
   * field is private and exposed only through getRoot.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonContactCallCenter;

  @NonNull
  public final DesignComponentButton buttonMyReservation;

  @NonNull
  public final DesignConstraintLayout scrollBody;

  @NonNull
  public final DesignScrollView scrollView;

  @NonNull
  public final DesignConstraintLayout sectionByLocation;

  @NonNull
  public final DesignConstraintLayout sectionBySystemError;

  @NonNull
  public final DesignConstraintLayout subSectionByLocation;

  @NonNull
  public final DesignTextView textByLocationBodyMyReservation;

  @NonNull
  public final DesignTextView textByLocationTitle00;

  @NonNull
  public final DesignTextView textByLocationTitle01;

  @NonNull
  public final DesignTextView textByLocationTitle02;

  @NonNull
  public final DesignTextView textBySystemErrorBody00;

  @NonNull
  public final DesignTextView textBySystemErrorBody01;

  @NonNull
  public final DesignTextView textBySystemErrorBody02;

  @NonNull
  public final DesignTextView textBySystemErrorBody03;

  @NonNull
  public final DesignTextView textBySystemErrorTitle01;

  @NonNull
  public final DesignTextView textBySystemErrorTitle02;

  @NonNull
  public final DesignTextView textBySystemErrorTitle03;

  @NonNull
  public final DesignTextView textLocationBody00;

  /**
   * Typed as a DesignLinearLayout, a container, unlike the DesignTextView fields around it, and
   * bind looks it up with that type.
   */
  @NonNull
  public final DesignLinearLayout textLocationSubBody00;

  @NonNull
  public final DesignTextView textTitle;

  @NonNull
  public final DesignConstraintLayout titleByLocation01;

  @NonNull
  public final DesignConstraintLayout titleByLocation02;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignImageView visibleArrow;

  @NonNull
  public final DesignImageView visibleArrowMyReservation;

  /**
   * Private, so bind is the only caller. bind passes the root first and then the 26 views in the
   * same order as its lookups and as the fields.
   */
  private ActivityTorroRelBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonContactCallCenter,
      @NonNull DesignComponentButton buttonMyReservation,
      @NonNull DesignConstraintLayout scrollBody, @NonNull DesignScrollView scrollView,
      @NonNull DesignConstraintLayout sectionByLocation,
      @NonNull DesignConstraintLayout sectionBySystemError,
      @NonNull DesignConstraintLayout subSectionByLocation,
      @NonNull DesignTextView textByLocationBodyMyReservation,
      @NonNull DesignTextView textByLocationTitle00,
      @NonNull DesignTextView textByLocationTitle01,
      @NonNull DesignTextView textByLocationTitle02,
      @NonNull DesignTextView textBySystemErrorBody00,
      @NonNull DesignTextView textBySystemErrorBody01,
      @NonNull DesignTextView textBySystemErrorBody02,
      @NonNull DesignTextView textBySystemErrorBody03,
      @NonNull DesignTextView textBySystemErrorTitle01,
      @NonNull DesignTextView textBySystemErrorTitle02,
      @NonNull DesignTextView textBySystemErrorTitle03,
      @NonNull DesignTextView textLocationBody00,
      @NonNull DesignLinearLayout textLocationSubBody00, @NonNull DesignTextView textTitle,
      @NonNull DesignConstraintLayout titleByLocation01,
      @NonNull DesignConstraintLayout titleByLocation02, @NonNull MellevoToolbar toolbar,
      @NonNull DesignImageView visibleArrow, @NonNull DesignImageView visibleArrowMyReservation) {
    this.rootView = rootView;
    this.buttonContactCallCenter = buttonContactCallCenter;
    this.buttonMyReservation = buttonMyReservation;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
    this.sectionByLocation = sectionByLocation;
    this.sectionBySystemError = sectionBySystemError;
    this.subSectionByLocation = subSectionByLocation;
    this.textByLocationBodyMyReservation = textByLocationBodyMyReservation;
    this.textByLocationTitle00 = textByLocationTitle00;
    this.textByLocationTitle01 = textByLocationTitle01;
    this.textByLocationTitle02 = textByLocationTitle02;
    this.textBySystemErrorBody00 = textBySystemErrorBody00;
    this.textBySystemErrorBody01 = textBySystemErrorBody01;
    this.textBySystemErrorBody02 = textBySystemErrorBody02;
    this.textBySystemErrorBody03 = textBySystemErrorBody03;
    this.textBySystemErrorTitle01 = textBySystemErrorTitle01;
    this.textBySystemErrorTitle02 = textBySystemErrorTitle02;
    this.textBySystemErrorTitle03 = textBySystemErrorTitle03;
    this.textLocationBody00 = textLocationBody00;
    this.textLocationSubBody00 = textLocationSubBody00;
    this.textTitle = textTitle;
    this.titleByLocation01 = titleByLocation01;
    this.titleByLocation02 = titleByLocation02;
    this.toolbar = toolbar;
    this.visibleArrow = visibleArrow;
    this.visibleArrowMyReservation = visibleArrowMyReservation;
  }

  /**
   * Gives back the root that bind received, with the DesignConstraintLayout type instead of the
   * View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a parent, and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivityTorroRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent cannot be null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityTorroRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_return_by_adviser, so the ids that bind looks up must exist in that
    // layout. Changing the layout resource means changing the lookups below with it. The inflater
    // never attaches, because it would then return parent instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_return_by_adviser, parent, false);
    // Attaching after inflation adds the root as the last child of parent. This happens before
    // bind runs, so a failed bind still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from the matching layout. The cast in the final constructor call
   * requires the root itself to be a DesignConstraintLayout and throws ClassCastException
   * otherwise, which happens only after all 26 lookups have succeeded.
   */
  @NonNull
  public static ActivityTorroRelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so that whichever lookup fails, the throw after
      // the block can name it.
      id = R.id.button_contact_call_center;
      // The generic findChildViewById casts its result to the declared type at this assignment, so
      // a view with this id but of a different class throws ClassCastException rather than
      // reaching the null check.
      DesignComponentButton buttonContactCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactCallCenter == null) {
        break missingId;
      }

      id = R.id.button_my_reservation;
      DesignComponentButton buttonMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyReservation == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_by_location;
      DesignConstraintLayout sectionByLocation = ViewBindings.findChildViewById(rootView, id);
      if (sectionByLocation == null) {
        break missingId;
      }

      id = R.id.section_by_system_error;
      DesignConstraintLayout sectionBySystemError = ViewBindings.findChildViewById(rootView, id);
      if (sectionBySystemError == null) {
        break missingId;
      }

      id = R.id.sub_section_by_location;
      DesignConstraintLayout subSectionByLocation = ViewBindings.findChildViewById(rootView, id);
      if (subSectionByLocation == null) {
        break missingId;
      }

      id = R.id.text_by_location_body_my_reservation;
      DesignTextView textByLocationBodyMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (textByLocationBodyMyReservation == null) {
        break missingId;
      }

      id = R.id.text_by_location_title_00;
      DesignTextView textByLocationTitle00 = ViewBindings.findChildViewById(rootView, id);
      if (textByLocationTitle00 == null) {
        break missingId;
      }

      id = R.id.text_by_location_title_01;
      DesignTextView textByLocationTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (textByLocationTitle01 == null) {
        break missingId;
      }

      id = R.id.text_by_location_title_02;
      DesignTextView textByLocationTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (textByLocationTitle02 == null) {
        break missingId;
      }

      // The four system error body views and the three system error title views are all required,
      // so removing any one of them from the layout makes bind fail.
      id = R.id.text_by_system_error_body_00;
      DesignTextView textBySystemErrorBody00 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorBody00 == null) {
        break missingId;
      }

      id = R.id.text_by_system_error_body_01;
      DesignTextView textBySystemErrorBody01 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorBody01 == null) {
        break missingId;
      }

      id = R.id.text_by_system_error_body_02;
      DesignTextView textBySystemErrorBody02 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorBody02 == null) {
        break missingId;
      }

      id = R.id.text_by_system_error_body_03;
      DesignTextView textBySystemErrorBody03 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorBody03 == null) {
        break missingId;
      }

      id = R.id.text_by_system_error_title_01;
      DesignTextView textBySystemErrorTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorTitle01 == null) {
        break missingId;
      }

      id = R.id.text_by_system_error_title_02;
      DesignTextView textBySystemErrorTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorTitle02 == null) {
        break missingId;
      }

      id = R.id.text_by_system_error_title_03;
      DesignTextView textBySystemErrorTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (textBySystemErrorTitle03 == null) {
        break missingId;
      }

      id = R.id.text_location_body_00;
      DesignTextView textLocationBody00 = ViewBindings.findChildViewById(rootView, id);
      if (textLocationBody00 == null) {
        break missingId;
      }

      id = R.id.text_location_sub_body_00;
      DesignLinearLayout textLocationSubBody00 = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSubBody00 == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_by_location_01;
      DesignConstraintLayout titleByLocation01 = ViewBindings.findChildViewById(rootView, id);
      if (titleByLocation01 == null) {
        break missingId;
      }

      id = R.id.title_by_location_02;
      DesignConstraintLayout titleByLocation02 = ViewBindings.findChildViewById(rootView, id);
      if (titleByLocation02 == null) {
        break missingId;
      }

      // The toolbar is the 24th lookup. If the toolbar and every view before it exist but
      // visible_arrow is missing, binding fails on visible_arrow, not on an earlier id.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visible_arrow;
      DesignImageView visibleArrow = ViewBindings.findChildViewById(rootView, id);
      if (visibleArrow == null) {
        break missingId;
      }

      id = R.id.visible_arrow_my_reservation;
      DesignImageView visibleArrowMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (visibleArrowMyReservation == null) {
        break missingId;
      }

      // All 26 locals are non-null at this point, which makes the @NonNull annotations on the
      // fields hold for every instance.
      return new ActivityTorroRelBinding((DesignConstraintLayout) rootView,
          buttonContactCallCenter, buttonMyReservation, scrollBody, scrollView, sectionByLocation,
          sectionBySystemError, subSectionByLocation, textByLocationBodyMyReservation,
          textByLocationTitle00, textByLocationTitle01, textByLocationTitle02,
          textBySystemErrorBody00, textBySystemErrorBody01, textBySystemErrorBody02,
          textBySystemErrorBody03, textBySystemErrorTitle01, textBySystemErrorTitle02,
          textBySystemErrorTitle03, textLocationBody00, textLocationSubBody00, textTitle,
          titleByLocation01, titleByLocation02, toolbar, visibleArrow, visibleArrowMyReservation);
    }
    // id keeps the value assigned just before the lookup that broke out of the block.
    // getResourceName turns it into text of the form package:id/entry, which is clearer in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so inflate and bind declare no exception, and a
    // layout missing a required id fails at the first such id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
