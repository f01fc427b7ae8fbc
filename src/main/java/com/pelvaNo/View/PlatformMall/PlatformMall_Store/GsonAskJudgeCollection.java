/*
 * Reads one flag; a missing is_collection stays 0, which callers treat as not collected.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

/**
 * Answer of judgeCollection: is_collection 0 when not collected.
 */
public class GsonAskJudgeCollection {
    private int is_collection;

    public int getIs_collection() {
        return is_collection;
    }
}
