/*
 * Maps the account module's two data-binding layouts to their binding classes and lists the
 * mappers of other modules it relies on. A layout resource id is first turned into a local id
 * through layoutIds. The inflated root view's tag is then checked against that layout's expected
 * tag before a NavHostBinding or SettingsBinding2 is built around the view. getLayoutId does the
 * reverse lookup, from tag string to layout resource id.
 */
package alnolia.client.minenex.com.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.binding2.NavHostBinding;
import com.minenex.client.binding2.SettingsBinding2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local id, 1 for account_activity and 2 for
     * account_fragment, which getDataBinder branches on; it is filled once in the static block
     * below.
     */
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.account_activity, 1);
        sparseIntArray.put(R.layout.account_fragment, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The modules this one depends on that are built. The root mapper
        // (androidx.databinding.DataBinderMapperImpl) loads every module's mapper by name as well.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.minenex.client.alnolia.analytics.DataBinderMapperImpl());
        arrayList.add(new com.minenex.client.alnolia.auth.DataBinderMapperImpl());
        arrayList.add(new com.minenex.client.alnolia.common.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.balance.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.base.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.security.DataBinderMapperImpl());
        arrayList.add(new alnolia.client.minenex.com.styles.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it lacks, so a layout id from another module gives
        // 0 and the method returns null.
        int id = layoutIds.get(layoutId);
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (id == 1) {
                // The root view's tag must name the layout it was inflated from
                if (!"layout/account_activity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
                }
                return new NavHostBinding(component, view);
            }
            // Any local id other than 1 or 2 gives null rather than an exception.
            if (id != 2) {
                return null;
            }
            if (!"layout/account_fragment_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
            }
            return new SettingsBinding2(component, view);
        }
        // A view without a tag cannot be matched to a layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever returned for a view array: the result is null, or an exception when
        // the first view of a non-empty array has no tag.
        if (views.length == 0 || layoutIds.get(R.layout.account_activity) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        if ("layout/account_activity_0".equals(tag)) {
            return R.layout.account_activity;
        }
        if ("layout/account_fragment_0".equals(tag)) {
            return R.layout.account_fragment;
        }
        // An unknown tag, including null, gives 0, since equals on the string literals is false
        // for null.
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // The two layouts bind no variables.
        return null;
    }
}
