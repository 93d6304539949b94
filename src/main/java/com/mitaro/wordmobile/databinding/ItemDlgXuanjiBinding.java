/*
 * Binds the item_dlg_xuanji layout, a ShapeRelativeLayout root holding two ShapeTextView children,
 * videoTitle and vipTag. inflate builds the tree and hands its root to bind, which returns a
 * binding only when both children are found.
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

public final class ItemDlgXuanjiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView videoTitle;

  @NonNull
  public final ShapeTextView vipTag;

  /**
   * Private; only bind calls it, after checking that both views are non-null.
   */
  private ItemDlgXuanjiBinding(@NonNull ShapeRelativeLayout rootView,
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
  public static ItemDlgXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDlgXuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToParent false, so the root keeps layout parameters
    // suited to that parent. Adding it happens separately, below.
    View root = inflater.inflate(R.layout.item_dlg_xuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDlgXuanjiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is video_title while the field is videoTitle. If this view is missing, the message
      // names video_title and vipTag is never looked up.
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

      // The root must be a ShapeRelativeLayout, or this cast throws.
      return new ItemDlgXuanjiBinding((ShapeRelativeLayout) rootView, videoTitle, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
