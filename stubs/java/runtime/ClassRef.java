// Stand-in for the Kotlin runtime's class reference (KClass): wraps a Java class.
package runtime;

public final class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
