package j$.util.stream;

// collect op
class o2 extends TerminalOp {
    final j$.util.function.H f;
    final Object container;

    /**
     * The merger is ignored, unlike IntStream.collect, whose combiner merges partial containers in
     * parallel.
     */
    o2(U2 shape, G merger, j$.util.function.H f, j$.util.function.J supplier) { this.f = f; container = supplier.get(); }
    public void accept(int v) { f.accept(container, v); }
    Object get() { return container; }
}
