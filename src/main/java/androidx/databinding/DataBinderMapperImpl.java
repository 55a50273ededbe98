package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil loads by this name. It merges the mapper
 * of every module that holds bound layouts; each brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new alnolia.client.minenex.com.account.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.auth.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.bonus.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.brand.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.campaign.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.customer.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.livewell.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.nectarprices.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.offer.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.pushnotification.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.rateapp.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.registration.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.reward.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.tbird.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.transaction.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.wallet.DataBinderMapperImpl());
    addMapper(new alnolia.client.minenex.com.yournectarprices.DataBinderMapperImpl());
    addMapper(new com.minenex.client.alnolia.DataBinderMapperImpl());
    addMapper(new com.minenex.client.alnolia.homepods.DataBinderMapperImpl());
  }
}
