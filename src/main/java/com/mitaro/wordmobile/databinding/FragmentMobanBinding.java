/*
 * Binds the fragment_moban layout, whose root is a RelativeLayout, to four typed child references:
 * adview, tabs, titlebar and viewpager. Callers get an instance from inflate, which builds and
 * optionally attaches the tree, or from bind on an existing root. Either way, the lookups in bind
 * decide whether a binding exists at all.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentMobanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the TitleBar widget from the com.hjq.bar library rather than as a plain layout.
   */
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMobanBinding(@NonNull RelativeLayout rootView, @NonNull TTBannerView adview,
      @NonNull TabLayout tabs, @NonNull TitleBar titlebar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adview = adview;
    this.tabs = tabs;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters for the root. The root is added to parent only
    // in the branch below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_moban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order: adview, tabs, titlebar, viewpager. If both tabs and viewpager
    // are absent the exception names tabs, because the first null ends the block.
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout, even when all four
      // children exist.
      return new FragmentMobanBinding((RelativeLayout) rootView, adview, tabs, titlebar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
