// Replacement for the outside library com.scwang.smartrefresh.layout 1.0.x (not served by any
// registry), written from its callers: called when the user pulls up at the end of the content.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
