// Replacement for the outside library com.scwang.smartrefresh.layout 1.0.x (not served by any
// registry), written from its callers: both pulls in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
