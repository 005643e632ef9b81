package encoding;

import java.util.Collections;
import java.util.Map;

/** Descriptor for a field in a class that needs to be encoded. */
public final class FieldDescriptor {
    /**
     * Used as the serialized name; equals and hashCode require it to be non-null.
     */
    public final String name;
    /**
     * Keyed by class; must be non-null since equals and hashCode call into it.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a field descriptor with the given name and no properties.
     *
     * @param name  the name to use as serialized name
     * */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor other = (FieldDescriptor) o;
        // Both name and properties must match, so two descriptors with one name but different
        // properties are unequal.
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }
}
