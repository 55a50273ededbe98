/*
 * Dagger factory for TransactionRepository. It holds seven providers: the API, the DAO, two entity
 * mappers, a barcode mapper, a receipt mapper and the preferences. The constructor and create only
 * store them, while get pulls one value from each provider and hands all seven to newInstance,
 * which calls the repository constructor. newInstance can also be called directly with
 * dependencies that are already resolved, bypassing the providers.
 */
package alnolia.client.minenex.com.transaction.data.repository;

import dagger.internal.Factory;
import com.minenex.client.mapping.BarcodeMapper;
import com.minenex.client.mapping.ReceiptMapper;
import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi;
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDao;
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.NpTransactionEntityMapper;
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.TransactionEntityMapper;
import alnolia.client.minenex.com.transaction.data.repository.preferences.TransactionPrefs;

public final class TransactionRepository_Factory
        implements Factory {
   private final Provider<TransactionApi> apiProvider;
   private final Provider<TransactionDao> daoProvider;
   private final Provider<BarcodeMapper> barcodeMapperProvider;
   private final Provider<ReceiptMapper> digitalReceiptMapperProvider;
   private final Provider<NpTransactionEntityMapper>  npTransactionEntityMapperProvider;
   private final Provider<TransactionEntityMapper> transactionMapperProvider;
   private final Provider<TransactionPrefs> prefsProvider;

   /**
    * Parameters follow the repository constructor's order, not the field order above: the
    * transaction mapper comes before the np mapper, followed by the barcode mapper, the receipt
    * mapper and the prefs. Each provider has its own type argument, so a misplaced argument fails
    * to compile instead of silently swapping dependencies.
    */
   public TransactionRepository_Factory(Provider<TransactionApi> apiProvider,
                                        Provider<TransactionDao> daoProvider,
                                        Provider<TransactionEntityMapper> transactionMapperProvider,
                                        Provider<NpTransactionEntityMapper> npTransactionEntityMapperProvider,
                                        Provider<BarcodeMapper> barcodeMapperProvider,
                                        Provider<ReceiptMapper> digitalReceiptMapperProvider,
                                        Provider<TransactionPrefs> prefsProvider) {
      this.apiProvider = apiProvider;
      this.daoProvider = daoProvider;
      this.transactionMapperProvider = transactionMapperProvider;
      this.npTransactionEntityMapperProvider = npTransactionEntityMapperProvider;
      this.barcodeMapperProvider = barcodeMapperProvider;
      this.digitalReceiptMapperProvider = digitalReceiptMapperProvider;
      this.prefsProvider = prefsProvider;
   }

   /**
    * Static entry point equivalent to calling the constructor. It keeps no cache, so each call
    * returns a new factory that holds the given providers.
    */
   public static TransactionRepository_Factory create(Provider<TransactionApi> apiProvider, Provider<TransactionDao> daoProvider, Provider<TransactionEntityMapper> transactionMapperProvider, Provider<NpTransactionEntityMapper> npTransactionEntityMapperProvider, Provider<BarcodeMapper> barcodeMapperProvider, Provider<ReceiptMapper> digitalReceiptMapperProvider, Provider<TransactionPrefs> prefsProvider) {
      return new TransactionRepository_Factory(apiProvider, daoProvider, transactionMapperProvider, npTransactionEntityMapperProvider, barcodeMapperProvider, digitalReceiptMapperProvider, prefsProvider);
   }

   /**
    * Builds one repository from resolved dependencies. The argument order must match the
    * TransactionRepository constructor it forwards to.
    */
   public static TransactionRepository newInstance(TransactionApi api, TransactionDao dao, TransactionEntityMapper transactionMapper, NpTransactionEntityMapper npTransactionEntityMapper, BarcodeMapper barcodeMapper, ReceiptMapper digitalReceiptMapper, TransactionPrefs prefs) {
      return new TransactionRepository(api, dao, transactionMapper, npTransactionEntityMapper, barcodeMapper, digitalReceiptMapper, prefs);
   }

   @Override
   public TransactionRepository get() {
      // Every call resolves all seven providers again in constructor order and builds a new
      // repository, so any sharing must come from provider scoping or from the caller.
      return newInstance(this.apiProvider.get(), this.daoProvider.get(), this.transactionMapperProvider.get(), this.npTransactionEntityMapperProvider.get(), this.barcodeMapperProvider.get(), this.digitalReceiptMapperProvider.get(), this.prefsProvider.get());
   }
}
