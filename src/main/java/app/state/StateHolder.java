package app.state;

/** Marker for objects that hold a state value. */
public interface StateHolder {
}
