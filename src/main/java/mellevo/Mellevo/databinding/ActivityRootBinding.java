/*
 * Wraps the loading container, the splash image and the splash animation view of the root layout
 * in one typed object. inflate builds R.layout.activity_root and hands its root to bind. bind
 * finds the three views by id and throws, naming the first one missing. Otherwise it builds an
 * instance whose fields are all non-null and final.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import mellevo.Mellevo.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignFrameLayout loadingView;

  @NonNull
  public final DesignImageView splashImage;

  /**
   * Animation view from the Lottie library, found by id like the others and typed so that its own
   * methods can be called directly.
   */
  @NonNull
  public final LottieAnimationView splashLottie;

  /**
   * Private, so bind is the only caller, and it calls it only after all three lookups succeeded.
   */
  private ActivityRootBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignFrameLayout loadingView, @NonNull DesignImageView splashImage,
      @NonNull LottieAnimationView splashLottie) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.splashImage = splashImage;
    this.splashLottie = splashLottie;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // Checks run in the order loading_view, splash_image, splash_lottie. The first null ends the
    // block, with id still holding that view's id.
    missingId: {
      id = R.id.loading_view;
      DesignFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.splash_image;
      DesignImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_lottie;
      LottieAnimationView splashLottie = ViewBindings.findChildViewById(rootView, id);
      if (splashLottie == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's root is not a
      // DesignConstraintLayout.
      return new ActivityRootBinding((DesignConstraintLayout) rootView, loadingView, splashImage,
          splashLottie);
    }
    // Converts the remembered id into its resource name, for example ending in id/splash_lottie,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
