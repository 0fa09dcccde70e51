package com.model.creative.launcher.compat;

/** This launcher serves its own user only. */
public class UserHandleCompat {
    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat();
    }
}
