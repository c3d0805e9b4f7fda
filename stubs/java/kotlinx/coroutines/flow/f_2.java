// Stand-in for kotlinx.coroutines' MutableStateFlow.
package kotlinx.coroutines.flow;

public final class f_2 {
    private volatile Object value;

    public f_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
