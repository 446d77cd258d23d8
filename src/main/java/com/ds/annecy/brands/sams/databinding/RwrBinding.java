/*
 * Binds the rwr layout, whose root must be a ConstraintLayout. Each inflate overload builds the
 * view tree, may attach it to a parent, then passes the root to bind, which casts and stores it.
 */
package com.ds.annecy.brands.sams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ds.annecy.brands.sams.R;

public final class RwrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RwrBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.rwr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root view that is not a ConstraintLayout fails this cast with ClassCastException.
    return new RwrBinding((ConstraintLayout) rootView);
  }
}
