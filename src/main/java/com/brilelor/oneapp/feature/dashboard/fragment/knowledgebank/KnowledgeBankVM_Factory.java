/*
 * Creates KnowledgeBankVM objects for Dagger: get() resolves a KnowledgeBankRepo from the stored
 * provider, then newInstance passes that repo to the view model constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBankVM_Factory implements Factory<KnowledgeBankVM> {
  private final Provider<KnowledgeBankRepo> repositoryProvider;

  public KnowledgeBankVM_Factory(Provider<KnowledgeBankRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KnowledgeBankVM get() {
    // Each call builds a fresh view model around whatever repo the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static KnowledgeBankVM_Factory create(
      Provider<KnowledgeBankRepo> repositoryProvider) {
    return new KnowledgeBankVM_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repo the caller already has, with no provider involved.
   */
  public static KnowledgeBankVM newInstance(KnowledgeBankRepo repository) {
    return new KnowledgeBankVM(repository);
  }
}
