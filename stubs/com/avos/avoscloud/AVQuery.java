// Stand-in for the LeanCloud SDK's AVQuery (the SDK is not served): searches the objects saved in
// this process, by class name and by the values a key may take, and answers on the main thread.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVQuery<T extends AVObject> {
    static final List<AVObject> STORE = new CopyOnWriteArrayList<>();
    private final String className;
    private final Map<String, Collection<?>> containedIn = new HashMap<>();

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereContainedIn(String key, Collection<?> values) {
        containedIn.put(key, values);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(FindCallback<T> callback) {
        List<T> found = new ArrayList<>();
        // Matches on the calling thread, unlike the SDK, which searches in the background.
        for (AVObject object : STORE) {
            if (object.getClassName().equals(className) && matches(object)) {
                found.add((T) object);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.done(found, null));
    }

    private boolean matches(AVObject object) {
        for (Map.Entry<String, Collection<?>> condition : containedIn.entrySet()) {
            if (!condition.getValue().contains(object.get(condition.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
