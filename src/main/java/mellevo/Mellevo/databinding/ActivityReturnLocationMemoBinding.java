/*
 * Gives typed, ready-made references to the views of the return-location-memo layout so callers
 * need no lookups of their own. inflate builds the view tree from
 * R.layout.activity_return_location_memo and hands its root to bind. bind looks up each of sixteen
 * child views by id, in a fixed order, and throws at the first one that is absent. Otherwise it
 * passes them with the root to the private constructor. An instance holds nothing but these final
 * references, each set once and never null, and getRoot returns the same root that bind received.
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
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.FocusEaterView;

import mellevo.Mellevo.R;

public final class ActivityReturnLocationMemoBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot, which returns it
   * typed as DesignConstraintLayout rather than plain View.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Name used as it stands; like the other public fields it is assigned once in the constructor
   * and always refers to a view found under the root.
   */
  @NonNull
  public final DesignTextView InvisibleTextForAlign;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignImageButton buttonLocationMemoClear;

  @NonNull
  public final DesignComponentButton buttonRegister;

  @NonNull
  public final DesignEditText editMemo;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignLinearLayout header;

  @NonNull
  public final DesignConstraintLayout locationMemoContainer;

  @NonNull
  public final DesignTextView locationMemoHint;

  @NonNull
  public final DesignLinearLayout locationPhotoContainer;

  @NonNull
  public final DesignLinearLayout parkingLocationContainer;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final DesignTextView selectParkingZoneType;

  @NonNull
  public final DesignTextView textDescription;

  @NonNull
  public final DesignTextView textTitle;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so bind is its only caller; because bind calls it only after every lookup returned
   * non-null, no instance can hold a null view in any field.
   */
  private ActivityReturnLocationMemoBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView InvisibleTextForAlign, @NonNull DesignConstraintLayout background,
      @NonNull DesignImageButton buttonLocationMemoClear,
      @NonNull DesignComponentButton buttonRegister, @NonNull DesignEditText editMemo,
      @NonNull FocusEaterView focusEater, @NonNull DesignLinearLayout header,
      @NonNull DesignConstraintLayout locationMemoContainer,
      @NonNull DesignTextView locationMemoHint, @NonNull DesignLinearLayout locationPhotoContainer,
      @NonNull DesignLinearLayout parkingLocationContainer,
      @NonNull DesignRecyclerView recyclerView, @NonNull DesignTextView selectParkingZoneType,
      @NonNull DesignTextView textDescription, @NonNull DesignTextView textTitle,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.InvisibleTextForAlign = InvisibleTextForAlign;
    this.background = background;
    this.buttonLocationMemoClear = buttonLocationMemoClear;
    this.buttonRegister = buttonRegister;
    this.editMemo = editMemo;
    this.focusEater = focusEater;
    this.header = header;
    this.locationMemoContainer = locationMemoContainer;
    this.locationMemoHint = locationMemoHint;
    this.locationPhotoContainer = locationPhotoContainer;
    this.parkingLocationContainer = parkingLocationContainer;
    this.recyclerView = recyclerView;
    this.selectParkingZoneType = selectParkingZoneType;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root unchanged, so attaching it to a window or container shows the whole tree that
   * the public fields point into.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, inflation has no container to take
   * layout parameters from, and the new tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityReturnLocationMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, because attachToRoot is always
   * false. Attaching happens by hand below, and only when attachToParent is true; passing true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityReturnLocationMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_location_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree at once, so a layout lacking any required id fails here rather
    // than later, at the first use of a field.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a DesignConstraintLayout. Every lookup succeeding is
   * not enough: the cast before construction throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityReturnLocationMemoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      // Each step stores the id first and then searches, so a break leaves id naming exactly the
      // view that was not found. If several views are absent, only the first in this order is
      // reported; with both edit_memo and toolbar missing, the message names edit_memo.
      id = R.id._invisible_text_for_align;
      // findChildViewById returns its result typed to the declared variable, so a view that has
      // this id but a different class throws ClassCastException here instead of breaking out.
      DesignTextView InvisibleTextForAlign = ViewBindings.findChildViewById(rootView, id);
      if (InvisibleTextForAlign == null) {
        break missingId;
      }

      id = R.id.background;
      DesignConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_location_memo_clear;
      DesignImageButton buttonLocationMemoClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationMemoClear == null) {
        break missingId;
      }

      id = R.id.button_register;
      DesignComponentButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.edit_memo;
      DesignEditText editMemo = ViewBindings.findChildViewById(rootView, id);
      if (editMemo == null) {
        break missingId;
      }

      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.header;
      DesignLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_memo_container;
      DesignConstraintLayout locationMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMemoContainer == null) {
        break missingId;
      }

      id = R.id.location_memo_hint;
      DesignTextView locationMemoHint = ViewBindings.findChildViewById(rootView, id);
      if (locationMemoHint == null) {
        break missingId;
      }

      id = R.id.location_photo_container;
      DesignLinearLayout locationPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPhotoContainer == null) {
        break missingId;
      }

      id = R.id.parking_location_container;
      DesignLinearLayout parkingLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocationContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_parking_zone_type;
      DesignTextView selectParkingZoneType = ViewBindings.findChildViewById(rootView, id);
      if (selectParkingZoneType == null) {
        break missingId;
      }

      id = R.id.text_description;
      DesignTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root itself is cast rather than
      // searched for.
      return new ActivityReturnLocationMemoBinding((DesignConstraintLayout) rootView,
          InvisibleTextForAlign, background, buttonLocationMemoClear, buttonRegister, editMemo,
          focusEater, header, locationMemoContainer, locationMemoHint, locationPhotoContainer,
          parkingLocationContainer, recyclerView, selectParkingZoneType, textDescription, textTitle,
          toolbar);
    }
    // getResourceName turns the saved numeric id into its full resource name, ending for example
    // in id/toolbar when the last check broke out, so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as this NullPointerException, with the resolved name after
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
