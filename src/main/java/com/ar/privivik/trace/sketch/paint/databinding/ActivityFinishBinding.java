/*
 * Gives typed access to the views of the activity_finish layout and static ways to get them. The
 * inflate calls create a new tree from that layout via ViewDataBinding.inflateInternal. The bind
 * calls attach to a view already inflated from it. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the fuller overload. Subclasses locate the
 * views and pass them to the protected constructor, which stores them in final fields.
 */
package com.ar.privivik.trace.sketch.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.trace.sketch.paint.R;

public abstract class ActivityFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView aaa;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final TextView finishTxt;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final androidx.cardview.widget.CardView img;

  @NonNull
  public final LottieAnimationView premiumLayout;

  @NonNull
  public final TextView takePic;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The five TextView arguments aaa, finishTxt, heading, takePic and toolbarTitle share one type,
   * so nothing but their order ties each one to its field.
   */
  protected ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aaa, ConstraintLayout colorLayout, TextView finishTxt, TextView heading,
      LinearLayout home, androidx.cardview.widget.CardView img, LottieAnimationView premiumLayout,
      TextView takePic, RelativeLayout toolbar, TextView toolbarTitle) {
    // The base class is built first, with the root view and the number of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aaa = aaa;
    this.colorLayout = colorLayout;
    this.finishTxt = finishTxt;
    this.heading = heading;
    this.home = home;
    this.img = img;
    this.premiumLayout = premiumLayout;
    this.takePic = takePic;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root leaves it detached,
    // and its root layout params are not resolved.
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching. The caller must place the returned
    // root in a container.
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, null, false, component);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_finish. A binding of another type here causes the cast to
    // throw ClassCastException.
    return (ActivityFinishBinding)bind(component, view, R.layout.activity_finish);
  }
}
