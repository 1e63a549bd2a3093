/* Stand-in for XBanner (not served): page change effects; Default is the plain slide. */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
