// Stand-in for the Kotlin runtime's Unit.
package unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
