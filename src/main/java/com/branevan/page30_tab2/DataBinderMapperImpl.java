package com.branevan.page30_tab2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevan.page30_tab2.databinding.Activity2ClassifyListLayoutBindingImpl;
import com.branevan.page30_tab2.databinding.Activity2ListInfoLayoutBindingImpl;
import com.branevan.page30_tab2.databinding.Fragment2TabBindingImpl;
import com.obraren.game.commongamenew.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY2CLASSIFYLISTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITY2LISTINFOLAYOUT = 2;

  private static final int LAYOUT_FRAGMENT2TAB = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branevan.page30_tab2.R.layout.activity2_classify_list_layout, LAYOUT_ACTIVITY2CLASSIFYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branevan.page30_tab2.R.layout.activity2_list_info_layout, LAYOUT_ACTIVITY2LISTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branevan.page30_tab2.R.layout.fragment_2_tab, LAYOUT_FRAGMENT2TAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.branevan.relaxbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY2CLASSIFYLISTLAYOUT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new Activity2ClassifyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITY2LISTINFOLAYOUT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new Activity2ListInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENT2TAB: {
          if (StringDecoder.decode("").equals(tag)) {
            return new Fragment2TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(""));
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoder.decode(""), com.branevan.page30_tab2.R.layout.activity2_classify_list_layout);
      sKeys.put(StringDecoder.decode(""), com.branevan.page30_tab2.R.layout.activity2_list_info_layout);
      sKeys.put(StringDecoder.decode(""), com.branevan.page30_tab2.R.layout.fragment_2_tab);
    }
  }
}
