/*
 * Wraps the fragment_storage_file layout: a LinearLayout root holding an ImageView, a RecyclerView
 * and a TextView, each required. The inflate overloads build the tree, add it to a parent only
 * when asked, and pass the root to bind. bind finds the three children by ID in order and
 * constructs the binding only if all are present.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;

/**
 * Binding for fragment_storage_file.
 */
public final class FragmentStorageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackParentDir;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvCurrentDirctory;

  private FragmentStorageFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackParentDir, @NonNull RecyclerView fileList,
      @NonNull TextView tvCurrentDirctory) {
    this.rootView = rootView;
    this.btnBackParentDir = btnBackParentDir;
    this.fileList = fileList;
    this.tvCurrentDirctory = tvCurrentDirctory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_file, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageFileBinding bind(@NonNull View rootView) {
    int id;
    // Checks go btnBackParentDir, file_list, tv_current_dirctory. On the first null, id still
    // holds that view's ID and control breaks to the throw below.
    missingId: {
      id = R.id.btnBackParentDir;
      ImageView btnBackParentDir = ViewBindings.findChildViewById(rootView, id);
      if (btnBackParentDir == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tv_current_dirctory;
      TextView tvCurrentDirctory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDirctory == null) {
        break missingId;
      }

      return new FragmentStorageFileBinding((LinearLayout) rootView, btnBackParentDir, fileList,
          tvCurrentDirctory);
    }
    // The exception message is built from the resource name, so the missing view can be located in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
