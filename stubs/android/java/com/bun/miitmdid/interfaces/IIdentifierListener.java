/* Stand-in for the MSA OAID SDK (not served): receives the identifier supplier. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
