/*
 * Binds item_home_video, a ShapeConstraintLayout root with a ShapeView, a ShapeImageView and two
 * TextViews, kept as final fields. inflate creates the tree. bind resolves the four ids in a fixed
 * order and either builds the binding or throws for the first absent one.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A ShapeView with id video_click_handler. The binding only stores it; setting any listener is
   * left to callers.
   */
  @NonNull
  public final ShapeView videoClickHandler;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  private ItemHomeVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeView videoClickHandler, @NonNull TextView videoDesc,
      @NonNull ShapeImageView videoImage, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoClickHandler = videoClickHandler;
    this.videoDesc = videoDesc;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no container layout parameters.
    // Placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    // The root is added here, not by the inflater, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is click handler, description, image, title. For example, with video_image and
    // video_title both absent, id ends at video_image and the message names only that id.
    missingId: {
      id = R.id.video_click_handler;
      ShapeView videoClickHandler = ViewBindings.findChildViewById(rootView, id);
      if (videoClickHandler == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      ShapeImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((ShapeConstraintLayout) rootView, videoClickHandler,
          videoDesc, videoImage, videoTitle);
    }
    // getResourceName gives the full resource name, so in that example the message ends in
    // ":id/video_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
