// Stand-in for the MSA "miit_mdid" OAID SDK (com.bun.miitmdid), a vendor AAR no registry serves. It
// needs the phone maker's identifier service, which is not here, so it reports OAID unsupported: IdSupplier, the identifiers read.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
