/*
 * Subclasses the push receiver base with a no-op toGoYouMain and an isGoToReleaseMain that always
 * returns true.
 */
package com.velletor.hxadf.jpush

import android.content.Context
import android.os.Bundle

import co.galrilor.sdk.jpush.BxJPushReceiverImpl

class JPushReceiver : BxJPushReceiverImpl() {
    /**
     * The body is empty, so the context and bundle, even a null bundle, are ignored.
     */
    override fun toGoYouMain(context: Context, bundle: Bundle?) {

    }

    override fun isGoToReleaseMain(): Boolean {
        return true
    }
}
