package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.xml.targetingtypes.EdgeType;
import com.oracle.cie.domain.xml.targetingtypes.TargetingTypesType;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

/**
 * The config types that take part in targeting (targeting-types.xml).
 */
public class TargetingTypes {
    private final TargetingTypesType _types;

    public TargetingTypes(TargetingTypesType types) {
        _types = types;
    }

    public VertexType[] getVertexTypes() {
        return _types.getVertexTypeArray();
    }

    /** Which source type may be assigned to which destination type (either may be a group). */
    public EdgeType[] getEdgeTypes() {
        return _types.getEdgeTypeArray();
    }

    /** The member type ids of the vertex type (its own id when it has no members); empty when unknown. */
    public String[] getVertexTypeNames(String id) {
        for (VertexType v : _types.getVertexTypeArray()) {
            if (v.getId().equals(id)) {
                // A group gives its member ids, and a concrete type gives its own id alone. Ids
                // are compared case-sensitively. Callers treat an unknown id as the type itself.
                return v.sizeOfMemberArray() > 0 ? v.getMemberArray() : new String[] {id};
            }
        }
        return new String[0];
    }
}
