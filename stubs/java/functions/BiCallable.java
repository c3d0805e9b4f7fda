// Stand-in for the Kotlin runtime's Function2.
package functions;

public interface BiCallable {
    Object invoke(Object first, Object second);
}
