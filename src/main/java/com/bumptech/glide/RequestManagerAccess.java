package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

/**
 * RequestManager's lifecycle, which Glide keeps package-private, for the add-to-lifecycle runnable
 * in app.task2.TaskRunner kind 16.
 */
public final class RequestManagerAccess {
    private RequestManagerAccess() {
    }

    public static Lifecycle lifecycle(RequestManager requestManager) {
        return requestManager.lifecycle;
    }
}
