/*
 * Wraps an inflated activity_file_chooser layout whose LinearLayout root holds a banner ad, a
 * TabLayout, a TitleBar and a ViewPager2. inflate() creates the tree and bind() resolves the four
 * children by id in a fixed order, returning the binding when every one is found and throwing
 * NullPointerException that names the first missing id otherwise.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.solneto.xbqad.csj.TTBannerView;

/**
 * Binding for activity_file_chooser.
 */
public final class ActivityFileChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFileChooserBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull TabLayout tabs, @NonNull TitleBar titlebar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adview = adview;
    this.tabs = tabs;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root itself; it is added to parent
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileChooserBinding bind(@NonNull View rootView) {
    int id;
    // The order is adview, tabs, titlebar, viewPager; if tabs and viewPager are both absent, the
    // error names tabs, because the first break leaves id set to it.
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

      // The resource id viewPager keeps its camel case, so the field name matches it exactly.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views were found; the cast still requires the layout's root to be a LinearLayout.
      return new ActivityFileChooserBinding((LinearLayout) rootView, adview, tabs, titlebar,
          viewPager);
    }
    // A missing pager, for example, gives "Missing required view with ID: <package>:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
