/*
 * Reports a named analytics event to Umeng through MobclickAgent.onEvent.
 */
package com.model.creative.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class b_2 {
    public static void a(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
