/*
 * Binds the item_xuanji layout, a ShapeRelativeLayout root with two ShapeTextView children,
 * videoTitle and vipTag. inflate creates the tree and passes the root to bind, which yields a
 * binding only if both ids are present beneath it.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemXuanjiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView videoTitle;

  @NonNull
  public final ShapeTextView vipTag;

  /**
   * Reached only from bind, with both children already checked to be non-null.
   */
  private ItemXuanjiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView videoTitle, @NonNull ShapeTextView vipTag) {
    this.rootView = rootView;
    this.videoTitle = videoTitle;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanjiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // video_title is checked before vipTag, so when both are missing the exception names
    // video_title.
    missingId: {
      id = R.id.video_title;
      ShapeTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ShapeTextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeRelativeLayout.
      return new ItemXuanjiBinding((ShapeRelativeLayout) rootView, videoTitle, vipTag);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
