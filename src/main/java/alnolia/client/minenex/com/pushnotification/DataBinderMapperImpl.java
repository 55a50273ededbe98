/*
 * Data-binding mapper for the push notification module that binds no layouts of its own. Every
 * lookup returns null, 0 or null text, so this mapper never produces a binding.
 * collectDependencies hands back the mappers of the six modules it builds on, so their layouts can
 * be resolved through them instead.
 */
package alnolia.client.minenex.com.pushnotification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty table from layout id to internal index. SparseIntArray.get returns 0 for an absent key,
   * so the > 0 checks below are false for every id.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);


  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.customer.DataBinderMapperImpl());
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
    // Reached for every layoutId, because the table is empty.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here on an empty array keeps views[0] from being read, which would throw
    // ArrayIndexOutOfBoundsException.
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
    // No BR ids are known to this module, so each id maps to null.
    return null;
  }
}
