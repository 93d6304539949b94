/*
 * Holds typed references to the views of the xbq_activity_about layout: an app icon, a toolbar and
 * four text views, including the app name and version. Both inflate overloads end in bind, which
 * looks up each child by id and throws on the first one it cannot find. The root view must be a
 * LinearLayout, since bind casts it.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.xbqsdk.R;

public final class XbqActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconApp;

  @NonNull
  public final MaterialToolbar titlebar;

  @NonNull
  public final TextView tvAppBeianNo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvKefuqq;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private XbqActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconApp, @NonNull MaterialToolbar titlebar,
      @NonNull TextView tvAppBeianNo, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvKefuqq) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.titlebar = titlebar;
    this.tvAppBeianNo = tvAppBeianNo;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvKefuqq = tvKefuqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so only attachToParent
    // decides attachment. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.xbq_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of the labeled block to the error path. id still holds the last
    // id tried, so the message names the first missing view: if icon_app is found but titlebar is
    // not, the titlebar id is reported.
    missingId: {
      id = R.id.icon_app;
      AppCompatImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvAppBeianNo;
      TextView tvAppBeianNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBeianNo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvKefuqq;
      TextView tvKefuqq = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuqq == null) {
        break missingId;
      }

      return new XbqActivityAboutBinding((LinearLayout) rootView, iconApp, titlebar, tvAppBeianNo,
          tvAppName, tvAppVersion, tvKefuqq);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
