/*
 * Gives typed access to the views of the activity_sns_connect layout: a toolbar plus two sets of
 * an icon with connect and disconnect texts. Inflation goes through bind, which resolves seven
 * children by id in a fixed order and throws a NullPointerException naming the first one not
 * found. Otherwise it wraps the root and those children in a new instance whose fields are all
 * final.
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
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivitySnsConnectBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView kakaoConnect;

  @NonNull
  public final DesignTextView kakaoDisconnect;

  @NonNull
  public final DesignImageView kakaoIcon;

  @NonNull
  public final DesignTextView naverConnect;

  @NonNull
  public final DesignTextView naverDisconnect;

  @NonNull
  public final DesignImageView naverIcon;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so an instance can only come from bind, after every child has been found.
   */
  private ActivitySnsConnectBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView kakaoConnect, @NonNull DesignTextView kakaoDisconnect,
      @NonNull DesignImageView kakaoIcon, @NonNull DesignTextView naverConnect,
      @NonNull DesignTextView naverDisconnect, @NonNull DesignImageView naverIcon,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.kakaoConnect = kakaoConnect;
    this.kakaoDisconnect = kakaoDisconnect;
    this.kakaoIcon = kakaoIcon;
    this.naverConnect = naverConnect;
    this.naverDisconnect = naverDisconnect;
    this.naverIcon = naverIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnsConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnsConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching is done separately so
    // the view passed to bind is the layout root, not parent. Calling with attachToParent true and
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_sns_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnsConnectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after an early break the exception reports the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.kakao_connect;
      // Each lookup searches the root's descendants. The first null leaves the labeled block at
      // once and skips all later lookups.
      DesignTextView kakaoConnect = ViewBindings.findChildViewById(rootView, id);
      if (kakaoConnect == null) {
        break missingId;
      }

      id = R.id.kakao_disconnect;
      DesignTextView kakaoDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (kakaoDisconnect == null) {
        break missingId;
      }

      id = R.id.kakao_icon;
      DesignImageView kakaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (kakaoIcon == null) {
        break missingId;
      }

      id = R.id.naver_connect;
      DesignTextView naverConnect = ViewBindings.findChildViewById(rootView, id);
      if (naverConnect == null) {
        break missingId;
      }

      id = R.id.naver_disconnect;
      DesignTextView naverDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (naverDisconnect == null) {
        break missingId;
      }

      id = R.id.naver_icon;
      DesignImageView naverIcon = ViewBindings.findChildViewById(rootView, id);
      if (naverIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to DesignConstraintLayout only here, after the lookups. A root of another
      // type therefore fails with a ClassCastException only once all seven children exist.
      return new ActivitySnsConnectBinding((DesignConstraintLayout) rootView, kakaoConnect,
          kakaoDisconnect, kakaoIcon, naverConnect, naverDisconnect, naverIcon, toolbar);
    }
    // Converts the stored id into its resource name for the message, for example one ending in
    // id/toolbar when the toolbar was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
