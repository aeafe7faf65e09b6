/*
 * Dagger qualifier, kept at runtime, that tells apart injected values sharing one type.
 */
package com.brilelor.oneapp.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class WithoutToken
