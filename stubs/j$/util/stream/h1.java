// Plain stand-in for the desugared runtime's stream framework, written so z1 runs: sequential, one sink chain.
package j$.util.stream;

import j$.util.Spliterator;

// pipeline stage; the head (a z1) holds the int source
abstract class h1<E_IN, E_OUT, S> extends T1 {
    h1 up, head;
    Spliterator source;
    int flags;
    boolean parallel;

    h1(Spliterator source, int flags, boolean parallel) {
        head = this;
        this.source = source;
        this.flags = flags;
        this.parallel = parallel;
    }

    h1(h1 up, int flags) {
        this.up = up;
        head = up.head;
        this.flags = up.flags | flags;
    }

    abstract A2 G0(int flags, A2 sink);

    final A2 wrap(A2 sink) {
        for (h1 s = this; s.up != null; s = s.up) sink = s.G0(s.flags, sink);
        return sink;
    }

    /**
     * Runs on one thread even when parallel is set and never throws on reuse; java.util.stream
     * splits parallel work and throws IllegalStateException on reuse.
     */
    final void into(A2 sink, Spliterator s) {
        ((z1) head).z0(s, sink);
        sink.end();
    }

    final <R> R w0(TerminalOp op) {
        into(wrap(op.sink()), I0());
        return (R) op.get();
    }

    final R1 x0(j$.util.function.x<?> g) { return ((z1) this).y0(this, I0(), true, g); }

    final Object[] all() {
        var values = new R1.a();
        into(wrap(values), I0());
        return values.toArray();
    }

    final Spliterator I0() { return head.source; }
    Spliterator spliterator() { return up == null ? I0() : ((z1) this).J0(this, this::I0, false); }
    public final boolean isParallel() { return head.parallel; }
    final void parallel_2() { head.parallel = true; }
    final void sequential_2() { head.parallel = false; }
    final boolean B0() { return (flags & T2.r) != 0; }
}
