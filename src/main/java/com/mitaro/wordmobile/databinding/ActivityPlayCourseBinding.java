/*
 * Holds typed references to the six child views of the activity_play_course layout plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by ID under the
 * root. It builds the instance only when all six are found, so every public field is non-null once
 * construction succeeds. Callers reach the whole view tree through getRoot.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;
import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.solneto.xbqad.csj.TTBannerView;

/**
 * Binding for activity_play_course.
 */
public final class ActivityPlayCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final TextView btnShowXuanji;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RecyclerView recommendVideos;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RecyclerView xuanji;

  private ActivityPlayCourseBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull TextView btnShowXuanji, @NonNull JzvdStd jzVideo,
      @NonNull RecyclerView recommendVideos, @NonNull TitleBar titlebar,
      @NonNull RecyclerView xuanji) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnShowXuanji = btnShowXuanji;
    this.jzVideo = jzVideo;
    this.recommendVideos = recommendVideos;
    this.titlebar = titlebar;
    this.xuanji = xuanji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and not attaching means no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters. The
    // explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first child that was not found. If both adview and xuanji are missing,
    // the message names adview because it is checked first.
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnShowXuanji;
      TextView btnShowXuanji = ViewBindings.findChildViewById(rootView, id);
      if (btnShowXuanji == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.recommend_videos;
      RecyclerView recommendVideos = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideos == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.xuanji;
      RecyclerView xuanji = ViewBindings.findChildViewById(rootView, id);
      if (xuanji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPlayCourseBinding((LinearLayout) rootView, adview, btnShowXuanji, jzVideo,
          recommendVideos, titlebar, xuanji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
