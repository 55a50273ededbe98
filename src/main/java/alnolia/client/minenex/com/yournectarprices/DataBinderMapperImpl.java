/*
 * Data binding mapper for the your-nectar-prices module. collectDependencies lists mappers for
 * five other modules, while layoutIds starts empty and this class adds nothing to it. Hence both
 * getDataBinder overloads return null once the tag check is skipped, getLayoutId returns 0, and
 * convertBrIdToString returns null.
 */
package alnolia.client.minenex.com.yournectarprices;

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
   * Empty table: SparseIntArray.get yields its default of 0 for every key looked up here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The built modules this one depends on. The root mapper (androidx.databinding.DataBinderMapperImpl)
    // loads every module's mapper by name as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Five mappers are added, the same number the list was sized for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any layoutId maps to 0 here, so 0 > 0 is false and the method falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Reached only for a positive mapping; an untagged view then throws instead of binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Only the first view's tag is checked, against the account activity layout.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(R.layout.account_activity);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // No binding id is translated to a name; every call gives null.
    return null;
  }
}
