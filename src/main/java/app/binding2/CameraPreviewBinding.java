/*
 * Holds typed references to the thirteen views of the camera preview layout: the root constraint
 * layout plus twelve children, among them the PreviewView surface, image buttons, text views and
 * two guidelines. inflate builds the view tree from the layout resource, optionally attaches it,
 * and hands the root to bind. bind looks up every child by id and stops at the first one that is
 * absent. Callers reach the views only through the final fields of the returned instance, so a
 * binding is fixed once built and tied to that one tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

public final class CameraPreviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it with its concrete layout type, so callers need
     * no cast.
     */
    public final DesignConstraintLayout rootView;

    public final PreviewView cameraPreview;

    public final DesignImageView close;

    public final DesignTextView confirm;

    public final Guideline guideBottom;

    public final Guideline guideTop;

    public final DesignImageView photoGuideImage;

    public final DesignTextView photoGuideText;

    public final DesignTextView photoListCount;

    public final DesignImageView photoPreview;

    public final DesignImageView takePicture;

    public final DesignImageView toggleFlash;

    public final DesignImageView toggleLens;

    /**
     * Stores views that were already resolved and does no checks of its own; bind is the path that
     * ensures each argument is non-null.
     */
    public CameraPreviewBinding(DesignConstraintLayout rootView, PreviewView cameraPreview,
            DesignImageView close, DesignTextView confirm, Guideline guideBottom,
            Guideline guideTop, DesignImageView photoGuideImage,
            DesignTextView photoGuideText, DesignTextView photoListCount,
            DesignImageView photoPreview, DesignImageView takePicture,
            DesignImageView toggleFlash, DesignImageView toggleLens) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.close = close;
        this.confirm = confirm;
        this.guideBottom = guideBottom;
        this.guideTop = guideTop;
        this.photoGuideImage = photoGuideImage;
        this.photoGuideText = photoGuideText;
        this.photoListCount = photoListCount;
        this.photoPreview = photoPreview;
        this.takePicture = takePicture;
        this.toggleFlash = toggleFlash;
        this.toggleLens = toggleLens;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent is given, so the inflated root
     * receives no layout parameters from one.
     */
    public static CameraPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. The parent only supplies layout
        // parameters here, and attaching is left to the explicit addView below, so the root itself
        // reaches bind rather than the parent that LayoutInflater returns when it attaches. A true
        // attachToParent therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_camera_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child under rootView in a fixed order. rootView must be a
     * DesignConstraintLayout, or the cast before the constructor throws ClassCastException.
     */
    public static CameraPreviewBinding bind(View rootView) {
        // id is written before every lookup, so when a lookup fails and the block is left early,
        // id still holds the id of the view that was missing.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path; only completing all twelve lookups returns from inside it.
        missingId: {
            id = ViewIds.camera_preview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = ViewIds.close;
            DesignImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.confirm;
            DesignTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = ViewIds.guide_bottom;
            Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom == null) {
                break missingId;
            }

            id = ViewIds.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = ViewIds.photo_guide_image;
            DesignImageView photoGuideImage = ViewBindings.findChildViewById(rootView, id);
            if (photoGuideImage == null) {
                break missingId;
            }

            id = ViewIds.photo_guide_text;
            DesignTextView photoGuideText = ViewBindings.findChildViewById(rootView, id);
            if (photoGuideText == null) {
                break missingId;
            }

            id = ViewIds.photo_list_count;
            DesignTextView photoListCount = ViewBindings.findChildViewById(rootView, id);
            if (photoListCount == null) {
                break missingId;
            }

            id = ViewIds.photo_preview;
            DesignImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
            if (photoPreview == null) {
                break missingId;
            }

            id = ViewIds.take_picture;
            DesignImageView takePicture = ViewBindings.findChildViewById(rootView, id);
            if (takePicture == null) {
                break missingId;
            }

            id = ViewIds.toggle_flash;
            DesignImageView toggleFlash = ViewBindings.findChildViewById(rootView, id);
            if (toggleFlash == null) {
                break missingId;
            }

            id = ViewIds.toggle_lens;
            DesignImageView toggleLens = ViewBindings.findChildViewById(rootView, id);
            if (toggleLens == null) {
                break missingId;
            }

            return new CameraPreviewBinding((DesignConstraintLayout) rootView, cameraPreview, close, confirm,
                    guideBottom, guideTop, photoGuideImage, photoGuideText, photoListCount, photoPreview, takePicture,
                    toggleFlash, toggleLens);
        }
        // Turns the numeric id into its resource name for the message. Example: if close is
        // absent, the first lookup passes, the second breaks out with id set to ViewIds.close, the
        // exception names that id, and the ten later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
