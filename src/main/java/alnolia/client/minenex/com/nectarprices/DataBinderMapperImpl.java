/*
 * Resolves this module's data-binding layouts to binding objects and lists the mappers of the
 * modules it builds on, which the data-binding framework also consults. Both getDataBinder
 * overloads look the layout up in an empty table, so they return null, and getLayoutId and
 * convertBrIdToString likewise report nothing bound.
 */
package alnolia.client.minenex.com.nectarprices;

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
   * SparseIntArray.get returns 0 for an id that was never put, and no entries are added here, so
   * every lookup yields 0.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A positive index marks a layout of this module; such a view must carry a tag, else a
    // RuntimeException is thrown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns here, before views[0] is read, which would otherwise throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(R.layout.account_activity);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The built modules this one depends on. The root mapper (androidx.databinding.DataBinderMapperImpl)
    // loads every module's mapper by name as well.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
    return result;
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
