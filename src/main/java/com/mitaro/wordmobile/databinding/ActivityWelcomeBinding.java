/*
 * Gives typed, non-null references to the five child views of the activity_welcome layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, which can also take a root that was
 * inflated elsewhere. bind looks up each child by id and builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, so getRoot hands back the layout root itself
   * rather than any of the children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ShapeLinearLayout bottominfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adview,
      @NonNull ImageView appIcon, @NonNull ShapeLinearLayout bottominfo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adview = adview;
    this.appIcon = appIcon;
    this.bottominfo = bottominfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. The attach flag is kept
    // false so inflate returns the new layout instead of the parent, which is the view bind
    // expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottominfo;
      ShapeLinearLayout bottominfo = ViewBindings.findChildViewById(rootView, id);
      if (bottominfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FrameLayout root; any other view type
      // throws ClassCastException.
      return new ActivityWelcomeBinding((FrameLayout) rootView, adview, appIcon, bottominfo,
          tvDescription, tvTitle);
    }
    // For example, if adview is found but appIcon is not, id still holds R.id.appIcon, and the
    // message ends with a name of the form package:id/appIcon. bottominfo, tvDescription and
    // tvTitle are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
