/*
 * Binds the R.layout.xbq_fragment_register layout, rooted at a ScrollView, to typed fields for its
 * text inputs, check box, button and text views. inflate creates the view tree without letting the
 * inflater attach it, adds it to the parent if asked, and hands it to bind. bind resolves the
 * seven required children in a fixed order and builds the object only when all are present;
 * otherwise it throws with the first missing resource name. Callers can also call bind directly on
 * a tree inflated elsewhere, as long as it has the same ids and root type.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solneto.xbqsdk.R;

public final class XbqFragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView rather than plain View, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnGoLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CheckBox ckbReadPrivacyAlready;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextView tvReadPrivacy;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private XbqFragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull TextView btnGoLogin,
      @NonNull MaterialButton btnRegister, @NonNull CheckBox ckbReadPrivacyAlready,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordConfirm,
      @NonNull TextInputEditText etUserName, @NonNull TextView tvReadPrivacy) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.btnRegister = btnRegister;
    this.ckbReadPrivacyAlready = ckbReadPrivacyAlready;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUserName = etUserName;
    this.tvReadPrivacy = tvReadPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only shapes the root's layout params, and
    // attaching happens through the explicit addView call, so the view is never added twice.
    View root = inflater.inflate(R.layout.xbq_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqFragmentRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    missingId: {
      id = R.id.btnGoLogin;
      // The first failing lookup decides the message. If etPassword and etUserName are both
      // absent, etPassword is reported because it is checked first.
      TextView btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacyAlready;
      CheckBox ckbReadPrivacyAlready = ViewBindings.findChildViewById(rootView, id);
      if (ckbReadPrivacyAlready == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tvReadPrivacy;
      TextView tvReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPrivacy == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException when bind gets a view of another
      // class, even if all seven children were found.
      return new XbqFragmentRegisterBinding((ScrollView) rootView, btnGoLogin, btnRegister,
          ckbReadPrivacyAlready, etPassword, etPasswordConfirm, etUserName, tvReadPrivacy);
    }
    // Turns the numeric id left from the failed step into its resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
