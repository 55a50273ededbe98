package alnolia.client.minenex.com.registration;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module; it holds no layouts itself and relies on the ten dependency mappers of built modules,
 * including the push notification module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty here and never filled in this class, so SparseIntArray.get returns 0 for any id and the
   * tag checks never run.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);


  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added; update it with the list.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.auth.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.auth.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.customer.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.pushnotification.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.security.DataBinderMapperImpl());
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
    // Returning early keeps views[0] from being read on an empty array.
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
