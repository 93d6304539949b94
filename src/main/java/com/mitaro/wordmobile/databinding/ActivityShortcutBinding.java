/*
 * Binds the activity_shortcut layout: a LinearLayout root with three required children, found by
 * ID in bind and kept in public final fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and hand the root to bind. bind throws rather than return a partly filled
 * binding.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.solneto.xbqad.csj.TTBannerView;

/**
 * Binding for activity_shortcut.
 */
public final class ActivityShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final WebView webview;

  private ActivityShortcutBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull TitleBar titlebar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adview = adview;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The parent only lends layout parameters, and
    // addView runs only when asked.
    View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adview, titlebar, webview. The first null breaks out with id still
    // set to that view's ID.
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded.
      return new ActivityShortcutBinding((LinearLayout) rootView, adview, titlebar, webview);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
