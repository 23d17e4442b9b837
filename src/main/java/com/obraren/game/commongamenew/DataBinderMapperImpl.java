/*
 * Turns layout resource ids into the matching binding objects and converts between layout ids and
 * their root-view tag strings. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local code, and the switch on that code checks the root view's tag before building the binding
 * class for that layout. getLayoutId runs the reverse path, from tag text through
 * InnerLayoutIdLookup to a resource id, and convertBrIdToString names variable ids through
 * InnerBrLookup. The two lookup tables and the switch must list the same layouts with the same
 * tags. collectDependencies hands back mappers of other packages to be used alongside this one.
 */
package com.obraren.game.commongamenew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.game.commongamenew.databinding.ActivityDramaDetailsBindingImpl;
import com.obraren.game.commongamenew.databinding.ActivityHistoryBindingImpl;
import com.obraren.game.commongamenew.databinding.DialogDramaDetailsUnlockBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentChaseDramasBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaCoverBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaListBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentDramaPartBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentHistoryDramasBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentVideoBindingImpl;
import com.obraren.game.commongamenew.databinding.FragmentVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 10 must stay positive and distinct, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDRAMADETAILS = 1;

  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_DIALOGDRAMADETAILSUNLOCK = 3;

  private static final int LAYOUT_FRAGMENTCHASEDRAMAS = 4;

  private static final int LAYOUT_FRAGMENTDRAMACOVER = 5;

  private static final int LAYOUT_FRAGMENTDRAMALIST = 6;

  private static final int LAYOUT_FRAGMENTDRAMAPART = 7;

  private static final int LAYOUT_FRAGMENTHISTORYDRAMAS = 8;

  private static final int LAYOUT_FRAGMENTVIDEO = 9;

  private static final int LAYOUT_FRAGMENTVIP = 10;

  /**
   * Forward table from R.layout id to local code; the capacity of 10 matches the ten entries added
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.activity_drama_details, LAYOUT_ACTIVITYDRAMADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.dialog_drama_details_unlock, LAYOUT_DIALOGDRAMADETAILSUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_chase_dramas, LAYOUT_FRAGMENTCHASEDRAMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_drama_cover, LAYOUT_FRAGMENTDRAMACOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_drama_list, LAYOUT_FRAGMENTDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_drama_part, LAYOUT_FRAGMENTDRAMAPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_history_dramas, LAYOUT_FRAGMENTHISTORYDRAMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obraren.game.commongamenew.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_video maps to 9, so the LAYOUT_FRAGMENTVIDEO case runs; an id not
    // in the table maps to 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view with no tag cannot be checked against the expected layout, so it fails with
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAMADETAILS: {
          // Only the _0 tag is accepted for each layout; any other tag text, such as
          // layout/activity_drama_details_1, throws IllegalArgumentException that includes the
          // received tag.
          if ("layout/activity_drama_details_0".equals(tag)) {
            return new ActivityDramaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAMADETAILSUNLOCK: {
          if ("layout/dialog_drama_details_unlock_0".equals(tag)) {
            return new DialogDramaDetailsUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drama_details_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHASEDRAMAS: {
          if ("layout/fragment_chase_dramas_0".equals(tag)) {
            return new FragmentChaseDramasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chase_dramas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMACOVER: {
          if ("layout/fragment_drama_cover_0".equals(tag)) {
            return new FragmentDramaCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALIST: {
          if ("layout/fragment_drama_list_0".equals(tag)) {
            return new FragmentDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAPART: {
          if ("layout/fragment_drama_part_0".equals(tag)) {
            return new FragmentDramaPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_part is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDRAMAS: {
          if ("layout/fragment_history_dramas_0".equals(tag)) {
            return new FragmentHistoryDramasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_dramas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a null or empty array the result is null at once; for a known layout only the first
    // view's tag is required, and the method still returns null on every path.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the forward table: the tag layout/fragment_vip_0 gives R.layout.fragment_vip,
    // while a null or unknown tag gives 0, the same missing value the forward lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives _all, matching BR._all; any other id returns null because SparseArray.get finds
    // no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers in all, the base adapters mapper and six from other packages; the list
    // capacity of 7 matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.branevan.relaxbaseui.DataBinderMapperImpl());
    result.add(new com.branevan.page30.DataBinderMapperImpl());
    result.add(new com.branevan.page30_tab1.DataBinderMapperImpl());
    result.add(new com.branevan.page30_tab2.DataBinderMapperImpl());
    result.add(new com.branevan.page30_tab3.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class so that its map is built on first access to sKeys, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags compared in getDataBinder character for character; adding a layout
     * means updating this map, the forward table and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_drama_details_0", com.obraren.game.commongamenew.R.layout.activity_drama_details);
      sKeys.put("layout/activity_history_0", com.obraren.game.commongamenew.R.layout.activity_history);
      sKeys.put("layout/dialog_drama_details_unlock_0", com.obraren.game.commongamenew.R.layout.dialog_drama_details_unlock);
      sKeys.put("layout/fragment_chase_dramas_0", com.obraren.game.commongamenew.R.layout.fragment_chase_dramas);
      sKeys.put("layout/fragment_drama_cover_0", com.obraren.game.commongamenew.R.layout.fragment_drama_cover);
      sKeys.put("layout/fragment_drama_list_0", com.obraren.game.commongamenew.R.layout.fragment_drama_list);
      sKeys.put("layout/fragment_drama_part_0", com.obraren.game.commongamenew.R.layout.fragment_drama_part);
      sKeys.put("layout/fragment_history_dramas_0", com.obraren.game.commongamenew.R.layout.fragment_history_dramas);
      sKeys.put("layout/fragment_video_0", com.obraren.game.commongamenew.R.layout.fragment_video);
      sKeys.put("layout/fragment_vip_0", com.obraren.game.commongamenew.R.layout.fragment_vip);
    }
  }
}
