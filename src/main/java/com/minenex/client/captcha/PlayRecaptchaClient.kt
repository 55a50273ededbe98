package com.minenex.client.captcha

import android.content.Context
import com.google.android.gms.tasks.Task
import com.minenex.client.P4.c
import com.minenex.client.P4.d
import com.minenex.client.P4.f
import com.minenex.client.playservices.l

class PlayRecaptchaClient(context: Context) : RecaptchaClient {
    /**
     * Built once per instance and reused by every verify call.
     */
    private val recaptchaClient = f(context, c.a, com.minenex.client.v4.a())

    /**
     * Every call issues a new request carrying the given token.
     */
    override fun verify(token: String): Task<d> =
        l.a(c.b.a(recaptchaClient.a(), token), d())
}
