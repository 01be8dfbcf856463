/*
 * Maps the app's data-binding layouts to their generated binding classes. sLayoutIds turns the tag
 * on a layout's root view into its layout id, and getDataBinder turns a layout id into a new
 * binding over the already inflated view. So a caller holding only a view can get the id from
 * getLayoutId and pass it on to getDataBinder. Both methods answer a miss with a value (0 or null)
 * instead of throwing. convertBrIdToString gives the name of a binding variable id.
 */
package androidx.databinding;

import android.view.View;

import com.ar.privivik.trace.sketch.paint.R;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityCameraBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityCaptureBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityCategoryBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityColorBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityColorCategoryBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityColorResultBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityFavouriteBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityFinishBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityGalleryBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityImgViewBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityMainBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityPremiumBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivitySettingBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivitySplashBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivitySubItemBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.ActivityTutorialBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.FragmentCaptureImgBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.FragmentCaptureVidBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.FragmentFolderBindingImpl;
import com.ar.privivik.trace.sketch.paint.databinding.FragmentItemBindingImpl;

import java.util.HashMap;

/**
 * What the data-binding compiler generates for this app: DataBindingUtil creates it and asks it
 * for the binding of each data-binding layout. R ids are not constants here, so no switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the root tag and valued by the R.layout id. It is filled once in the static block and
   * only read after that.
   */
  private static final HashMap<String, Integer> sLayoutIds = new HashMap<>();
  static {
    // The root of each data-binding layout is tagged "layout/<name>_0".
    sLayoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
    sLayoutIds.put("layout/activity_capture_0", R.layout.activity_capture);
    sLayoutIds.put("layout/activity_category_0", R.layout.activity_category);
    sLayoutIds.put("layout/activity_color_0", R.layout.activity_color);
    sLayoutIds.put("layout/activity_color_category_0", R.layout.activity_color_category);
    sLayoutIds.put("layout/activity_color_result_0", R.layout.activity_color_result);
    sLayoutIds.put("layout/activity_favourite_0", R.layout.activity_favourite);
    sLayoutIds.put("layout/activity_finish_0", R.layout.activity_finish);
    sLayoutIds.put("layout/activity_gallery_0", R.layout.activity_gallery);
    sLayoutIds.put("layout/activity_img_view_0", R.layout.activity_img_view);
    sLayoutIds.put("layout/activity_main_0", R.layout.activity_main);
    sLayoutIds.put("layout/activity_premium_0", R.layout.activity_premium);
    sLayoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
    sLayoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
    sLayoutIds.put("layout/activity_sub_item_0", R.layout.activity_sub_item);
    sLayoutIds.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
    sLayoutIds.put("layout/fragment_capture_img_0", R.layout.fragment_capture_img);
    sLayoutIds.put("layout/fragment_capture_vid_0", R.layout.fragment_capture_vid);
    sLayoutIds.put("layout/fragment_folder_0", R.layout.fragment_folder);
    // A layout added to data binding needs both an entry here and a branch in getDataBinder.
    // Without the entry, its tag maps to 0; without the branch, its id maps to null.
    sLayoutIds.put("layout/fragment_item_0", R.layout.fragment_item);
  }

  /**
   * Builds a new binding over the given root view for the matching layout, so passing the same
   * view twice gives two separate bindings. Any id not listed falls through to null, including 0
   * from a getLayoutId miss.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each branch tests one R.layout id. The order of the branches does not matter, since the ids
    // are distinct.
    if (layoutId == R.layout.activity_camera) {
      return new ActivityCameraBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_capture) {
      return new ActivityCaptureBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_category) {
      return new ActivityCategoryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_color) {
      return new ActivityColorBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_color_category) {
      return new ActivityColorCategoryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_color_result) {
      return new ActivityColorResultBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_favourite) {
      return new ActivityFavouriteBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_finish) {
      return new ActivityFinishBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_gallery) {
      return new ActivityGalleryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_img_view) {
      return new ActivityImgViewBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_premium) {
      return new ActivityPremiumBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_setting) {
      return new ActivitySettingBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_splash) {
      return new ActivitySplashBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_sub_item) {
      return new ActivitySubItemBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_tutorial) {
      return new ActivityTutorialBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_capture_img) {
      return new FragmentCaptureImgBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_capture_vid) {
      return new FragmentCaptureVidBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_folder) {
      return new FragmentFolderBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_item) {
      return new FragmentItemBindingImpl(component, view);
    }
    // Reached for any id outside the twenty above, such as a plain layout or 0.
    return null;
  }

  /**
   * Only merge-rooted layouts bind several root views; this app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Looks the tag up in sLayoutIds. For example, "layout/activity_main_0" gives
   * R.layout.activity_main. A null or unknown tag gives 0, which no branch of getDataBinder
   * matches, so the pair of calls ends in null.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : sLayoutIds.get(tag);
    // Unboxing a null Integer would throw, so a miss is turned into 0 first.
    return id == null ? 0 : id;
  }

  /**
   * No layout declares a variable, so "_all" (id 0) is the only BR id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id gives null rather than an exception.
    return localId == 0 ? "_all" : null;
  }
}
