/*
 * Data-binding mapper for a module that binds none of its own layouts. It lists six other mappers
 * for data binding to consult. Its tag-count table is empty, so both getDataBinder overloads
 * return null for any non-empty input, getLayoutId returns 0 and convertBrIdToString returns null.
 */
package alnolia.client.minenex.com.tbird;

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
     * Holds no entries, so get returns SparseIntArray's default 0 for every layout id.
     */
    private static final SparseIntArray layoutTagCounts = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below. Keep the two in step when adding or
        // removing one.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
        arrayList.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.balance.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // With a count of 0, the first test succeeds for every i: for example, 0 <= 0 returns null
        // before the tag is ever read.
        if (layoutTagCounts.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is touched.
        if (views.length == 0) {
            return null;
        }
        // The empty table gives 0 here, so the tag check is skipped and the method falls through
        // to null.
        int i = layoutTagCounts.get(R.layout.account_activity);
        if (i > 0) {
            if (views[0].getTag() == null) {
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
