// Stand-in for the Kotlin runtime's Reflection.getOrCreateKotlinClass.
package runtime;

public final class ClassRefs {
    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
