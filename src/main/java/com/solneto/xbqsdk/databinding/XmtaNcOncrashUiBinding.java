/*
 * Binds the R.layout.xmta_nc_oncrash_ui layout, rooted at a RelativeLayout, exposing its three
 * LinearLayout containers, its image and its three buttons as typed fields. inflate creates the
 * tree without the inflater attaching it, adds it to the parent only on request, and calls bind.
 * bind looks up all seven children in declaration order. It returns an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XmtaNcOncrashUiBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainV;

  @NonNull
  public final LinearLayout llSubVV;

  @NonNull
  public final Button ncCrashCloseButton;

  @NonNull
  public final ImageView ncCrashImage;

  @NonNull
  public final Button ncCrashMoreInfoButton;

  @NonNull
  public final Button ncCrashRestartButton;

  /**
   * Private; bind calls it only after all seven lookups succeed, which keeps every field non-null.
   */
  private XmtaNcOncrashUiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMainV, @NonNull LinearLayout llSubVV,
      @NonNull Button ncCrashCloseButton, @NonNull ImageView ncCrashImage,
      @NonNull Button ncCrashMoreInfoButton, @NonNull Button ncCrashRestartButton) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llMainV = llMainV;
    this.llSubVV = llSubVV;
    this.ncCrashCloseButton = ncCrashCloseButton;
    this.ncCrashImage = ncCrashImage;
    this.ncCrashMoreInfoButton = ncCrashMoreInfoButton;
    this.ncCrashRestartButton = ncCrashRestartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmtaNcOncrashUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving it to the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmtaNcOncrashUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a true attachToParent adds the root once, through addView.
    View root = inflater.inflate(R.layout.xmta_nc_oncrash_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmtaNcOncrashUiBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMainV;
      LinearLayout llMainV = ViewBindings.findChildViewById(rootView, id);
      if (llMainV == null) {
        break missingId;
      }

      id = R.id.llSubVV;
      LinearLayout llSubVV = ViewBindings.findChildViewById(rootView, id);
      if (llSubVV == null) {
        break missingId;
      }

      // The field is found under R.id.nc_crash_close_button, an id spelled with underscores unlike
      // the field name, so a search by field name will not match the layout id.
      id = R.id.nc_crash_close_button;
      Button ncCrashCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ncCrashCloseButton == null) {
        break missingId;
      }

      id = R.id.nc_crash_image;
      ImageView ncCrashImage = ViewBindings.findChildViewById(rootView, id);
      if (ncCrashImage == null) {
        break missingId;
      }

      id = R.id.nc_crash_more_info_button;
      Button ncCrashMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ncCrashMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.nc_crash_restart_button;
      // Last lookup. If only this button is missing, every lookup above has succeeded and the
      // message names nc_crash_restart_button.
      Button ncCrashRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (ncCrashRestartButton == null) {
        break missingId;
      }

      return new XmtaNcOncrashUiBinding((RelativeLayout) rootView, llMain, llMainV, llSubVV,
          ncCrashCloseButton, ncCrashImage, ncCrashMoreInfoButton, ncCrashRestartButton);
    }
    // getResourceName gives the full name of the id left from the failing step, including its
    // package and type, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets all seven views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
