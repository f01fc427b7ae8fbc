// Replacement for the outside library com.scwang.smartrefresh.layout 1.0.x (not served by any
// registry), written from its callers: the layout handed to the listeners, which they finish.
package com.scwang.smartrefresh.layout.api;

/**
 * Only two of the library's many RefreshLayout methods are declared here.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore(int delayed);
}
