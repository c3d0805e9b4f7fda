// Stand-in for kotlinx.coroutines' ReadonlyStateFlow.
package kotlinx.coroutines.flow;

public final class b_2 {
    private final f_2 flow;

    public b_2(f_2 flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
