/*
 * Holds typed references to the views of the activity_ocr_camera layout: a constraint root with a
 * camera PreviewView, masking overlay, loading indicator, toolbar, close and capture controls, and
 * top and bottom messages. inflate builds the layout and hands its root to bind. bind looks up
 * each child by id and either returns a filled binding or throws an exception naming the first id
 * not found.
 */
package app.ocr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.ocr.MaskingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource2.LayoutIds;
import app.resource2.ViewIds;

public final class OcrCameraBinding implements ViewBinding {
  public final DesignConstraintLayout rootView;

  public final DesignTextView bottomMessage;

  public final DesignTextView buttonCapture;

  public final DesignImageView buttonClose;

  public final DesignImageView centerCircleBackground;

  public final DesignComponentBasicLoading loading;

  public final MaskingLayout maskingLayout;

  public final PreviewView previewView;

  public final DesignTextView textButtonClose;

  public final DesignConstraintLayout toolbar;

  public final DesignTextView topMessage;

  public OcrCameraBinding(DesignConstraintLayout rootView,
      DesignTextView bottomMessage, DesignTextView buttonCapture,
      DesignImageView buttonClose, DesignImageView centerCircleBackground,
      DesignComponentBasicLoading loading, MaskingLayout maskingLayout,
      PreviewView previewView, DesignTextView textButtonClose,
      DesignConstraintLayout toolbar, DesignTextView topMessage) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.buttonCapture = buttonCapture;
    this.buttonClose = buttonClose;
    this.centerCircleBackground = centerCircleBackground;
    this.loading = loading;
    this.maskingLayout = maskingLayout;
    this.previewView = previewView;
    this.textButtonClose = textButtonClose;
    this.toolbar = toolbar;
    this.topMessage = topMessage;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static OcrCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OcrCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent still supplies layout parameters, and the view is added by hand below when
    // requested.
    View root = inflater.inflate(LayoutIds.activity_ocr_camera, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in a fixed order, bottom_message first and top_message last, so when two
   * are missing the error names the earlier one.
   */
  public static OcrCameraBinding bind(View rootView) {
    // On the first missing child view, leaves the block with that view's id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed. For example, if masking_layout is absent, the first five lookups succeed and the
      // block exits with id equal to ViewIds.masking_layout.
      id = ViewIds.bottom_message;
      DesignTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = ViewIds.button_capture;
      DesignTextView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = ViewIds.button_close;
      DesignImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIds.center_circle_background;
      DesignImageView centerCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (centerCircleBackground == null) {
        break missingId;
      }

      id = ViewIds.loading;
      DesignComponentBasicLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.masking_layout;
      MaskingLayout maskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskingLayout == null) {
        break missingId;
      }

      id = ViewIds.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.text_button_close;
      DesignTextView textButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (textButtonClose == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      DesignConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.top_message;
      DesignTextView topMessage = ViewBindings.findChildViewById(rootView, id);
      if (topMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a DesignConstraintLayout.
      return new OcrCameraBinding((DesignConstraintLayout) rootView, bottomMessage, buttonCapture,
          buttonClose, centerCircleBackground, loading, maskingLayout, previewView,
          textButtonClose, toolbar, topMessage);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created before this point, so a failure leaves nothing partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
