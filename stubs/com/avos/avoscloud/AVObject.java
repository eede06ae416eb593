// Stand-in for the LeanCloud SDK's AVObject (the SDK is not served): a record of named values in a
// class; save() keeps it in the local store that AVQuery searches.
package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

public class AVObject {
    private final String className;
    private final Map<String, Object> values = new HashMap<>();

    public AVObject(String className) {
        this.className = className;
    }

    String getClassName() {
        return className;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public void save() {
        // Saving twice stores two copies, unlike the SDK.
        AVQuery.STORE.add(this);
    }
}
