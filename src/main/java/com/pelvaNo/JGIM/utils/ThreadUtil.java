/*
 * Starts each task on a new, unpooled thread right away.
 */
package com.pelvaNo.JGIM.utils;

public class ThreadUtil {
    public static void runInThread(Runnable task) {
        new Thread(task).start();
    }
}
