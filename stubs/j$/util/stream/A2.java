package j$.util.stream;

// sink; values it does not take reach accept(Object) boxed
interface A2 {
    default void end() {}
    default boolean p() { return false; }
    /**
     * Sink in java.util.stream throws IllegalStateException here instead.
     */
    default void accept(int v) { accept((Object) v); }
    default void accept(long v) { accept((Object) v); }
    default void accept(double v) { accept((Object) v); }
    default void accept(Object v) { throw new IllegalStateException(); }

    // chained sink
    abstract class b<T> implements A2 {
        final A2 a;

        b(A2 a) { this.a = a; }
        public void end() { a.end(); }
        public boolean p() { return a.p(); }
    }
}
