/*
 * Keeps a BankData list in a final field; the constructor rejects null, and getData returns that
 * same list reference.
 */
package com.sydatra.data.remote.reqres;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BanksResponse {
    private final List<BankData> data;

    public BanksResponse(List<BankData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final List<BankData> getData() {
        return this.data;
    }
}
