/*
 * Declares the Dagger Android injection wiring for the brand screens. Each abstract method marked
 * with ContributesAndroidInjector makes Dagger generate a subcomponent that injects that activity
 * or fragment, and any modules named in the annotation are installed into that subcomponent. The
 * nested modules supply what only those screens need: the activity itself, exposed as adapter
 * click listeners, and the explore view model. The two detail activities also carry a module that
 * nests the already-redeemed dialog's injector under theirs.
 */
package alnolia.client.minenex.com.brand.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.brand.presentation.ExploreViewModel
import alnolia.client.minenex.com.brand.presentation.ExploreViewModelFactory
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity
import alnolia.client.minenex.com.brand.presentation.ui.SpendFilterBottomSheet
import alnolia.client.minenex.com.brand.presentation.ui.adapter.BrandsAdapter
import alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryAdapter
import alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryFiltersAdapter
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreHowToUseActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendHowToUseActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog

@Module
abstract class BrandComponent {
    @Module
    class ExploreActivityModule {

        /**
         * Returns the same activity object typed as the click listener; if ExploreActivity did not
         * implement that interface, the cast would throw ClassCastException when this is provided.
         */
        @Provides
        @ActivityScope
        fun bindAdapter(activity: ExploreActivity) = activity as BrandsAdapter.OnItemClickListener

        // Falls back to the factory when the default provider can't create the view model
        @Provides
        @ActivityScope
        fun provideViewModel(activity: ExploreActivity, viewModelFactory: ExploreViewModelFactory) = try {
            // ViewModelProvider returns an instance already held in the activity's store without
            // calling any factory, so a view model created earlier through the factory is also
            // found here.
            ViewModelProviders.of(activity).get(ExploreViewModel::class.java)
        } catch (e: Exception) {
            ViewModelProviders.of(activity, viewModelFactory).get(ExploreViewModel::class.java)
        }
    }

    @ActivityScope
    @ContributesAndroidInjector(modules = [ExploreActivityModule::class])
    abstract fun bindExploreActivity(): ExploreActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindSpendActivity(): SpendActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [BrandDetailActivityModule::class])
    abstract fun bindExploreDetailActivity(): ExploreDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindExploreHowToUseActivity(): ExploreHowToUseActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindSpendHowToUseActivity(): SpendHowToUseActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [BrandDetailActivityModule::class])
    abstract fun bindSpendDetailActivity(): SpendDetailActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSpendFilterBottomSheet(): SpendFilterBottomSheet

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTermsAndConditionsActivity(): TermsAndConditionsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CategoryModule::class])
    abstract fun bindCategoryActivity(): CategoryActivity

    @Module
    class CategoryModule {

        @Provides
        @ActivityScope
        fun bindAdapter(activity: CategoryActivity) = activity as CategoryAdapter.OnItemClickListener

        @Provides
        @ActivityScope
        fun bindCategoryFiltersAdapter(activity: CategoryActivity) = activity as CategoryFiltersAdapter.OnItemClickListener
    }

    @Module
    abstract class BrandDetailActivityModule {
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindZeroPointAlreadyRedeemedDialog(): ZeroPointAlreadyRedeemedDialog
    }
}
