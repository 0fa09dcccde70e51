/*
 * myUserHandle returns a new, stateless instance on every call.
 */
package com.model.creative.launcher.compat;

public class UserHandleCompat {
    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat();
    }
}
