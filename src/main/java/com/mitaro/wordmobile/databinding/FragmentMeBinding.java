/*
 * Wraps the fragment_me layout, finding its thirteen named child views once and keeping them as
 * typed final fields, so callers reach them without further lookups. An instance is created only
 * through the static methods. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each id in turn and either calls the private constructor with every view or
 * throws, naming the first id it could not find. The instance holds nothing beyond these
 * references and the root that getRoot returns.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitaro.wordmobile.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, and typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final MaterialButton btnAboutUs;

  @NonNull
  public final MaterialButton btnClearCache;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final MaterialButton btnLikedVideos;

  /**
   * Declared as AppCompatButton, unlike the MaterialButton fields, so callers get that type's API
   * without casting.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final MaterialButton btnUserAgreement;

  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final TextView tvUserFeature;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final AppCompatImageView userIcon;

  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull TTBannerView adview,
      @NonNull MaterialButton btnAboutUs, @NonNull MaterialButton btnClearCache,
      @NonNull MaterialButton btnFeedback, @NonNull MaterialButton btnLikedVideos,
      @NonNull AppCompatButton btnLogin, @NonNull MaterialButton btnPrivacy,
      @NonNull MaterialButton btnSetting, @NonNull MaterialButton btnUserAgreement,
      @NonNull ConstraintLayout titlebar, @NonNull TextView tvUserFeature,
      @NonNull TextView tvUserId, @NonNull AppCompatImageView userIcon) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnAboutUs = btnAboutUs;
    this.btnClearCache = btnClearCache;
    this.btnFeedback = btnFeedback;
    this.btnLikedVideos = btnLikedVideos;
    this.btnLogin = btnLogin;
    this.btnPrivacy = btnPrivacy;
    this.btnSetting = btnSetting;
    this.btnUserAgreement = btnUserAgreement;
    this.titlebar = titlebar;
    this.tvUserFeature = tvUserFeature;
    this.tvUserId = tvUserId;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout parameters from a container and is
   * not attached anywhere. The caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create layout parameters for the
    // root from parent without adding it. Attaching is then done once, below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast, and each of the thirteen ids must be found
   * beneath it. Otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up. When a lookup returns null, the break leaves
    // id holding that view's id, and views found earlier are dropped.
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnAboutUs;
      MaterialButton btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      MaterialButton btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLikedVideos;
      MaterialButton btnLikedVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnLikedVideos == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      MaterialButton btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.titlebar;
      ConstraintLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvUserFeature;
      TextView tvUserFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFeature == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_icon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null. A root of another class fails here with ClassCastException.
      return new FragmentMeBinding((ConstraintLayout) rootView, adview, btnAboutUs, btnClearCache,
          btnFeedback, btnLikedVideos, btnLogin, btnPrivacy, btnSetting, btnUserAgreement,
          titlebar, tvUserFeature, tvUserId, userIcon);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, with
    // btnLogin absent the message ends in ":id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
