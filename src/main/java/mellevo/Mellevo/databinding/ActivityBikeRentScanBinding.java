/*
 * Binds the views of the activity_bike_rent_scan layout: a BarcodeView, a serial-number input with
 * its delete and flash buttons, four dimming views around a QR region, and a toolbar. Each lookup
 * runs by id in a fixed order, and the result is built only when every child is found. Otherwise
 * bind throws a NullPointerException naming the first missing id. The root is cast only when the
 * binding is built, so a wrong root type shows up after all lookups have passed.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.journeyapps.barcodescanner.BarcodeView;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityBikeRentScanBinding implements ViewBinding {
  /**
   * Layout root from getRoot; unlike the map binding, no second field refers to it.
   */
  private final DesignConstraintLayout rootView;

  /**
   * BarcodeView comes from the journeyapps barcodescanner library; it is found like any other
   * child, with no camera setup done here.
   */
  public final BarcodeView barcodeView;

  public final DesignFrameLayout bikeSerialNumber;

  public final DesignImageView buttonCameraFlash;

  public final DesignFrameLayout container;

  public final DesignImageView deleteBikeSerialNumber;

  /**
   * The four dimming views start, top, end and bottom are separate children, and each is required;
   * a layout that drops one side fails in bind.
   */
  public final DesignView dimmingViewBottom;

  public final DesignView dimmingViewEnd;

  public final DesignView dimmingViewStart;

  public final DesignView dimmingViewTop;

  /**
   * DesignEditText for the serial number; bikeSerialNumber above is the DesignFrameLayout around
   * the input, not the text itself.
   */
  public final DesignEditText editBikeSerialNumber;

  public final DesignConstraintLayout qrRegionContainer;

  public final DesignConstraintLayout scanContainer;

  public final MellevoToolbar toolbar;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private ActivityBikeRentScanBinding(DesignConstraintLayout rootView,
      BarcodeView barcodeView, DesignFrameLayout bikeSerialNumber,
      DesignImageView buttonCameraFlash, DesignFrameLayout container,
      DesignImageView deleteBikeSerialNumber, DesignView dimmingViewBottom,
      DesignView dimmingViewEnd, DesignView dimmingViewStart,
      DesignView dimmingViewTop, DesignEditText editBikeSerialNumber,
      DesignConstraintLayout qrRegionContainer,
      DesignConstraintLayout scanContainer, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.bikeSerialNumber = bikeSerialNumber;
    this.buttonCameraFlash = buttonCameraFlash;
    this.container = container;
    this.deleteBikeSerialNumber = deleteBikeSerialNumber;
    this.dimmingViewBottom = dimmingViewBottom;
    this.dimmingViewEnd = dimmingViewEnd;
    this.dimmingViewStart = dimmingViewStart;
    this.dimmingViewTop = dimmingViewTop;
    this.editBikeSerialNumber = editBikeSerialNumber;
    this.qrRegionContainer = qrRegionContainer;
    this.scanContainer = scanContainer;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBikeRentScanBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, leaving placement to the caller, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  public static ActivityBikeRentScanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. Attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bike_rent_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBikeRentScanBinding bind(View rootView) {
    int id;
    // Labeled block: the id is set before each lookup so that a break reports the right name.
    // Reaching the end of the block without a return means a required view was missing.
    missingId: {
      id = R.id.barcode_view;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.bike_serial_number;
      DesignFrameLayout bikeSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (bikeSerialNumber == null) {
        break missingId;
      }

      id = R.id.button_camera_flash;
      DesignImageView buttonCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraFlash == null) {
        break missingId;
      }

      // The id R.id.container is generic; findChildViewById returns the first match under the
      // root, so a nested view reusing this id could be picked up instead.
      id = R.id.container;
      DesignFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_bike_serial_number;
      DesignImageView deleteBikeSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (deleteBikeSerialNumber == null) {
        break missingId;
      }

      id = R.id.dimming_view_bottom;
      DesignView dimmingViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewBottom == null) {
        break missingId;
      }

      id = R.id.dimming_view_end;
      DesignView dimmingViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewEnd == null) {
        break missingId;
      }

      id = R.id.dimming_view_start;
      DesignView dimmingViewStart = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewStart == null) {
        break missingId;
      }

      id = R.id.dimming_view_top;
      DesignView dimmingViewTop = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewTop == null) {
        break missingId;
      }

      id = R.id.edit_bike_serial_number;
      DesignEditText editBikeSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (editBikeSerialNumber == null) {
        break missingId;
      }

      id = R.id.qr_region_container;
      DesignConstraintLayout qrRegionContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrRegionContainer == null) {
        break missingId;
      }

      id = R.id.scan_container;
      DesignConstraintLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens here, after every child was found, so a non-DesignConstraintLayout root
      // fails with ClassCastException only at this point.
      return new ActivityBikeRentScanBinding((DesignConstraintLayout) rootView, barcodeView,
          bikeSerialNumber, buttonCameraFlash, container, deleteBikeSerialNumber,
          dimmingViewBottom, dimmingViewEnd, dimmingViewStart, dimmingViewTop, editBikeSerialNumber,
          qrRegionContainer, scanContainer, toolbar);
    }
    // The numeric id is turned back into its resource name only for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
