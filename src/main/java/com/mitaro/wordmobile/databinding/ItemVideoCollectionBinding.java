/*
 * Binds item_video_collection, a ShapeConstraintLayout root with a description TextView, a
 * ShapeImageView and a title TextView. bind looks these up in that order. inflate creates the
 * tree, optionally adds it to a parent, then delegates to bind, so every binding holds three
 * non-null views.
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

public final class ItemVideoCollectionBinding implements ViewBinding {
  /**
   * The cast root, returned as is by getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  private ItemVideoCollectionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView videoDesc, @NonNull ShapeImageView videoImage,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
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
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false yields a root whose layout parameters fit
    // parent, while the add itself stays under this method's control.
    View root = inflater.inflate(R.layout.item_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id first. For example, if only video_title is absent, the first two
    // lookups succeed, id ends as video_title, and the break goes to the throw.
    missingId: {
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

      return new ItemVideoCollectionBinding((ShapeConstraintLayout) rootView, videoDesc, videoImage,
          videoTitle);
    }
    // The message carries the resource name rather than the int id, so it stays readable in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
