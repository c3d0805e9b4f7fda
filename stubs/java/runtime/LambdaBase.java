// Stand-in for the Kotlin runtime's Lambda.
package runtime;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
