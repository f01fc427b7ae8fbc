// Stand-in for the outside library cn.jpush.android.api (JPush, not served by any registry),
// written from its callers: the answer of JPushInterface.setAliasAndTags, code 0 meaning set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
