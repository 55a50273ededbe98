package com.minenex.client.registration.error

/**
 * The error screen of details that don't match the card: its call to action opens the chat page,
 * and re-entering the details goes back to the details step.
 */
abstract class ErrorScreenVerifyBase : ErrorScreenBase()
