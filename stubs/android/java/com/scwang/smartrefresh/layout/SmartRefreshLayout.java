/* Thin SmartRefreshLayout 1.x adapter over the served 2.x kernel (io.github.scwang90:refresh-layout-kernel): the
   1.x class name the layouts use. The kernel does the pulling, refreshing and loading more, with the served classic
   header and footer (it starts no refresh or load-more without them), and hands this layout, a 1.x RefreshLayout,
   to the 1.x listeners. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
