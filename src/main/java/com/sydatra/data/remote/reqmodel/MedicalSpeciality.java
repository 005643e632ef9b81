package com.sydatra.data.remote.reqmodel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the speciality and sub-speciality lists; neither list is ever held as null.
 */
public final class MedicalSpeciality {
    private final List<Speciality> speciality;
    private final List<SubSpeciality> subSpeciality;

    public MedicalSpeciality() {
        // Mask 3 sets both bits, so this builds an instance with two empty lists.
        this(null, null, 3, null);
    }

    public MedicalSpeciality(List<Speciality> speciality, List<SubSpeciality> subSpeciality) {
        // Both lists must be non-null; Intrinsics.checkNotNullParameter rejects null before any field is set.
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        Intrinsics.checkNotNullParameter(subSpeciality, "subSpeciality");
        this.speciality = speciality;
        this.subSpeciality = subSpeciality;
    }

    // Default-arguments constructor: each bit set in mask replaces that argument with an empty list
    public MedicalSpeciality(List speciality, List subSpeciality, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given speciality list and swaps subSpeciality for the empty
        // CollectionsKt.emptyList().
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : speciality, (mask & 2) != 0 ? CollectionsKt.emptyList() : subSpeciality);
    }

    public final List<Speciality> getSpeciality() {
        return this.speciality;
    }

    public final List<SubSpeciality> getSubSpeciality() {
        return this.subSpeciality;
    }
}
