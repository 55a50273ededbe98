/*
 * Data binding mapper that binds none of its own layouts. Both getDataBinder overloads return
 * null, getLayoutId gives 0 and convertBrIdToString gives null. collectDependencies returns the
 * six other mappers, so lookups for their layouts are served by them.
 */
package alnolia.client.minenex.com.customer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is created empty and never filled here, so get returns SparseIntArray's default
    // of 0 for any layoutId. The tag > 0 test then fails, and the method reaches return null
    // without reading the view's tag.
    int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (tag > 0) {
      final Object tagObj = view.getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.account_activity);
    if (tag > 0) {
      final Object tagObj = views[0].getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
    result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
    result.add(new alnolia.client.minenex.com.security.DataBinderMapperImpl());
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
    // No binding ids are mapped, so every localId yields null.
    return null;
  }
}
