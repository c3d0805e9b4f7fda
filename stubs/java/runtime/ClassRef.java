// Stand-in for the Kotlin runtime's KClass.
package runtime;

public final class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
