/*
 * Holds typed references to the views of the debug_bluetooth layout, so callers reach them as
 * fields instead of looking them up by id. inflate builds the view tree from
 * R.layout.debug_bluetooth and hands its root to bind. bind finds each required child in a fixed
 * order and throws on the first one that is absent; otherwise it constructs the immutable holder.
 * The root is a DesignLinearLayout, exposed both through getRoot and as the container field, and
 * the other ten fields are text views found beneath it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DebugBluetoothBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignTextView candidateSpecs;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final DesignLinearLayout container;

  @NonNull
  public final DesignTextView lastResponse;

  @NonNull
  public final DesignTextView localState;

  @NonNull
  public final DesignTextView remoteState;

  @NonNull
  public final DesignTextView remotes;

  @NonNull
  public final DesignTextView reportParamsBluetoothDevice;

  @NonNull
  public final DesignTextView reportParamsCarRentalId;

  @NonNull
  public final DesignTextView reportParamsLocation;

  @NonNull
  public final DesignTextView reportParamsPong;

  @NonNull
  public final DesignTextView runningScans;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DebugBluetoothBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignTextView candidateSpecs, @NonNull DesignLinearLayout container,
      @NonNull DesignTextView lastResponse, @NonNull DesignTextView localState,
      @NonNull DesignTextView remoteState, @NonNull DesignTextView remotes,
      @NonNull DesignTextView reportParamsBluetoothDevice,
      @NonNull DesignTextView reportParamsCarRentalId,
      @NonNull DesignTextView reportParamsLocation, @NonNull DesignTextView reportParamsPong,
      @NonNull DesignTextView runningScans) {
    this.rootView = rootView;
    this.candidateSpecs = candidateSpecs;
    this.container = container;
    this.lastResponse = lastResponse;
    this.localState = localState;
    this.remoteState = remoteState;
    this.remotes = remotes;
    this.reportParamsBluetoothDevice = reportParamsBluetoothDevice;
    this.reportParamsCarRentalId = reportParamsCarRentalId;
    this.reportParamsLocation = reportParamsLocation;
    this.reportParamsPong = reportParamsPong;
    this.runningScans = runningScans;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return the parent
    // rather than the layout root. The root is added by hand below, so bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.debug_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugBluetoothBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a break leaves the labeled block, it still holds the id
    // of the first view not found, and that id names the resource in the exception.
    int id;
    missingId: {
      id = R.id.candidate_specs;
      DesignTextView candidateSpecs = ViewBindings.findChildViewById(rootView, id);
      if (candidateSpecs == null) {
        break missingId;
      }

      // The root is the container. findChildViewById searches only below the root, so the root is
      // cast rather than searched, and a root of another type fails here with ClassCastException.
      DesignLinearLayout container = (DesignLinearLayout) rootView;

      id = R.id.last_response;
      DesignTextView lastResponse = ViewBindings.findChildViewById(rootView, id);
      if (lastResponse == null) {
        break missingId;
      }

      id = R.id.local_state;
      DesignTextView localState = ViewBindings.findChildViewById(rootView, id);
      if (localState == null) {
        break missingId;
      }

      id = R.id.remote_state;
      DesignTextView remoteState = ViewBindings.findChildViewById(rootView, id);
      if (remoteState == null) {
        break missingId;
      }

      id = R.id.remotes;
      DesignTextView remotes = ViewBindings.findChildViewById(rootView, id);
      if (remotes == null) {
        break missingId;
      }

      id = R.id.report_params_bluetooth_device;
      DesignTextView reportParamsBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (reportParamsBluetoothDevice == null) {
        break missingId;
      }

      id = R.id.report_params_car_rental_id;
      DesignTextView reportParamsCarRentalId = ViewBindings.findChildViewById(rootView, id);
      if (reportParamsCarRentalId == null) {
        break missingId;
      }

      id = R.id.report_params_location;
      DesignTextView reportParamsLocation = ViewBindings.findChildViewById(rootView, id);
      if (reportParamsLocation == null) {
        break missingId;
      }

      id = R.id.report_params_pong;
      DesignTextView reportParamsPong = ViewBindings.findChildViewById(rootView, id);
      if (reportParamsPong == null) {
        break missingId;
      }

      id = R.id.running_scans;
      DesignTextView runningScans = ViewBindings.findChildViewById(rootView, id);
      if (runningScans == null) {
        break missingId;
      }

      return new DebugBluetoothBinding((DesignLinearLayout) rootView, candidateSpecs, container,
          lastResponse, localState, remoteState, remotes, reportParamsBluetoothDevice,
          reportParamsCarRentalId, reportParamsLocation, reportParamsPong, runningScans);
    }
    // Reached only through a break. Example: if candidate_specs is found but last_response is
    // absent, id equals R.id.last_response and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
