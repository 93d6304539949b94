/*
 * Binds the fragment_course layout, whose root is a LinearLayoutCompat, to three typed fields: a
 * TTBannerView, a TitleBar and a RecyclerView. Both inflate overloads end in bind, which looks up
 * each child by id in field order. The binding is built only when all three lookups succeed;
 * otherwise bind throws a NullPointerException naming the first id it failed on.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RecyclerView videoCollectionList;

  private FragmentCourseBinding(@NonNull LinearLayoutCompat rootView, @NonNull TTBannerView adview,
      @NonNull TitleBar titlebar, @NonNull RecyclerView videoCollectionList) {
    this.rootView = rootView;
    this.adview = adview;
    this.titlebar = titlebar;
    this.videoCollectionList = videoCollectionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Passing false keeps the returned view
    // the inflated layout rather than the parent, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The resource id is video_collection_list even though the field is videoCollectionList.
      id = R.id.video_collection_list;
      RecyclerView videoCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the layout's LinearLayoutCompat root.
      return new FragmentCourseBinding((LinearLayoutCompat) rootView, adview, titlebar,
          videoCollectionList);
    }
    // For example, if adview and titlebar resolve but the list does not, id is
    // R.id.video_collection_list and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
