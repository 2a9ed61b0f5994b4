/*
 * Binds the seven required views of the layout_my_passport_menu layout, five MenuItem entries and
 * two DesignView dividers, into final fields. inflate turns the layout into a view tree and passes
 * its root to bind. bind resolves each id in turn and builds the object only when all seven are
 * found, otherwise it throws. Callers use getRoot to place the tree and the fields to reach each
 * entry.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.common.view.widget.MenuItem;

import mellevo.Mellevo.R;

public final class LayoutMyPassportMenuBinding implements ViewBinding {

  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final MenuItem buttonCallCenter;

  @NonNull
  public final MenuItem buttonPassportNotice;

  @NonNull
  public final MenuItem buttonPassportService;

  @NonNull
  public final MenuItem buttonTadaSync;

  @NonNull
  public final MenuItem buttonUpdateSubscribe;

  /**
   * A divider is as required as every button: bind throws if the layout has no view with this id.
   */
  @NonNull
  public final DesignView dividerTadaSync;

  @NonNull
  public final DesignView dividerUpdateSubscribe;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutMyPassportMenuBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull MenuItem buttonCallCenter, @NonNull MenuItem buttonPassportNotice,
      @NonNull MenuItem buttonPassportService, @NonNull MenuItem buttonTadaSync,
      @NonNull MenuItem buttonUpdateSubscribe, @NonNull DesignView dividerTadaSync,
      @NonNull DesignView dividerUpdateSubscribe) {
    this.rootView = rootView;
    this.buttonCallCenter = buttonCallCenter;
    this.buttonPassportNotice = buttonPassportNotice;
    this.buttonPassportService = buttonPassportService;
    this.buttonTadaSync = buttonTadaSync;
    this.buttonUpdateSubscribe = buttonUpdateSubscribe;
    this.dividerTadaSync = dividerTadaSync;
    this.dividerUpdateSubscribe = dividerUpdateSubscribe;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPassportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPassportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only lends layout parameters, and
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.layout_my_passport_menu, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPassportMenuBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // A missing button_tada_sync, for example, stops the search there, and the two divider checks
    // after it never run.
    missingId: {
      id = R.id.button_call_center;
      MenuItem buttonCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallCenter == null) {
        break missingId;
      }

      id = R.id.button_passport_notice;
      MenuItem buttonPassportNotice = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassportNotice == null) {
        break missingId;
      }

      id = R.id.button_passport_service;
      MenuItem buttonPassportService = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassportService == null) {
        break missingId;
      }

      id = R.id.button_tada_sync;
      MenuItem buttonTadaSync = ViewBindings.findChildViewById(rootView, id);
      if (buttonTadaSync == null) {
        break missingId;
      }

      id = R.id.button_update_subscribe;
      MenuItem buttonUpdateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateSubscribe == null) {
        break missingId;
      }

      id = R.id.divider_tada_sync;
      DesignView dividerTadaSync = ViewBindings.findChildViewById(rootView, id);
      if (dividerTadaSync == null) {
        break missingId;
      }

      id = R.id.divider_update_subscribe;
      DesignView dividerUpdateSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (dividerUpdateSubscribe == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a DesignConstraintLayout. Any other root type fails
      // here after all seven lookups have succeeded.
      return new LayoutMyPassportMenuBinding((DesignConstraintLayout) rootView, buttonCallCenter,
          buttonPassportNotice, buttonPassportService, buttonTadaSync, buttonUpdateSubscribe,
          dividerTadaSync, dividerUpdateSubscribe);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message ends in
    // something like id/button_update_subscribe rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
