/*
 * Shared header names and values for ApiHeadersUseCase. The JvmName annotation fixes the class
 * name that Java callers see for these top-level constants.
 */
@file:JvmName("ApiHeadersUseCaseKt")

package com.minenex.client.alnolia.data

const val HEADER_ACCEPT: String = "Accept"

const val HEADER_ACCEPT_VALUE: String = "application/json"
const val HEADER_CONTENT_TYPE: String = "Content-Type"

const val HEADER_CHANNEL: String = "pianoChannel"

const val HEADER_CHANNEL_VALUE: String = "JS-ANDRD"

const val HEADER_DEVICE_ID: String = "pianoDeviceId"

const val HEADER_VERSION: String = "pianoVersion"

/**
 * Names are lowercase, and responses are matched against HEADER_SET_COOKIE ignoring case.
 */
const val HEADER_COOKIE: String = "cookie"

const val HEADER_SET_COOKIE: String = "set-cookie"
