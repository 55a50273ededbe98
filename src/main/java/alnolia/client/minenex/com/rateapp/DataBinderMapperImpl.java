package alnolia.client.minenex.com.rateapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for this module with no layout entries of its own; lookups go through the mappers
 * from getMappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing in this class adds entries, so layoutIds.get always yields the default 0 and both
   * binders return null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);


  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The built modules this one depends on. The root mapper (androidx.databinding.DataBinderMapperImpl)
    // loads every module's mapper by name as well.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // check if layoutId is valid
    if(layoutIds.get(layoutId) > 0) {
      // check if view is not binded yet
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against an empty array.
    if(views.length == 0) {
      return null;
    }
    // check if the account layout is registered
    if(layoutIds.get(R.layout.account_activity) > 0) {
      // check if view is not binded yet
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // No layout of this module is bound.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
