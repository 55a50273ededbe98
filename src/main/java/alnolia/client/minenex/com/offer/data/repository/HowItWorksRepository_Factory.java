/*
 * Dagger factory for HowItWorksRepository: get pulls a DocumentRepository from the provider and
 * passes it to newInstance, giving a new repository on each call, while create only wraps the
 * provider.
 */
package alnolia.client.minenex.com.offer.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.alnolia.common.data.repository.DocumentRepository;

public final class HowItWorksRepository_Factory implements Factory {
  private final Provider<DocumentRepository> documentsProvider;

  public HowItWorksRepository_Factory(Provider<DocumentRepository> documentsProvider) {
    this.documentsProvider = documentsProvider;
  }

  @Override
  public HowItWorksRepository get() {
    return newInstance(documentsProvider.get());
  }

  public static HowItWorksRepository_Factory create(
      Provider<DocumentRepository> documentsProvider) {
    return new HowItWorksRepository_Factory(documentsProvider);
  }

  /**
   * Builds directly from a ready DocumentRepository, without any provider.
   */
  public static HowItWorksRepository newInstance(DocumentRepository documents) {
    return new HowItWorksRepository(documents);
  }
}
