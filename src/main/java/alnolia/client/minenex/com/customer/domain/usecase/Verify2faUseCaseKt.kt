/*
 * Maximum 2FA code length, visible to Java through the Verify2faUseCaseKt class.
 */
@file:JvmName("Verify2faUseCaseKt")

package alnolia.client.minenex.com.customer.domain.usecase

const val CODE_MAX_LENGTH = 6
