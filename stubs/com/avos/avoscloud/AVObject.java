// Stand-in for the LeanCloud SDK's AVObject (the SDK is not served): a record of named string values.
package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

public class AVObject {
    private final Map<String, String> values = new HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }
}
