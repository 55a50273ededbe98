/*
 * Data binding mapper for this module that binds none of its own layouts. Its layout table is
 * empty, so both getDataBinder overloads return null, getLayoutId returns 0 and
 * convertBrIdToString returns null. collectDependencies returns the mappers of eight other
 * modules, which data binding consults for layouts this mapper does not know.
 */
package alnolia.client.minenex.com.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity zero and never filled, so get() returns its default of 0 for every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
// A result of 0 means no mapping. Only a positive id leads to the tag check.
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
// An empty array has no first view to read a tag from, so null is returned before any lookup.
if(views.length == 0) {
  return null;
}
int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.account_activity);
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
// A capacity of 8 fits the eight mappers added below.
ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
result.add(new com.minenex.client.alnolia.auth.DataBinderMapperImpl());
result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
result.add(new alnolia.client.minenex.com.customer.DataBinderMapperImpl());
result.add(new alnolia.client.minenex.com.pushnotification.DataBinderMapperImpl());
result.add(new alnolia.client.minenex.com.security.DataBinderMapperImpl());
return result;
  }

  @Override
  public final int getLayoutId(String tag) {
    // No layout of this module is bound.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // This mapper knows no BR ids, so every id maps to null.
    return null;
  }
}
