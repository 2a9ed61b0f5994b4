/*
 * Binds layout_history_empty_bike_page: a DesignConstraintLayout root exposed as emptyPage, with a
 * reservation button, a linear content container, title and description texts, and top and bottom
 * spacer views. Callers get an instance through inflate, which inflates the layout and delegates
 * to bind, or through bind on an existing tree. bind checks the six children one by one in
 * alphabetical id order and constructs the binding only when all are present, so no field is ever
 * null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutHistoryEmptyBikePageBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignView bottomSpace;

  /**
   * If the view with id button_reservation is not a DesignComponentButton, the typed assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DesignComponentButton buttonReservation;

  @NonNull
  public final DesignLinearLayout contentsLayoutForNotExist;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final DesignConstraintLayout emptyPage;

  @NonNull
  public final DesignTextView emptyPageDescription;

  @NonNull
  public final DesignTextView emptyPageTitle;

  @NonNull
  public final DesignView topSpace;

  private LayoutHistoryEmptyBikePageBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignView bottomSpace, @NonNull DesignComponentButton buttonReservation,
      @NonNull DesignLinearLayout contentsLayoutForNotExist,
      @NonNull DesignConstraintLayout emptyPage, @NonNull DesignTextView emptyPageDescription,
      @NonNull DesignTextView emptyPageTitle, @NonNull DesignView topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonReservation = buttonReservation;
    this.contentsLayoutForNotExist = contentsLayoutForNotExist;
    this.emptyPage = emptyPage;
    this.emptyPageDescription = emptyPageDescription;
    this.emptyPageTitle = emptyPageTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryEmptyBikePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryEmptyBikePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when a parent is given; the
    // parent then only contributes LayoutParams.
    View root = inflater.inflate(R.layout.layout_history_empty_bike_page, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryEmptyBikePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_space;
      DesignView bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_reservation;
      DesignComponentButton buttonReservation = ViewBindings.findChildViewById(rootView, id);
      if (buttonReservation == null) {
        break missingId;
      }

      id = R.id.contents_layout_for_not_exist;
      DesignLinearLayout contentsLayoutForNotExist = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayoutForNotExist == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups, so the order decides which error wins. If
      // bottom_space is missing, the NullPointerException comes first. With the first three
      // children present, a root of another type throws ClassCastException here before
      // empty_page_description is checked.
      DesignConstraintLayout emptyPage = (DesignConstraintLayout) rootView;

      id = R.id.empty_page_description;
      DesignTextView emptyPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageDescription == null) {
        break missingId;
      }

      id = R.id.empty_page_title;
      DesignTextView emptyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      DesignView topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new LayoutHistoryEmptyBikePageBinding((DesignConstraintLayout) rootView, bottomSpace,
          buttonReservation, contentsLayoutForNotExist, emptyPage, emptyPageDescription,
          emptyPageTitle, topSpace);
    }
    // id holds the last id assigned before the break. For example, a missing top_space leaves id
    // equal to R.id.top_space after five passed checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
