/*
 * Binds fragment_file_by_extention_list, a LinearLayout with an EditText, a RecyclerView and two
 * ImageViews. inflate builds the tree and hands the root to bind, which finds each child by ID in
 * a fixed order. bind builds the instance only when all four exist, so the public fields are
 * always set. A missing child stops the process with an exception that names it.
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
 * Binding for fragment_file_by_extention_list.
 */
public final class FragmentFileByExtentionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ImageView ivClearKeyword;

  @NonNull
  public final ImageView ivSearch;

  private FragmentFileByExtentionListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyWord, @NonNull RecyclerView fileList,
      @NonNull ImageView ivClearKeyword, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.fileList = fileList;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileByExtentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileByExtentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_file_by_extention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileByExtentionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etKeyWord, file_list, ivClearKeyword, ivSearch. The first one not found
    // keeps its ID in id and breaks to the throw.
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentFileByExtentionListBinding((LinearLayout) rootView, etKeyWord, fileList,
          ivClearKeyword, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
