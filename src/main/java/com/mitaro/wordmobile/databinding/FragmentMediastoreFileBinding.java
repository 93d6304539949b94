/*
 * Holds typed references to the fragment_mediastore_file layout: a LinearLayout root with an
 * EditText, two ImageViews and a RecyclerView. Every path into the class goes through bind, which
 * resolves the four children by ID. bind either returns a fully filled binding or throws, naming
 * the first missing view. The inflate overloads differ only in whether a parent is used and
 * whether the root is added to it.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;

/**
 * Binding for fragment_mediastore_file.
 */
public final class FragmentMediastoreFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final ImageView ivClearKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvImagelist;

  private FragmentMediastoreFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyWord,
      @NonNull ImageView ivClearKeyword, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvImagelist) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
    this.rvImagelist = rvImagelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. With true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mediastore_file, parent, false);
    // Adding to the parent requires a non-null parent. The null parent from the one-argument
    // inflate never reaches here, because that overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediastoreFileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the missing view's ID. If only
    // rvImagelist is absent, the first three lookups succeed and the message names rvImagelist.
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.ivClearKeyword;
      ImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvImagelist;
      RecyclerView rvImagelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImagelist == null) {
        break missingId;
      }

      return new FragmentMediastoreFileBinding((LinearLayout) rootView, etKeyWord, ivClearKeyword,
          ivSearch, rvImagelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
