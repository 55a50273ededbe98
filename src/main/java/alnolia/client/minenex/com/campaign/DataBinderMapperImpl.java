/*
 * Data-binding mapper for this module that supplies no bindings itself. Both getDataBinder
 * overloads end by returning null, getLayoutId returns 0 for every tag, and convertBrIdToString
 * returns null. collectDependencies returns a new list of six other module mappers each time it is
 * called, and those are the mappers this one depends on for actual bindings.
 */
package alnolia.client.minenex.com.campaign;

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
     * Holds no entries here, and SparseIntArray.get returns 0 for a key it does not contain.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
        result.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
        result.add(new alnolia.client.minenex.com.balance.DataBinderMapperImpl());
        result.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
        result.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Throws only when layoutIds maps the id to a positive value and the root view has no tag.
        // Every other case falls through to null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(R.layout.account_activity) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
