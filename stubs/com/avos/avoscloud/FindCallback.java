// Stand-in for the LeanCloud SDK's FindCallback (the SDK is not served): receives a query's objects,
// or the exception that stopped it.
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {
    public abstract void done(List<T> avObjects, AVException avException);
}
