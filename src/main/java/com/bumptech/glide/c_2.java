package com.bumptech.glide;

import api.WatchFaceApi;

/** Static holder of the shared API proxy that HomeActivity builds once. */
public final class c_2 {
    public static WatchFaceApi a;
}
