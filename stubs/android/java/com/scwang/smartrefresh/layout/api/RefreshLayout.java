/* Thin SmartRefreshLayout 1.x adapter over the served 2.x kernel: the layout as the 1.x listeners see it, the
   kernel's RefreshLayout under its 1.x name. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
